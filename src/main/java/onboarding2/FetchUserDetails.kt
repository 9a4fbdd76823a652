package onboarding2

/**
 * Fetches the user's details from the backend.
 */
suspend fun OnBoardingRepository.fetchUserDetails(userId: String): Any? {
    // Same call as fetchUserDetailsJwt, but with an explicit user id.
    return getPrivateGateway().fetchUserDetails(userId, false)
}
