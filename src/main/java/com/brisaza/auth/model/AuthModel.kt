/*
 * Wraps one Auth; @Keep keeps the class and field through shrinking.
 */
package com.brisaza.auth.model

import androidx.annotation.Keep

@Keep
data class AuthModel(val auth: Auth)
