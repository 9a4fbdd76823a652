/*
 * A no-argument callback whose two constructors pack unrelated arguments into the same untyped
 * fields. The mode field records which constructor ran, so runEffect can cast the fields back.
 * Mode 0 hands tripSheetList and an ActionLambda to throttleClick. Mode 1 copies the second
 * element of a stored Pair into one of the two lists, runs setter, and then launches
 * fetchDailyRatesSuspend with the lists filtered by each Pair's first element.
 */
package app.ledger.ui4

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.dashboard2.fetchDailyRatesSuspend
import app.ui.errors.throttleClick
import app.bookings.ui.ActionLambda
import app.ui.compose.asList
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.model.LedgerDetailsResponse
import com.brisaza.trucker.dashboard.dailyrates.DailyRatesViewModel
import kotlinx.coroutines.launch

internal class SettlementSyncEffect : () -> Unit {
    // 0 runs the ledger action through throttleClick, 1 applies the daily rates selection and reloads.
    private val mode: Int
    val tripSheetList: MutableState<Any?>
    val setter: Any
    val otherAttachments: MutableState<Any?>
    val selectedRoute: Boolean
    val viewModel: Any
    val documentsState: Any
    val otherAttachmentsState: Any

    /**
     * In mode 0, setter holds the State, viewModel holds onAction, documentsState holds the ledger
     * view model and otherAttachmentsState holds the response. runEffect casts them back in
     * exactly this layout.
     */
    constructor(
        tripSheetList: MutableState<Any?>,
        otherAttachments: MutableState<Any?>,
        state: State<*>,
        ledgerViewModel: LedgerDashboardViewModel,
        response: LedgerDetailsResponse,
        onAction: (NavDirections?, Bundle?) -> Unit,
        selectedRoute: Boolean
    ) {
        mode = 0
        this.tripSheetList = tripSheetList
        this.setter = state
        this.otherAttachments = otherAttachments
        this.selectedRoute = selectedRoute
        this.viewModel = onAction
        this.documentsState = ledgerViewModel
        this.otherAttachmentsState = response
    }

    /**
     * In mode 1 each argument keeps its same-named field. documentsState and otherAttachmentsState
     * must hold a Pair whose first element is a Number, or the casts in runEffect throw.
     */
    constructor(
        selectedRoute: Boolean,
        tripSheetList: MutableState<Any?>,
        otherAttachments: MutableState<Any?>,
        setter: () -> Unit,
        viewModel: DailyRatesViewModel,
        documentsState: MutableState<*>,
        otherAttachmentsState: MutableState<*>
    ) {
        mode = 1
        this.selectedRoute = selectedRoute
        this.tripSheetList = tripSheetList
        this.otherAttachments = otherAttachments
        this.setter = setter
        this.viewModel = viewModel
        this.documentsState = documentsState
        this.otherAttachmentsState = otherAttachmentsState
    }

    override operator fun invoke() {
        runEffect()
    }

    @Suppress("UNCHECKED_CAST")
    private fun runEffect() {
        when (mode) {
            0 -> {
                throttleClick(
                    tripSheetList,
                    ActionLambda(
                        setter as State<*>,
                        otherAttachments as MutableState<Boolean>,
                        selectedRoute,
                        viewModel as (NavDirections?, Bundle?) -> Unit,
                        documentsState as LedgerDashboardViewModel,
                        otherAttachmentsState as LedgerDetailsResponse
                    )
                )
            }

            else -> {
                // selectedRoute picks which list receives the chosen Pair's second value. The
                // other list keeps its current value.
                if (selectedRoute) {
                    tripSheetList.value = ((documentsState as MutableState<*>).value as Pair<*, *>).second
                } else {
                    otherAttachments.value = ((otherAttachmentsState as MutableState<*>).value as Pair<*, *>).second
                }
                (setter as () -> Unit).invoke()
                val vm = viewModel as DailyRatesViewModel
                // A Pair first element of 0 sends an empty list, and any other number sends the
                // current list. For example, Pair(0, x) sends no trip sheets even when
                // tripSheetList was just set to x. Attachments follow the same rule.
                val documentsType = (((documentsState as MutableState<*>).value as Pair<*, *>).first as Number).toInt()
                val tripSheets = if (documentsType == 0) emptyList() else tripSheetList.value.asList()
                val attachments =
                    if ((((otherAttachmentsState as MutableState<*>).value as Pair<*, *>).first as Number).toInt() != 0) otherAttachments.value.asList() else emptyList()
                // The fetch runs in the view model's scope, so invoke returns before it finishes.
                vm.viewModelScope.launch {
                    vm.fetchDailyRatesSuspend(
                        tripSheetList = tripSheets,
                        otherAttachments = attachments
                    )
                }
            }
        }
    }
}
