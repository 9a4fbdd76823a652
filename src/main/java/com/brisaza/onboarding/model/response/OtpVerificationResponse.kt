/*
 * Carries two flags from an OTP check: code verified, user exists.
 */
package com.brisaza.onboarding.model.response

import androidx.annotation.Keep

@Keep
data class OtpVerificationResponse(
    val otpVerified: Boolean,
    val userExists: Boolean
)
