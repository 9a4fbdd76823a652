package onboarding2

/**
 * Requests an OTP for the forgot-password flow.
 */
suspend fun OnBoardingRepository.generateForgotPasswordOtp(email: String): Any? {
    // Goes through the private gateway; the email is passed as given.
    val result =
        getPrivateGateway().generateOtpForgotPassword(email)
    return result
}
