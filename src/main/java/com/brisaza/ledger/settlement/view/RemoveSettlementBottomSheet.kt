/*
 * Bottom sheet asking the user to confirm removing a settlement. It shares the dashboard view
 * model with the other destinations of the ledger dashboard nav graph and reads the selected
 * entity's name and the settled flag from it to choose the message. setupViews changes the sheet's
 * collapse behaviour and routes removeSettlementEvents to RemoveSettlementResultHandler.
 * createComposeView hosts RemoveSettlementContent in a centred, padded column, where the no button
 * dismisses the sheet and the yes button records the click time and then calls onConfirm.
 */
package com.brisaza.ledger.settlement.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.facebook.imagepipeline.nativecode.q
import com.facebook.imagepipeline.nativecode.u
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brisaza.ledger.R
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import app.ledger.ui6.HiltSheetBase
import app.ledger.ui6.RemoveSettlementResultHandler
import uikit.iconLabel
import uikit.showStyledText

class RemoveSettlementBottomSheet: HiltSheetBase() {

    val viewModel: LedgerDashboardViewModel by hiltNavGraphViewModels(R.id.navigation_ledger_dashboard)

    // Confirmation content: icon, title, message and the no / yes buttons.
    @Composable
    fun RemoveSettlementContent(viewModel: LedgerDashboardViewModel, onConfirm: () -> Unit) {
        // A missing detail record or entity gives an empty partner name instead of null, so the
        // formatted message still builds.
        val partnerName = viewModel.getDetails()?.entityDto?.entityName ?: ""
        // remember keeps this timestamp across recompositions; it holds 0 until the yes button is
        // tapped.
        val clickTime = remember { mutableStateOf(0L) }
        u(
            Modifier.size(dimensionResource(id = com.intuit.sdp.R.dimen._50sdp)),
            com.brisaza.common.R.drawable.ic_loan_book
        )
        stringResource(id = com.brisaza.ledgercommon.R.string.remove_settlement).iconLabel(
            modifier = Modifier.padding(
                top = dimensionResource(com.intuit.sdp.R.dimen._12sdp),
            )
        )
        // The settled flag picks the text: true formats remove_expense with the partner name,
        // false shows settled_to_unsettled with no arguments.
        val notes = viewModel.run {
            when (isSettled()) {
                true -> stringResource(com.brisaza.ledgercommon.R.string.remove_expense, partnerName)
                false -> stringResource(com.brisaza.ledgercommon.R.string.settled_to_unsettled)
            }
        }
        notes.showStyledText(
            fontWeight = 3,
            textColor = com.brisaza.common.R.color.light_gray_text_color,
            modifier = Modifier.padding(horizontal = dimensionResource(com.intuit.sdp.R.dimen._26sdp)),
        )
        // The 50sdp top padding sets the buttons apart from the message, spacedBy puts 12sdp
        // between them, and weight(1f) on each gives both buttons equal halves of the remaining
        // width.
        Row(
            modifier = Modifier.fillMaxWidth(1f)
                .padding(
                    start = dimensionResource(id = com.intuit.sdp.R.dimen._16sdp),
                    top = dimensionResource(id = com.intuit.sdp.R.dimen._50sdp),
                    end = dimensionResource(id = com.intuit.sdp.R.dimen._16sdp),
                    bottom = dimensionResource(id = com.intuit.sdp.R.dimen._16sdp)
                ),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(com.intuit.sdp.R.dimen._12sdp))
        ) {

            // The no button only dismisses the sheet and never calls onConfirm.
            q(
                modifier = Modifier.weight(1f),
                text = com.brisaza.common.R.string.no,
                shape = RoundedCornerShape(dimensionResource(id = com.intuit.sdp.R.dimen._20sdp)),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(id = com.brisaza.common.R.color.colorPrimary),
                    contentColor = colorResource(id = com.brisaza.common.R.color.white)
                ),
                onClick = {
                    dismiss()
                }
            )
            // The yes button is styled red and stamps clickTime with the wall-clock milliseconds
            // before invoking onConfirm, so the stamp is set even if onConfirm throws.
            q(
                text = com.brisaza.common.R.string.yes,
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(dimensionResource(id = com.intuit.sdp.R.dimen._20sdp)),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(id = com.brisaza.common.R.color.red_color),
                    contentColor = colorResource(id = com.brisaza.common.R.color.white)
                ),
                onClick = {
                    clickTime.value = System.currentTimeMillis()
                    onConfirm()
                }
            )
        }
    }

    /**
     * The cast throws if the dialog is not a BottomSheetDialog; skipCollapsed makes the sheet skip
     * the collapsed state when it is hidden after being expanded.
     */
    override fun setupViews() {
        (dialog as BottomSheetDialog).behavior.skipCollapsed = true

        // Observing with viewLifecycleOwner stops delivery once the sheet's view is destroyed; the
        // handler is built with this sheet.
        viewModel.removeSettlementEvents
            .observe(viewLifecycleOwner, RemoveSettlementResultHandler(this))
    }

    override fun createComposeView(backgroundColorBlue: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle instead of to window
            // detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(id = com.intuit.sdp.R.dimen._26sdp)),
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(com.intuit.sdp.R.dimen._12sdp)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The content reads the same view model instance that setupViews observes.
                    RemoveSettlementContent(viewModel) { }
                }
            }
        }
    }
}
