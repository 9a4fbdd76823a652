package app.ledger.prompt

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExtendedFloatingActionButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.colorResource
import app.ledger.ui.LedgerScreens
import app.navigation.NavAction
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation.StartupInitializer
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.common.model.LedgerDateFilterType
import com.brisaza.common.model.SelectedEntryType
import com.brisaza.ledger.R
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.R as LedgerCommonR

// The ledger dashboard's own pieces that DashboardContent calls by hand (composer and change flags): the
// date filter's label for the toolbar and the buttons that open a new entry; and the dashboard's tour that
// LedgerContentComposable restarts.

/** The label of a date filter, as the toolbar shows it. */
fun dateFilterLabel(type: LedgerDateFilterType, composer: Composer): String = draw(composer) {
    stringResource(
        when (type) {
            LedgerDateFilterType.THIS_MONTH -> com.brisaza.common.R.string.this_month
            LedgerDateFilterType.LAST_MONTH -> com.brisaza.common.R.string.last_month
            LedgerDateFilterType.LAST_SIX_MONTHS -> com.brisaza.common.R.string.last_six_month
            else -> com.brisaza.common.R.string.custom
        }
    )
}

/**
 * The dashboard's buttons, at the bottom end over the entries: filter opens the filters, payable and receivable
 * open those entries, settlement and loan book their entity pickers, revenue and expense open the create-transaction screen for an entry of that type.
 */
@Suppress("UNUSED_PARAMETER")
fun renderLedgerDashboard(
    viewModel: LedgerDashboardViewModel,
    commonViewModel: LedgerCommonViewModel,
    cashbookViewModel: CashbookViewmodel,
    router: StartupInitializer?,
    enabled: Boolean,
    onNavigate: (NavDirections, Bundle?) -> Unit,
    composer: Composer,
    changed: Int,
) = draw(composer) {
    Box(Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.BottomEnd) {
        Column(horizontalAlignment = Alignment.End, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The outlined buttons' labels take the text colour: the theme's primary is near the background's.
            val labelColors = ButtonDefaults.outlinedButtonColors(contentColor = MaterialTheme.colors.onBackground)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = { onNavigate(ActionOnlyNavDirections(R.id.action_ledgerDashboardFragment_to_ledgerFiltersFragment), null) }, colors = labelColors) {
                    Text(stringResource(com.brisaza.common.R.string.filter))
                }
                for ((payable, title) in listOf(true to com.brisaza.common.R.string.payable, false to com.brisaza.common.R.string.receivable)) {
                    OutlinedButton(onClick = { onNavigate(ActionOnlyNavDirections(R.id.action_LedgerHome_to_payableReceivableFragment), bundleOf("IS_PAYABLE" to payable)) }, colors = labelColors) {
                        Text(stringResource(title))
                    }
                }
            }
            // The entry types open through EntryTypeSelectionHandler (tip dismissed, event logged).
            val selectEntryType = EntryTypeSelectionHandler(
                remember { mutableStateOf(false) }, viewModel, { action, bundle -> onNavigate(action, bundle) },
                commonViewModel, false, remember { mutableStateOf(false) }, remember { mutableStateOf(false) },
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for ((type, title) in listOf(
                    SelectedEntryType.SETTLEMENT to com.brisaza.common.R.string.settlement,
                    SelectedEntryType.LOANBOOK to com.brisaza.common.R.string.select_entity_loan_book,
                )) {
                    OutlinedButton(onClick = { selectEntryType(type) }, colors = labelColors) { Text(stringResource(title)) }
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for ((type, title) in listOf(SelectedEntryType.REVENUE to LedgerCommonR.string.revenue_title, SelectedEntryType.EXPENSE to LedgerCommonR.string.expense_title)) {
                    ExtendedFloatingActionButton(
                        text = { Text(stringResource(title)) },
                        onClick = { selectEntryType(type) },
                    )
                }
            }
        }
    }
}

/**
 * The ledger dashboard's tour (the restart lambda LedgerContentComposable): while no entry, settlement, loan or filter
 * dialog and neither sheet is open, the first tip not yet seen shows over the dashboard: adding an entry, the entry
 * types, an entry's details, then the payable and receivable banners. The seen flags are the tip states the dashboard
 * collects into the view model; a tap marks the tip seen, and the payable and receivable ones open their list as the
 * dashboard's buttons do. [mirrored] puts the banners' pointer at the end.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun LedgerTourOverlay(
    viewModel: LedgerDashboardViewModel,
    commonViewModel: LedgerCommonViewModel,
    entryDialogOpen: MutableState<Boolean>,
    entrySheetState: ModalBottomSheetState,
    settlementDialogOpen: MutableState<Boolean>,
    settlementSheetState: ModalBottomSheetState,
    loanDialogOpen: MutableState<Boolean>,
    ledgerFilterOpen: MutableState<Boolean>,
    onAction: (NavAction, Bundle) -> Unit,
    mirrored: Boolean,
    enabled: Boolean,
    navigator: StartupInitializer,
    composer: Composer,
    changed: Int,
    changed1: Int,
) = draw(composer) {
    val open = entryDialogOpen.value || settlementDialogOpen.value || loanDialogOpen.value || ledgerFilterOpen.value ||
        entrySheetState.isVisible || settlementSheetState.isVisible
    val unseen = { state: MutableState<Boolean>? -> state != null && !state.value }
    val navigate: (NavDirections, Bundle) -> Unit = { directions, bundle -> onAction(NavAction(directions.actionId), bundle) }
    // The tip's text (0 for the banners), its banner and what a tap does.
    val tip: Triple<Int, Int, () -> Unit>? = when {
        open -> null
        viewModel.showSecondTip.value && unseen(viewModel.addTipState) ->
            Triple(LedgerCommonR.string.transaction_add_tour, -1, FilterSelectLambda(viewModel.addTipState as MutableState<Any?>, viewModel, 1))
        viewModel.showThirdTip.value && unseen(viewModel.tipFlowState) ->
            Triple(LedgerCommonR.string.transaction_type_tour, -1, FilterSelectLambda(viewModel.tipFlowState as MutableState<Any?>, viewModel, 2))
        viewModel.showFirstTip.value && unseen(viewModel.detailTipState) ->
            Triple(LedgerCommonR.string.transaction_detail_tour, -1, FilterSelectLambda(viewModel.detailTipState as MutableState<Any?>, viewModel, 0))
        viewModel.payableTipPending.value && unseen(viewModel.ledgerTipState) -> Triple(0, 0, PayableReceivableNavLambda(navigate, viewModel, 0))
        viewModel.receivableTipPending.value && unseen(viewModel.receivableTipState) -> Triple(0, 1, PayableReceivableNavLambda(navigate, viewModel, 1))
        else -> null
    }
    if (tip != null) {
        Box(Modifier.fillMaxWidth().padding(16.dp).clickable(onClick = tip.third)) {
            when (tip.second) {
                0 -> LedgerScreens.PayableTourBanner(mirrored, currentComposer, 0)
                1 -> LedgerScreens.ReceivableTourBanner(mirrored, currentComposer, 0)
                else -> Text(
                    stringResource(tip.first),
                    Modifier.fillMaxWidth().background(colorResource(com.brisaza.common.R.color.ledger_tour_bg)).padding(12.dp),
                )
            }
        }
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> draw(composer: Composer, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(composer, 0)
