package onboarding2

import com.auth0.android.jwt.JWT

/**
 * Decodes the user id from the JWT and fetches the user's details through the private gateway.
 */
suspend fun OnBoardingRepository.fetchUserDetailsJwt(token: String): Any? {
    // subject!! throws NullPointerException when the token has no subject claim.
    val result = getPrivateGateway().fetchUserDetails(JWT(token).subject!!, false)
    return result
}
