/*
 * Pairs a client secret with an optional client id for a sign-up OTP request.
 */
package com.brisaza.onboarding.model.request

import androidx.annotation.Keep

@Keep
data class SignupOtpRequest(
    val clientSecret: String,
    val clientId:Int?
)
