package onboarding2

import com.brisaza.onboarding.model.request.SignInRequest

/**
 * Authenticate an existing partner account.
 */
suspend fun OnBoardingRepository.loginPartner(signInRequest: SignInRequest): Any? {
    // Uses the public gateway; the request is forwarded unchanged.
    return publicGateway.loginPartner(signInRequest)
}
