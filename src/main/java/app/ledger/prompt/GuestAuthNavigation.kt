/*
 * Opens onboarding for a guest on the ledger dashboard: variants 0, 2 and 4 lead to login, and any
 * other variant leads to sign-up.
 */
package app.ledger.prompt

import app.navigation.StartupInitializer
import com.brisaza.common.deeplink.GuestLoginSignUpScreenType

class GuestAuthNavigation(
    private val navigationRouter: StartupInitializer,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        val type = when (variant) {
            0, 2, 4 -> "GUEST_USER_LOGIN"
            else -> "GUEST_USER_SIGN_UP"
        }
        navigationRouter.openOnBoarding("custom://$type/${GuestLoginSignUpScreenType.LEDGER_DASHBOARD.type}")
    }
}
