package ledgerdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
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
import app.ledger.ui4.LedgerDetailsClickAction
import app.ledger.ui4.SettlementEditClickAction
import com.brisaza.common.R
import com.brisaza.ledger.details.view.expense_and_revenue.LedgerExpenseAndRevenueDetailsFragment
import com.brisaza.ledgercommon.model.LedgerDetailsResponse
import com.brisaza.ledgercommon.model.SettleEntryRequest
import com.brisaza.ledgercommon.model.SettlementScreenEntryType
import com.brisaza.ledgercommon.model.SettlementType

// Missing from the first commit: the entry details screen, drawn from the dashboard view model's ledgerDetails
// (the contact, amount, what is settled, dates, payment mode and note of one entry).
@Composable
fun LedgerDetailsContent(isDirectionRtl: Boolean, fragment: LedgerExpenseAndRevenueDetailsFragment) {
    val source = fragment.dashboardViewModel.ledgerDetails
    val details by produceState(source.value, source) {
        val observer = Observer<LedgerDetailsResponse?> { value = it }
        source.observeForever(observer)
        awaitDispose { source.removeObserver(observer) }
    }
    CompositionLocalProvider(LocalLayoutDirection provides if (isDirectionRtl) LayoutDirection.Rtl else LayoutDirection.Ltr) {
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            val entry = details ?: return@Column
            Text(entry.entityDto?.entityName ?: entry.ledgerName.orEmpty(), style = MaterialTheme.typography.h6)
            DetailRow(stringResource(R.string.amount), "%,.0f".format(entry.amount))
            DetailRow(stringResource(R.string.fully_settled), "%,.0f".format(entry.settledAmount))
            DetailRow(stringResource(R.string.date), entry.transactionDate.orEmpty().take(10))
            entry.dueDate?.let { DetailRow(stringResource(R.string.due_date), it.take(10)) }
            entry.paymentModeType?.let { DetailRow(stringResource(R.string.payment_method), it) }
            entry.note?.takeIf { it.isNotBlank() }?.let { DetailRow(stringResource(R.string.note), it) }
            // An entry still due settles from here, for its remainder.
            if (entry.amount > entry.settledAmount && entry.transactionType?.startsWith("SETTLEMENT") != true) {
                Button(onClick = { settleDirectly(fragment, entry) }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.settle_now)) }
            }
            // The settlements made on this entry, each editable (SettlementEditClickAction: the settlement edit screen).
            entry.settlements.orEmpty().forEach { settlement ->
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text("${stringResource(R.string.settlement)}: %,.0f".format(settlement.settledTransactionAmount ?: 0f))
                    val edit = SettlementEditClickAction(fragment.dashboardViewModel, settlement, { direction, bundle ->
                        fragment.findNavController().navigate(direction.actionId, bundle)
                    }, 0)
                    Button(onClick = { edit() }) { Text(stringResource(R.string.edit)) }
                }
            }
            // A settlement tags the contact's entries it settles (LedgerDetailsClickAction's mode 0: the categories screen).
            if (entry.transactionType?.startsWith("SETTLEMENT") == true) {
                val tag = LedgerDetailsClickAction({ direction, bundle -> fragment.findNavController().navigate(direction!!.actionId, bundle) }, entry)
                Button(onClick = { tag() }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.tag_transactions)) }
            }
        }
    }
}

@Composable
private fun DetailRow(label: String, value: String) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, style = MaterialTheme.typography.body2)
        Text(value, style = MaterialTheme.typography.body1)
    }
    Divider()
}

/**
 * The detail's settlement (as the first commit's detail actions do it): EXPENSE and LIABILITY entries are payable,
 * the others receivable; the settlement entry opens with a direct settlement of this entry's unsettled remainder.
 */
private fun settleDirectly(fragment: LedgerExpenseAndRevenueDetailsFragment, entry: LedgerDetailsResponse) {
    fragment.dashboardViewModel.settlementType.value =
        if (entry.accountType == "EXPENSE" || entry.accountType == "LIABILITY") SettlementType.PAYABLE else SettlementType.RECEIVABLE
    val request = SettleEntryRequest(
        entry.accountType ?: "EXPENSE",
        entry.entityDto?.entityTypeName?.let { it.split('_')[1] } ?: "",
        entry.entityDto?.entityName ?: "",
        entry.transactionIdentifier ?: "",
        (entry.amount - entry.settledAmount).toInt(),
        entry.ledgerName,
        SettlementScreenEntryType.DIRECT_SETTLEMENT,
    )
    val direction = ActionToSettlementEntryFragment(null)
    fragment.findNavController().navigate(direction.actionId, bundleOf("SETTLE_ENTRY_REQUEST" to request))
}
