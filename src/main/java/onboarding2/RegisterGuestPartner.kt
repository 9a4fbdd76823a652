package onboarding2

import com.brisaza.onboarding.model.request.SignUpRequest

/**
 * Registers a guest user as a partner account.
 */
suspend fun OnBoardingRepository.registerGuestPartner(
    signUpRequest: SignUpRequest,
    confirmPassword: String,
): Any? {
    // confirmPassword is sent beside the request rather than inside it.
    return publicGateway.registerGuestPartner(signUpRequest, confirmPassword)
}
