/*
 * Draws the settlement section of a ledger details screen inside an animated visibility scope. The
 * variant value picks one of two layouts. One is a fully settled layout with a green badge. The
 * other is a partially settled layout with a primary button coloured badge, followed by an amount
 * summary card. Both layouts walk response.settlements and draw one row per settlement that has
 * documents, passing the shared view model, expanded flag and onAction callback to each row
 * unchanged.
 */
package app.ledger.ui4

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.intuit.sdp.R.dimen
import com.brisaza.common.R.color
import com.brisaza.common.R.string
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.R.drawable
import com.brisaza.ledgercommon.model.DocumentResponseDto
import com.brisaza.ledgercommon.model.LedgerDetailsResponse

/**
 * The view model, expanded flag and onAction callback are not used here directly; they are handed
 * to every row composable.
 */
class SettlementStatusContent(private val variant: Int, private val response: LedgerDetailsResponse, private val viewModel: LedgerDashboardViewModel, private val expanded: Boolean, private val onAction: Function2<Any?, Any?, Any?>) {
    /**
     * Emits a single Column whose children depend on variant.
     */
    @Composable
    fun renderSettlementContent(scope: AnimatedVisibilityScope) {
        val contentModifier = Modifier.padding(horizontal = dimensionResource(dimen._12sdp))
        // Only 0 selects the fully settled layout; any other value, such as 1 or -1, reaches the
        // partial layout below.
        if (variant == 0) {
            Column(modifier = contentModifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Row(modifier = Modifier.fillMaxWidth().padding(dimensionResource(dimen._5sdp)), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                    HeaderText(text = getStringResource(string.settlement))
                    // Pill-shaped badge; the tick icon and label are tinted white against the
                    // green fill.
                    Box(modifier = Modifier.background(colorResource(color.green_color), RoundedCornerShape(dimensionResource(dimen._20sdp))), contentAlignment = Alignment.Center) {
                        Row(modifier = Modifier.padding(horizontal = dimensionResource(dimen._6sdp), vertical = dimensionResource(dimen._2sdp)), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                            ShowIcon(modifier = Modifier.width(dimensionResource(dimen._18sdp)).height(dimensionResource(dimen._18sdp)).padding(end = dimensionResource(dimen._5sdp)), icon = drawable.ic_green_tick, filter = colorResource(color.white))
                            HeaderText(text = getStringResource(com.brisaza.ledgercommon.R.string.fully_settled), fontColor = color.white)
                        }
                    }
                }
                val settlements = response.settlements
                // A null settlements list leaves only the header row in this layout.
                if (settlements != null) {
                    for (settlementDetails in settlements) {
                        val entityDocuments: ArrayList<DocumentResponseDto>? = settlementDetails.entityDocuments
                        // Settlements whose entityDocuments is null are skipped entirely instead
                        // of being drawn without documents.
                        if (entityDocuments != null) {
                            val settlementDate = settlementDetails.transactionDate
                            // toInt drops any fractional part, so a floating amount of 12.9 is
                            // formatted as 12.
                            val value: Int? = settlementDetails.settledTransactionAmount?.toInt()
                            // A null amount shows the digit_zero string resource instead of going
                            // through formatInteger.
                            val amount = if (value == null) getStringResource(com.brisaza.ledgercommon.R.string.digit_zero) else formatInteger(value)
                            // The whole settlement entry is passed as documentClicked, not just
                            // its documents.
                            val documentClicked = settlementDetails
                            settlementItem(settlementDate = settlementDate, amount = amount, entityDocuments = entityDocuments, viewModel = viewModel, documentClicked = documentClicked, expanded = expanded, onAction = onAction)
                        }
                    }
                }
            }
            // Returning here stops the partial layout below from also being drawn after the fully
            // settled one.
            return
        }
        Column(modifier = contentModifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(modifier = Modifier.fillMaxWidth().padding(dimensionResource(dimen._5sdp)), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                HeaderText(text = getStringResource(string.settlement))
                // Same badge structure as the fully settled case, but filled with
                // primary_button_bg and labelled partially_settled; the green tick icon is reused.
                Box(modifier = Modifier.background(colorResource(color.primary_button_bg), RoundedCornerShape(dimensionResource(dimen._20sdp))), contentAlignment = Alignment.Center) {
                    Row(modifier = Modifier.padding(horizontal = dimensionResource(dimen._6sdp), vertical = dimensionResource(dimen._2sdp)), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                        ShowIcon(modifier = Modifier.width(dimensionResource(dimen._18sdp)).height(dimensionResource(dimen._18sdp)).padding(end = dimensionResource(dimen._5sdp)), icon = drawable.ic_green_tick, filter = colorResource(color.white))
                        HeaderText(text = getStringResource(com.brisaza.ledgercommon.R.string.partially_settled), fontColor = color.white)
                    }
                }
            }
            val settlements2 = response.settlements
            if (settlements2 != null) {
                for (settlementDetails2 in settlements2) {
                    val entityDocuments2: ArrayList<DocumentResponseDto>? = settlementDetails2.entityDocuments
                    if (entityDocuments2 != null) {
                        val settlementDate2 = settlementDetails2.transactionDate
                        val value2: Int? = settlementDetails2.settledTransactionAmount?.toInt()
                        val amount2 = if (value2 == null) getStringResource(com.brisaza.ledgercommon.R.string.digit_zero) else formatInteger(value2)
                        val documentClicked2 = settlementDetails2
                        // The balance comes from response-level totals, so every row shows the
                        // same value. For amount 1000 and settledAmount 400, each row shows 600.
                        // The difference is truncated by toInt before formatting.
                        partialSettlementItem(settlementDate = settlementDate2, amount = amount2, balance = formatInteger((response.amount - response.settledAmount).toInt()), entityDocuments = entityDocuments2, viewModel = viewModel, documentClicked = documentClicked2, expanded = expanded, onAction = onAction)
                    }
                }
            }
            // The summary card follows the rows and is drawn even when settlements is null or
            // empty.
            Card(modifier = Modifier.padding(vertical = dimensionResource(dimen._10sdp)), shape = RoundedCornerShape(dimensionResource(dimen._10sdp))) {
                LedgerAmountSummary(response = response)
            }
        }
    }
}
