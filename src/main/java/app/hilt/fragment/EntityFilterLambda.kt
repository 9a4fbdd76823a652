/*
 * Click handler for the entity filter options. Kinds 0 to 3 each clear the selected option, store
 * one EntityFilterTypes value in the filter state, and pass a matching string with the dashboard
 * view model to b_2.y1. Any other kind passes the filter state and a saving FilterSaveLambda to
 * b_2.Z1.
 */
package app.hilt.fragment

import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.common.model.EntityFilterTypes
import com.brisaza.ledger.filter.LedgerFiltersFragment
import androidx.compose.runtime.MutableState

class EntityFilterLambda(
    private val fragment: LedgerFiltersFragment,
    private val filterState: MutableState<Any?>,
    private val kind: Int
    ) : () -> Unit {

    /**
     * This constructor fixes kind 4, which falls to the else branch.
     */
    constructor(filterState: MutableState<Any?>, fragment: LedgerFiltersFragment) : this(fragment, filterState, kind = 4)

    override fun invoke() {
        when (kind) {
            0 -> {
                // Clearing the option on every switch means the filter save later copies null
                // unless an option is picked again.
                fragment.commonViewModel.value.selectedOptionState.value = null
                filterState.value = EntityFilterTypes.ALL.type
                b_2.y1("all_entities", fragment.dashboardViewModel)
            }

            1 -> {
                fragment.commonViewModel.value.selectedOptionState.value = null
                filterState.value = EntityFilterTypes.SUPPLIER.type
                b_2.y1("supplier_entities", fragment.dashboardViewModel)
            }

            2 -> {
                fragment.commonViewModel.value.selectedOptionState.value = null
                filterState.value = EntityFilterTypes.CUSTOMER.type
                b_2.y1("customer_entities", fragment.dashboardViewModel)
            }

            3 -> {
                fragment.commonViewModel.value.selectedOptionState.value = null
                filterState.value = EntityFilterTypes.DRIVER.type
                b_2.y1("driver_entities", fragment.dashboardViewModel)
            }

            else -> {
                b_2.Z1(filterState, FilterSaveLambda(fragment, 1))
            }
        }
    }
}
