/*
 * Opens guest onboarding from the load board listing: index 0 goes to login and any other index
 * goes to sign-up. Each route is the custom scheme, a slash, then the LOAD_BOARD_LISTING type
 * string.
 */
package app.adda.compose

import com.brisaza.common.deeplink.GuestLoginSignUpScreenType
import com.brisaza.trucker.dashboard.adda.view.AddaFragment

internal class GuestAuthNavLambda(
    private val fragment: AddaFragment,
    private val index: Int
) : Function0<Unit> {
    override fun invoke() {
        when (index) {
            0 -> {
                val appNavigator = fragment.navigationRouter
                appNavigator.openOnBoarding("custom://GUEST_USER_LOGIN/" + GuestLoginSignUpScreenType.LOAD_BOARD_LISTING.type)
                return
            }
            else -> {
                val appNavigator = fragment.navigationRouter
                appNavigator.openOnBoarding("custom://GUEST_USER_SIGN_UP/" + GuestLoginSignUpScreenType.LOAD_BOARD_LISTING.type)
                return
            }
        }
    }
}
