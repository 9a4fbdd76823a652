/*
 * Actions for the ledger filter screen, picked by kind. Kind 0 maps the pending entity type onto
 * the shared LedgerCommonViewModel and navigates to the entity filter destination. Kind 1 commits
 * every pending dashboard filter and pops back. Higher kinds pass LedgerCommonViewModel, with
 * owners tied to the navigation graph's back-stack entry, to c_2.k.
 */
package app.hilt.fragment

import androidx.navigation.fragment.NavHostFragment
import app.factories.FactoryOwnerLambda
import app.navigation.GraphEntryLambda
import app.viewmodels.StoreOwnerLambda
import com.facebook.imageutils.c_2
import com.brisaza.common.model.EntityFilterTypes
import com.brisaza.ledger.R
import com.brisaza.ledger.filter.LedgerFiltersFragment
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.Entity
import u4.a_2

class FilterSaveLambda(
    private val fragment: LedgerFiltersFragment,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any =
        when (kind) {
            // Kinds 0 and 1 yield Unit; only higher kinds return the result of c_2.k.
            0 -> { execute(); Unit }

            1 -> { execute(); Unit }

            // View model scoped to the current navigation graph
            else -> {
                val graphId = NavHostFragment.findNavController(fragment).graph.id
                // Lazy, so both store owners and the factory share one back-stack entry resolved
                // on first use.
                val backStackEntry = lazy(GraphEntryLambda(fragment, graphId, 29))
                c_2.k(
                    fragment,
                    LedgerCommonViewModel::class,
                    StoreOwnerLambda(backStackEntry, 15),
                    StoreOwnerLambda(backStackEntry, 16),
                    FactoryOwnerLambda(fragment, backStackEntry, 16)
                )
            }
        }

    fun execute() {
        val dashboardViewModel = fragment.dashboardViewModel
        when (kind) {
            0 -> {
                // pendingEntityType must hold a non-null Number or the cast throws. For example,
                // CUSTOMER.type selects Entity.CUSTOMER, while a value matching none of the three
                // leaves the selection unchanged.
                if ((dashboardViewModel.pendingEntityType.value as Number).toInt() == EntityFilterTypes.CUSTOMER.type) {
                    fragment.commonViewModel.value.selectedEntityTypeState.value = Entity.CUSTOMER
                } else if ((dashboardViewModel.pendingEntityType.value as Number).toInt() == EntityFilterTypes.DRIVER.type) {
                    fragment.commonViewModel.value.selectedEntityTypeState.value = Entity.DRIVERS
                } else if ((dashboardViewModel.pendingEntityType.value as Number).toInt() == EntityFilterTypes.SUPPLIER.type) {
                    fragment.commonViewModel.value.selectedEntityTypeState.value = Entity.SUPPLIER
                }

                NavHostFragment.findNavController(fragment).navigate(a_2(R.id.action_filters_to_filterEntity))
            }
            else -> {
                dashboardViewModel.analytics.logEvent("Click_on_Save_on_Filter_Screen", null)
                // Pending values are copied to the committed fields before popping the back stack,
                // so they are set before this screen is left. The selected option comes from the
                // common view model, not the dashboard one.
                dashboardViewModel.primaryFilter.value = dashboardViewModel.pendingPrimaryFilter.value
                dashboardViewModel.secondaryFilter.value = dashboardViewModel.pendingSecondaryFilter.value
                dashboardViewModel.savedEntityType.value = dashboardViewModel.pendingEntityType.value
                dashboardViewModel.selectedOption.value = fragment.commonViewModel.value.selectedOptionState.value
                NavHostFragment.findNavController(fragment).popBackStack()
            }
        }
    }
}
