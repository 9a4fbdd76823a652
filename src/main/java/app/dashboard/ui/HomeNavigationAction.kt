/*
 * Turns a numeric destination code into an ActionOnlyNavDirections and hands it to the injected
 * navigationAction, which carries out the navigation.
 */
package app.dashboard.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brisaza.trucker.R

internal class HomeNavigationAction(
    private val destination: Int,
    private val navigationAction: (NavDirections) -> Unit
) : () -> Unit {
    override fun invoke() {
        // 0 and 1 both go to the bank title screen, 2 to booking, 3 to set PIN, and 4 or any
        // unknown code to user documents. For example, HomePagerPage passes 3 for its PIN page and
        // 0 for its bank page.
        when (destination) {
            0 -> navigationAction(ActionOnlyNavDirections(R.id.action_HomeFragment_to_bankTitleFragment))
            1 -> navigationAction(ActionOnlyNavDirections(R.id.action_HomeFragment_to_bankTitleFragment))
            2 -> navigationAction(ActionOnlyNavDirections(R.id.action_HomeFragment_to_navigation_booking))
            3 -> navigationAction(ActionOnlyNavDirections(R.id.action_HomeFragment_to_SetPinCodeFragment))
            4 -> navigationAction(ActionOnlyNavDirections(R.id.action_HomeFragment_to_userDocumentsFragment))
            else -> navigationAction(ActionOnlyNavDirections(R.id.action_HomeFragment_to_userDocumentsFragment))
        }
    }
}
