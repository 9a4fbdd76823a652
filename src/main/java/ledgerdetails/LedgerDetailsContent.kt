package ledgerdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.ledger.ui4.ActionToSettlementEntryFragment
import app.ledger.ui4.LedgerDetailsItem
import androidx.compose.foundation.lazy.LazyColumn
import android.os.Bundle
import androidx.navigation.NavDirections
import app.ledger.ui4.LedgerDetailsClickAction
import app.cashbook.ui.NavigationAction
import com.brisaza.common.R
import com.brisaza.common.model.SelectedEntryType
import com.brisaza.ledger.details.view.expense_and_revenue.LedgerExpenseAndRevenueDetailsFragment
import com.brisaza.ledgercommon.model.LedgerDetailsResponse
import com.brisaza.ledgercommon.model.SettleEntryRequest
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.brisaza.ledgercommon.model.SettlementScreenEntryType
import com.brisaza.ledgercommon.model.SettlementType

// The entry details screen, drawn from the dashboard view model's ledgerDetails
// (LedgerDetailsItem) with a settle-now for what is still due.
@Composable
fun LedgerDetailsContent(isDirectionRtl: Boolean, fragment: LedgerExpenseAndRevenueDetailsFragment) {
    val source = fragment.dashboardViewModel.ledgerDetails
    val details by produceState(source.value, source) {
        val observer = Observer<LedgerDetailsResponse?> { value = it }
        source.observeForever(observer)
        awaitDispose { source.removeObserver(observer) }
    }
    CompositionLocalProvider(LocalLayoutDirection provides if (isDirectionRtl) LayoutDirection.Rtl else LayoutDirection.Ltr) {
        val entry = details ?: return@CompositionLocalProvider
        // The entry as LedgerDetailsItem draws it (the entry, payment mode, fuel, note, documents
        // and its settlements); a settlement's Edit loads the settlement's own entry and opens its edit screen.
        LazyColumn(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item {
                LedgerDetailsItem(entry, true, false, fragment.dashboardViewModel) { direction, bundle ->
                    if (direction != null) editSettlement(fragment, direction, bundle ?: Bundle())
                }(this)
            }
            // An entry (a settlement's own rows have their Edit) opens the entry form filled with it.
            if (entry.transactionType?.startsWith("SETTLEMENT") != true) item {
                Button(onClick = { editEntry(fragment, entry) }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.edit)) }
            }
            // An entry still due settles from here, for its remainder.
            if (entry.amount > entry.settledAmount && entry.transactionType?.startsWith("SETTLEMENT") != true) item {
                Button(onClick = { settleDirectly(fragment, entry) }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.settle_now)) }
            }
            // What is still due can be asked for: NavigationAction's case 4 opens the reminder sheet over these details.
            if (entry.amount > entry.settledAmount && entry.transactionType?.startsWith("SETTLEMENT") != true) item {
                val remind = NavigationAction({ direction, bundle -> fragment.findNavController().navigate((direction as NavDirections).actionId, bundle as Bundle?) }, 4)
                Button(onClick = remind, Modifier.fillMaxWidth()) { Text(stringResource(R.string.send_reminder)) }
            }
            // A settlement tags the contact's entries it settles (LedgerDetailsClickAction's mode 0: the categories screen).
            if (entry.transactionType?.startsWith("SETTLEMENT") == true) item {
                val tag = LedgerDetailsClickAction({ direction, bundle -> fragment.findNavController().navigate(direction!!.actionId, bundle) }, entry)
                Button(onClick = { tag() }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.tag_transactions)) }
            }
        }
    }
}

private fun editSettlement(fragment: LedgerExpenseAndRevenueDetailsFragment, direction: NavDirections, bundle: Bundle) {
    val model = fragment.dashboardViewModel
    val settlement = model.selectedSettlementDetails.value ?: return
    fragment.lifecycleScope.launch {
        model.loadLedgerDetails(settlement.transactionIdentifier ?: return@launch, settlement.accountId ?: return@launch)
        fragment.findNavController().navigate(direction.actionId, bundle)
    }
}

/** The entry form for this entry: its type as the form's entry type, and the entry that the form fills in and updates. */
private fun editEntry(fragment: LedgerExpenseAndRevenueDetailsFragment, entry: LedgerDetailsResponse) {
    fragment.findNavController().navigate(com.brisaza.ledger.R.id.action_LedgerDetail_to_createTransaction,
        bundleOf("entryType" to SelectedEntryType.valueOf(entry.accountType!!), "EXPENSE_REVENUE_DETAIL" to entry))
}

/**
 * The detail's settlement (as the detail actions do it): EXPENSE and LIABILITY entries are payable
 * (a null type counts as EXPENSE, as the request sends it), the others receivable; the settlement entry opens with a direct settlement of this entry's unsettled remainder, its
 * contact's type taken from the entity's (CONTACT_CUSTOMER: CUSTOMER; the business has none).
 */
private fun settleDirectly(fragment: LedgerExpenseAndRevenueDetailsFragment, entry: LedgerDetailsResponse) {
    fragment.dashboardViewModel.settlementType.value =
        if ((entry.accountType ?: "EXPENSE") == "EXPENSE" || entry.accountType == "LIABILITY") SettlementType.PAYABLE else SettlementType.RECEIVABLE
    val request = SettleEntryRequest(
        entry.accountType ?: "EXPENSE",
        entry.entityDto?.entityTypeName?.substringAfter('_', "") ?: "",
        entry.entityDto?.entityName ?: "",
        entry.transactionIdentifier ?: "",
        (entry.amount - entry.settledAmount).toInt(),
        entry.ledgerName,
        SettlementScreenEntryType.DIRECT_SETTLEMENT,
    )
    val direction = ActionToSettlementEntryFragment(null)
    fragment.findNavController().navigate(direction.actionId, bundleOf("SETTLE_ENTRY_REQUEST" to request))
}
