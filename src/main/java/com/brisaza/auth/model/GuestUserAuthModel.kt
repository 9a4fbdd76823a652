/*
 * Pairs a numeric user id with its Auth tokens, kept through shrinking.
 */
package com.brisaza.auth.model

import androidx.annotation.Keep

@Keep
data class GuestUserAuthModel(val userId: Int, val auth: Auth)
