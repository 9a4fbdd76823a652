package onboarding2

import com.brisaza.network.model.BaseResponse

/**
 * Validates the OTP entered by the user.
 */
suspend fun OnBoardingRepository.validateOtp(otp: String): BaseResponse<String> {
    // Validated through the private gateway; only the OTP string is sent.
    return getPrivateGateway().validateOtp(otp)
}
