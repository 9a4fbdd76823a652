package onboarding2

import com.brisaza.onboarding.model.request.SignupOtpRequest

/**
 * Requests a signup OTP for the given phone number.
 */
suspend fun OnBoardingRepository.generateSignupOtp(
    email: String,
    mobileNumber: String,
    countryCode: Int?,
): Any? {
    // A null country code goes into the request unchanged.
    return getPrivateGateway().generateOtpNewSignUp(email, SignupOtpRequest(mobileNumber, countryCode))
}
