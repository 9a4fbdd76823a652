package onboarding2

/**
 * Asks the backend whether a user has set up a PIN.
 */
suspend fun OnBoardingRepository.hasPin(userId: String): Any? {
    // Sent through the public gateway; the user id is passed as given.
    return publicGateway.hasPin(userId)
}
