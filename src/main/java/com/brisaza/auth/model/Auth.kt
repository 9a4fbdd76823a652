/*
 * Holds a token, a refresh token and a type string; @Keep preserves the fields.
 */
package com.brisaza.auth.model

import androidx.annotation.Keep

@Keep
data class Auth(val token: String, val refreshToken: String, val type: String)
