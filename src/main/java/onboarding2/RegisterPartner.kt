package onboarding2

import com.brisaza.onboarding.model.request.SignUpRequest

/**
 * Register a new partner account.
 */
suspend fun OnBoardingRepository.registerPartner(signUpRequest: SignUpRequest): Any? {
    // Goes through the public gateway and returns its result unchanged.
    return publicGateway.registerPartner(signUpRequest)
}
