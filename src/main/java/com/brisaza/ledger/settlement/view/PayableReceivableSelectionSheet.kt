/*
 * Shows a bottom sheet that asks whether a settlement is payable or receivable, stores the choice
 * in the ledger dashboard view model, and then opens the settlement entry screen.
 * createComposeView builds the Compose content. A tap on either tile goes to
 * onSettlementTypeSelected, which writes settlementType, calls navigateToSettlementEntry and then
 * dismisses the sheet. Navigation happens only when the navigation arguments report isValid and
 * carry a non-null settleRequest, which is forwarded in a Bundle.
 */
package com.brisaza.ledger.settlement.view

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.facebook.imagepipeline.nativecode.b_2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.intuit.sdp.R.dimen
import com.brisaza.common.R.color
import com.brisaza.common.R.drawable
import com.brisaza.common.R.string
import com.brisaza.ledger.R.id
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.model.SettleEntryRequest
import com.brisaza.ledgercommon.model.SettlementType
import components.BottomSheetItem
import app.ledger.ui6.PayableReceivableSelectionSheetArgs
import app.ledger.ui6.PayableReceivableSelectionSheetBase

class PayableReceivableSelectionSheet :
    PayableReceivableSelectionSheetBase() {

    /**
     * Scoped to the navigation_ledger_dashboard graph, so the settlementType written here is
     * shared with any other screen that takes this view model from that same graph.
     */
    private val ledgerViewModel: LedgerDashboardViewModel by hiltNavGraphViewModels(com.brisaza.ledger.R.id.navigation_ledger_dashboard)
    /**
     * Despite its name, this holds the navigation arguments passed to this sheet, not a view
     * model.
     */
    val settleViewModel: PayableReceivableSelectionSheetArgs by navArgs()
    /**
     * Lazy, so the arguments are read on first use rather than at construction. A null value means
     * there is nothing to forward, and no navigation happens.
     */
    private val settleRequest: SettleEntryRequest? by lazy { settleViewModel.settleRequest }

    override fun setupViews() {
        // The dialog is null until it has been created. The safe cast leaves the behavior
        // untouched when the dialog is not a BottomSheetDialog.
        this.dialog?.let { dialog ->
            (dialog as? BottomSheetDialog)
                ?.behavior
                ?.let {
                    // With skipCollapsed false, dragging the sheet down can stop at its collapsed
                    // state instead of going straight to hidden.
                    it.skipCollapsed = false
                }
        }
    }

    /**
     * The expanded flag is ignored; the same content is built either way.
     */
    override fun createComposeView(expanded: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so the
            // composition does not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RenderSelectionContent()
            }
        }
    }

    @Composable
    fun RenderSelectionContent() = Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = dimensionResource(dimen._16sdp),
                    topEnd = dimensionResource(dimen._16sdp)
                )
            )
            .background(colorResource(color.bottom_sheet_bg)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Sheet header with the settlement type title and a close action
        b_2.S0(string.settlement_type, 0, currentComposer) { dismiss() }

        // Both tiles get weight 1f, so they split the row's width equally.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(dimen._16sdp)),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(dimen._12sdp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            BottomSheetItem(
                Modifier
                    .weight(1f)
                    .clickable {
                        // The left tile chooses PAYABLE. The right tile chooses RECEIVABLE through
                        // the same handler.
                        onSettlementTypeSelected(SettlementType.PAYABLE)
                    },
                stringResource(string.payable),
                drawable.ic_revenue_ledger,
                null
            )
            BottomSheetItem(
                Modifier
                    .weight(1f)
                    .clickable {
                        onSettlementTypeSelected(SettlementType.RECEIVABLE)
                    },
                stringResource(string.receivable),
                drawable.ic_loan_book,
                null
            )
        }
    }

    /**
     * Each branch sets the type before navigating, so the shared view model already holds the
     * choice when the next screen opens. Any other SettlementType value matches neither branch,
     * and the sheet still closes.
     */
    fun onSettlementTypeSelected(type: SettlementType) {
        when (type) {
            SettlementType.RECEIVABLE -> {
                ledgerViewModel.settlementType.value = SettlementType.RECEIVABLE
                navigateToSettlementEntry()
            }

            SettlementType.PAYABLE -> {
                ledgerViewModel.settlementType.value = SettlementType.PAYABLE
                navigateToSettlementEntry()
            }

            else -> {}
        }
        // Runs on every path, including when navigation was skipped. Unlike dismiss,
        // dismissAllowingStateLoss does not throw if the fragment's state has already been saved.
        dismissAllowingStateLoss()
    }

    private fun navigateToSettlementEntry() {
        // When the arguments are invalid, this returns without navigating. The settlementType
        // value has already been written by the caller, and the sheet still closes.
        if (!settleViewModel.isValid) {
            return
        }
        settleRequest?.let { request ->
            findNavController().navigate(
                com.brisaza.ledger.R.id.action_payableReceivableSelectionSheet_to_settlementEntryFragment,
                Bundle().apply {
                    // The receiving screen has to read this same key. putSerializable requires
                    // SettleEntryRequest to be Serializable.
                    putSerializable("SETTLE_ENTRY_REQUEST", request)
                },
                null
            )
        }
    }
}
