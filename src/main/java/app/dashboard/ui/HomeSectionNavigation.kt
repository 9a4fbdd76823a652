/*
 * Click handler for the home screen's section shortcuts, chosen by section code when invoked.
 * Codes 0, 2 and 3 open drivers, fleet and customers. Code 1 opens daily rates, and any other code
 * opens the taltaRix destination under the "suppliers" tag. Each branch navigates first through
 * navigationAction and then records the click.
 */
package app.dashboard.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.home.view.HomeFragment

internal class HomeSectionNavigation(
    private val navigationAction: (NavDirections) -> Unit,
    private val homeFragment: HomeFragment,
    private val section: Int
) : () -> Unit {
    override fun invoke() {
        when (section) {
            0 -> {
                navigationAction(ActionOnlyNavDirections(R.id.action_HomeFragment_to_navigation_Ledger_Driver))
                homeFragment.trackEntityTypeClick("drivers")
            }

            1 -> {
                navigationAction(ActionOnlyNavDirections(R.id.action_HomeFragment_to_dailyRatesFragment))
                // Daily rates is logged as a named event through dailyRatesViewModel's navigator
                // with null parameters, not through trackEntityTypeClick like the other sections.
                homeFragment.dailyRatesViewModel.navigator.logEvent("DAILY_RATE_TABLE", null)
            }

            2 -> {
                navigationAction(ActionOnlyNavDirections(R.id.action_Home_to_fleet))
                homeFragment.trackEntityTypeClick("fleet")
            }

            3 -> {
                navigationAction(ActionOnlyNavDirections(R.id.action_Home_to_customer))
                homeFragment.trackEntityTypeClick("customers")
            }

            else -> {
                navigationAction(ActionOnlyNavDirections(R.id.action_Home_to_taltaRixFragment))
                homeFragment.trackEntityTypeClick("suppliers")
            }
        }
    }
}
