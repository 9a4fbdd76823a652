/*
 * Callback that takes a Boolean result for the dashboard fragment, and every branch acts only when
 * that result is true, so false does nothing. The variant picks the action: 0 passes a custom URI
 * and the fragment's NavController to UiUtils.openUri, 1 passes the filters action to q5.j0.B1 and
 * logs a click, and any other value raises the dashboard view model's bottom-sheet flag.
 */
package app.ledger.prompt

import androidx.navigation.ActionOnlyNavDirections

import androidx.navigation.fragment.NavHostFragment
import com.brisaza.ledger.R
import com.brisaza.ledger.dashboard.view.LedgerDashboardFragment
import com.brisaza.ledgercommon.LedgerCommonViewModel

import app.ui3.UiUtils

class FilterResultHandler(
    private val fragment: LedgerDashboardFragment,
    private val variant: Int,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {

        when (variant) {
            0 -> if (it) {
                UiUtils.openUri("custom://OPEN_TUTORIAL_LISTING", "parse(...)", NavHostFragment.findNavController(fragment))
            }

            1 -> if (it) {
                // This navigates to the filters screen and logs the click on the activity's common
                // view model.
                q5.j0.B1(
                    fragment,
                    ActionOnlyNavDirections(R.id.action_ledgerDashboardFragment_to_ledgerFiltersFragment),
                    null
                )
                fragment.commonViewModel().logEvent(
                    "Click_on_Filter_Button"
                )
            }


            else -> if (it) {
                // Any variant other than 0 or 1 lands here, negative values included.
                fragment.dashboardViewModel().showBottomSheet.value = true
            }
        }

    }
}
