/*
 * Builds a non-draggable bottom sheet with two cards, give loan and take loan, spaced evenly in a
 * row. Tapping a card first calls valueCallback with the view model and whether the give-loan card
 * was tapped, then calls clickCallback. The callbacks and the model come from whoever calls
 * LoanTypeSheetContent, which composes both cards.
 */
package com.brisaza.ledger.loanbook.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import callbacks.ClickCallback
import callbacks.ValueCallback
import com.facebook.imagepipeline.nativecode.S0
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.intuit.sdp.R.dimen
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.R.string
import ledgerbase.LoanBottomSheetBase

class LoanTypeBottomSheet : LoanBottomSheetBase() {

    override fun createSheetView(enabled: Boolean): ComposeView {
        val context = this.requireContext()

        return ComposeView(context)
            .apply {
                // Disposes the composition when the view tree's lifecycle is destroyed, so it does
                // not outlive the sheet's view.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )

                setContent { renderContent(this@LoanTypeBottomSheet, enabled) }
            }
    }

    /**
     * Assumes the dialog is a BottomSheetDialog, and any other dialog type throws
     * ClassCastException here. With dragging off, swipe gestures cannot move or dismiss the sheet.
     */
    override fun configureDialog() { (dialog as BottomSheetDialog).behavior.isDraggable = false }


    /**
     * Activity-scoped; the lazy wraps the Lazy from activityViewModels, so the view model is
     * reached through viewModel.value.
     */
    val viewModel by lazy { activityViewModels<LedgerCommonViewModel>() }

    @Composable
    fun loanTypeOption(
        labelRes: Int,
        model: LedgerCommonViewModel,
        clickCallback: ClickCallback,
        valueCallback: ValueCallback
    ) {
        val label = stringResource(labelRes)
        // The give-loan flag comes from comparing resolved texts, so the take_loan card passes
        // false unless both resources resolve to the same text.
        val giveLoanLabel = stringResource(string.give_loan)
        Card(
            modifier = Modifier
                .width(dimensionResource(dimen._124sdp))
                .clickable {
                    // valueCallback always finishes before clickCallback starts.
                    valueCallback.invoke(model, label == giveLoanLabel)
                    clickCallback.invoke()
                },
            shape = RoundedCornerShape(dimensionResource(dimen._12sdp)),
            elevation = dimensionResource(dimen._2sdp)
        ) {
            Text(text = label)
        }

    }

    @Composable
    fun LoanTypeSheetContent(
        model: LedgerCommonViewModel,
        clickCallback: ClickCallback,
        valueCallback: ValueCallback
    ) {
        S0(string.want_to) { dismiss() }

        Row(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(dimen._16sdp),
                    vertical = dimensionResource(dimen._16sdp)
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            loanTypeOption(
                string.give_loan,
                model,
                clickCallback,
                valueCallback
            )
            loanTypeOption(
                string.take_loan,
                model,
                clickCallback,
                valueCallback
            )
        }
    }
}
