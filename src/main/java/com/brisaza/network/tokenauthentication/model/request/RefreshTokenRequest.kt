/*
 * Mutable request body holding a refresh token and client secret.
 */
package com.brisaza.network.tokenauthentication.model.request

import androidx.annotation.Keep

@Keep
data class RefreshTokenRequest(
    var refreshToken: String = "",
    var clientSecret: String = "",
)
