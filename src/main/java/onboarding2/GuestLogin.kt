package onboarding2

/**
 * Logs in as a guest with the given token.
 */
suspend fun OnBoardingRepository.guestLogin(token: String): Any? {
    // Uses the public gateway; the token is forwarded unchanged.
    return publicGateway.guestLogin(token)
}
