/*
 * Shows a bottom sheet where the user confirms how much of a settlement total goes to each
 * selected journal entry. Each composition splits the total into default per-entry amounts, then
 * lets typed text in viewModel.enteredAmounts override them. The result is mirrored into
 * selectedAmounts, which drives the summary, the enabled check and the map passed to
 * viewModel.confirmSettlementAmounts. setupViews clears the typed text and dismisses the sheet
 * once the view model publishes a settlement or short-shipment response, and onCreateDialog opens
 * the sheet fully expanded.
 */
package com.brisaza.ledger.settlement.view

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.asLiveData
import com.facebook.imagepipeline.nativecode.r
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.intuit.sdp.R
import com.brisaza.common.R as CommonR
import com.brisaza.ledger.R as LedgerR
import com.brisaza.ledger.model.JournalEntriesResponse
import com.brisaza.ledger.model.TagTransactionsScreenData
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import components.SettlementAmountSummary
import app.ledger.ui6.ConfirmAmountBottomSheetBase
import java.util.Calendar

class ConfirmAmountBottomSheet : ConfirmAmountBottomSheetBase() {

    /**
     * Scoped to the ledger dashboard navigation graph, so the selected entries, refresh amount and
     * typed amounts are shared with other screens in that graph and outlive this sheet.
     */
    val viewModel: LedgerDashboardViewModel by hiltNavGraphViewModels(LedgerR.id.navigation_ledger_dashboard)

    // Track user-selected transaction amounts
    val selectedAmounts = mutableStateMapOf<String, Int>()

    /**
     * Read once, on first access, from the fragment arguments; it is null when there are no
     * arguments or the key is absent.
     */
    val tagTransactionsScreenData: TagTransactionsScreenData? by lazy {
        arguments?.getParcelable("tagTransactionsScreenData")
    }

    private val isPartialSettlement: Boolean by lazy {
        arguments?.getBoolean("isPartialSettlement") ?: false
    }

    /**
     * Gets the linked transaction amount from tag transactions data
     */
    fun getLinkedAmount(transaction: JournalEntriesResponse): Int {
        // Takes the first linked transaction with the same identifier and converts its amount with
        // toInt; a missing screen data object, list or match gives 0.
        return tagTransactionsScreenData?.linkedTransactionsDto?.firstOrNull {
            it.transactionIdentifier == transaction.transactionIdentifier
        }?.transactionAmount?.toInt() ?: 0
    }

    @Composable
    private fun ConfirmAmountContent() {
        // Refresh mode needs a non-null, non-zero refreshSettledAmount; for example, a value of 0
        // falls back to the settled amount from the arguments.
        val isRefresh = viewModel.refreshSettledAmount != null && viewModel.refreshSettledAmount != 0
        val totalAmount = if (isRefresh) {
            viewModel.refreshSettledAmount ?: 0
        } else {
            tagTransactionsScreenData?.settledAmount ?: 0
        }

        // Split the total over the transactions: linked amounts on refresh, otherwise the open amounts up to the total
        val amounts = LinkedHashMap<String, Int>()
        var allocatedAmount = 0
        // Example of the non-refresh split with a total of 500 and open amounts 200, 250 and 100:
        // the first two fit (200, then 450), and the third gets only the remaining 50. Any later
        // entry gets 0 because nothing is left.
        for (response in viewModel.selectedJournalEntries) {
            if (response != null) {
                // On refresh each entry takes its linked amount as is, and the running total is
                // not checked against totalAmount.
                if (isRefresh) {
                    amounts[response.transactionIdentifier] = getLinkedAmount(response)
                    allocatedAmount += getLinkedAmount(response)
                    continue
                }
                if ((response.amount - response.settledAmount).toInt() + allocatedAmount <= totalAmount) {
                    amounts[response.transactionIdentifier] = (response.amount - response.settledAmount).toInt()
                    allocatedAmount += (response.amount - response.settledAmount).toInt()
                    continue
                }
                // The earlier checks keep allocatedAmount at or below totalAmount, so this
                // remainder is the part of the total still unassigned.
                val remainingAmount = totalAmount - allocatedAmount
                allocatedAmount += remainingAmount
                amounts[response.transactionIdentifier] = remainingAmount
            }
        }

        // Every selected entry gets an amount here, including rows the list has not composed yet.
        for (response in viewModel.selectedJournalEntries.filterNotNull()) {
            // Typed text wins only when it parses as an Int; text such as "" or "12a" falls back
            // to the computed amount, and then to 0.
            selectedAmounts[response.transactionIdentifier] =
                viewModel.enteredAmounts[response.transactionIdentifier]?.toIntOrNull()
                    ?: amounts[response.transactionIdentifier] ?: 0
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .clip(
                    RoundedCornerShape(
                        topStart = dimensionResource(R.dimen._16sdp),
                        topEnd = dimensionResource(R.dimen._16sdp)
                    )
                )
                .background(colorResource(CommonR.color.screen_background))
        ) {
            // The weighted box gives the list all height left over after the bottom controls, so
            // the controls stay visible while the list scrolls.
            Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = dimensionResource(R.dimen._16sdp)),
                    contentPadding = PaddingValues(vertical = dimensionResource(R.dimen._12sdp)),
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._12sdp))
                ) {
                    items(viewModel.selectedJournalEntries.filterNotNull()) { response ->
                        AmountRow(response, amounts[response.transactionIdentifier] ?: 0)
                    }
                }
            }

            // Both values are remembered across recompositions and used only by the click handler
            // below; lastClickTime starts at 0.
            val calendar = remember { mutableStateOf(Calendar.getInstance()) }
            val lastClickTime = remember { mutableStateOf(0L) }

            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (isRefresh) {
                    // The summary receives the refresh total and the current sum of the per-entry
                    // amounts, so it updates as the user edits rows.
                    SettlementAmountSummary(Modifier, totalAmount, selectedAmounts.values.sum())
                }
                // Gets enabled only while the amounts sum to between 1 and totalAmount. For
                // example, with a total of 500, rows of 300 and 250 sum to 550 and disable it, and
                // all-zero rows also disable it.
                r(
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(R.dimen._16sdp),
                            top = dimensionResource(R.dimen._8sdp),
                            end = dimensionResource(R.dimen._16sdp),
                            bottom = dimensionResource(R.dimen._12sdp)
                        )
                        .align(Alignment.CenterHorizontally),
                    stringResource(CommonR.string.done),
                    ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(CommonR.color.primary_button_bg),
                        contentColor = colorResource(CommonR.color.white)
                    ),
                    RoundedCornerShape(dimensionResource(R.dimen._20sdp)),
                    enabled = selectedAmounts.values.sum() in 1..totalAmount,
                    onClick = {
                        calendar.value = Calendar.getInstance()
                        if (calendar.value.timeInMillis != lastClickTime.value) {
                            // A click is handled only when its millisecond timestamp differs from
                            // the last handled one.
                            lastClickTime.value = calendar.value.timeInMillis
                            // A snapshot of the map is passed, so later edits in the sheet do not
                            // change what was sent.
                            viewModel.confirmSettlementAmounts(selectedAmounts.toMap(), isRefresh, totalAmount)
                        }
                    }
                )
            }
        }
    }

    /**
     * Writes its resolved amount into selectedAmounts during composition, using the same
     * precedence as the loop in ConfirmAmountContent.
     */
    @Composable
    private fun AmountRow(
        response: JournalEntriesResponse,
        calculatedSettledAmount: Int
    ) {
        val errorAmountStatus = viewModel.enteredAmounts[response.transactionIdentifier]

        // Falls back to the computed amount when nothing was typed or the text is not an integer.
        val amount = if (
            errorAmountStatus == null || errorAmountStatus.toIntOrNull() == null
        )
            calculatedSettledAmount
        else viewModel.enteredAmounts[response.transactionIdentifier]?.toIntOrNull() ?: 0

        selectedAmounts[response.transactionIdentifier] = amount

        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(dimensionResource(R.dimen._12sdp)),
            elevation = dimensionResource(R.dimen._2sdp)
        ) {
            Column {
                Text(text = response.transactionIdentifier)
                // Shows the raw typed text when present, so partial or invalid input stays
                // visible. Otherwise it shows the computed amount. Each edit is stored in
                // viewModel.enteredAmounts, which recomposes the sheet and re-runs the allocation.
                OutlinedTextField(
                    value = viewModel.enteredAmounts[response.transactionIdentifier] ?: amount.toString(),
                    onValueChange = { viewModel.enteredAmounts[response.transactionIdentifier] = it },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                )
            }
        }
    }

    /**
     * Dragging is turned off so the sheet cannot be swiped away; it is closed by dismiss calls
     * when a response arrives.
     */
    override fun setupViews() {
        (dialog as BottomSheetDialog).behavior.isDraggable = false

        // Observed with the view lifecycle owner, while the short-shipment response below is
        // observed with the fragment itself.
        viewModel.getSettlementScreenData.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                dismiss()
            }
        }
        viewModel.shortShipmentBuyerResponse.observe(this) { response ->
            if (response != null) {
                dismiss()
            }
        }
        // The nav-graph view model keeps its state after the sheet closes, so typed amounts from
        // an earlier showing are replaced with an empty state map.
        viewModel.enteredAmounts = mutableStateMapOf()
    }

    /**
     * Exposes the view model's loading flow as LiveData.
     */
    override fun getLiveData() = viewModel.loadingState.asLiveData()

    override fun createComposeView(isDarkMode: Boolean) = ComposeView(requireContext())
        .apply {
            // Set composition strategy to ensure proper lifecycle management
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                // The dark or light Material palette follows the isDarkMode argument.
                MaterialTheme(colors = if (isDarkMode) darkColors() else lightColors()) {
                    ConfirmAmountContent()
                }
            }
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The listener runs each time the dialog is shown and sets the standard sheet container to
        // expanded, so the sheet opens at full height. Nothing happens if that container view is
        // not found.
        dialog.setOnShowListener { shownDialog ->
            val bottomSheet = (shownDialog as BottomSheetDialog)
                .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }
}
