package app.adda.compose

import com.brisaza.common.deeplink.GuestLoginSignUpScreenType
import com.brisaza.trucker.dashboard.adda.view.BidDetailFragment

/**
 * Opens the guest login (variant 0) or guest sign-up (any other variant) screen for the load board listing.
 */
class GuestLoginNavigationLambda(
    val translatableResourceFormatter: BidDetailFragment,
    val variant: Int,
) : () -> Unit {
    override fun invoke() {
        navigate()
    }

    fun navigate() {
        // Any variant other than 0 opens sign-up, not only 1.
        when (variant) {
            // Both routes end with the load board listing type; only the login or sign-up segment
            // differs.
            0 -> translatableResourceFormatter.navigationRouter.openOnBoarding(
                "custom://GUEST_USER_LOGIN/" + GuestLoginSignUpScreenType.LOAD_BOARD_LISTING.type
            )
            else -> translatableResourceFormatter.navigationRouter.openOnBoarding(
                "custom://GUEST_USER_SIGN_UP/" + GuestLoginSignUpScreenType.LOAD_BOARD_LISTING.type
            )
        }
    }
}
