package onboarding2

import com.auth0.android.jwt.JWT
import com.brisaza.network.model.BaseResponse
import com.brisaza.preferences.auth.UserModel

/**
 * Decodes the user id from the JWT and fetches the user's details through the private gateway.
 */
suspend fun OnBoardingRepository.fetchUserDetailsJwt(token: String): BaseResponse<UserModel> {
    // subject!! throws NullPointerException when the token has no subject claim.
    val result = getPrivateGateway().fetchUserDetails(JWT(token).subject!!, false)
    return result
}
