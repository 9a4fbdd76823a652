package onboarding2

/**
 * Validates the OTP entered by the user.
 */
suspend fun OnBoardingRepository.validateOtp(otp: String): Any? {
    // Validated through the private gateway; only the OTP string is sent.
    return getPrivateGateway().validateOtp(otp)
}
