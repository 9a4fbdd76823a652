package onboarding2

import com.brisaza.onboarding.model.request.SignupOtpRequest
import com.brisaza.network.model.BaseResponse

/**
 * Requests a signup OTP for the given phone number.
 */
suspend fun OnBoardingRepository.generateSignupOtp(
    email: String,
    mobileNumber: String,
    countryCode: Int?,
): BaseResponse<String> {
    // A null country code goes into the request unchanged.
    return getPrivateGateway().generateOtpNewSignUp(email, SignupOtpRequest(mobileNumber, countryCode))
}
