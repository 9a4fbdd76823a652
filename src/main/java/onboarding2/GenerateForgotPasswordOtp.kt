package onboarding2

import com.brisaza.network.model.BaseResponse

/**
 * Requests an OTP for the forgot-password flow.
 */
suspend fun OnBoardingRepository.generateForgotPasswordOtp(email: String): BaseResponse<String> {
    // Goes through the private gateway; the email is passed as given.
    val result =
        getPrivateGateway().generateOtpForgotPassword(email)
    return result
}
