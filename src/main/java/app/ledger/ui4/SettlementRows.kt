package app.ledger.ui4

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.model.DocumentResponseDto
import com.brisaza.ledgercommon.model.LedgerDetailsResponse
import com.brisaza.ledgercommon.model.SettlementDetails

// The pieces SettlementStatusContent draws the entry details' settlement section
// with, in its own package and call forms. The rows are SettlementItemContent (the green amount
// with the thank-you line for a fully settled entry, the plain one for a partial settlement); their Edit goes
// through SettlementEditClickAction to [onAction], which navigates.

@Composable
fun HeaderText(text: String, fontColor: Int = 0) = app.ledger.ui.HeaderText(text, colorRes = fontColor)

@Composable
fun ShowIcon(modifier: Modifier, icon: Int, filter: Color) =
    Image(painterResource(icon), null, modifier, colorFilter = ColorFilter.tint(filter))

@Composable
fun getStringResource(id: Int): String = app.ledger.ui.getStringResource(id)

fun formatInteger(value: Int): String = app.evsavan.formatInteger(value)

@Composable
fun settlementItem(
    settlementDate: String?, amount: String, entityDocuments: ArrayList<DocumentResponseDto>, viewModel: LedgerDashboardViewModel,
    documentClicked: SettlementDetails, expanded: Boolean, onAction: Function2<Any?, Any?, Any?>,
) = SettlementItemContent(1, viewModel, documentClicked, settlementDate.orEmpty(), amount, entityDocuments, editAction(onAction), expanded)()

/** A partial settlement's row; the balance left ([balance]) is what the section's summary card below shows. */
@Composable
fun partialSettlementItem(
    settlementDate: String?, amount: String, @Suppress("UNUSED_PARAMETER") balance: String, entityDocuments: ArrayList<DocumentResponseDto>,
    viewModel: LedgerDashboardViewModel, documentClicked: SettlementDetails, expanded: Boolean, onAction: Function2<Any?, Any?, Any?>,
) = SettlementItemContent(0, viewModel, documentClicked, settlementDate.orEmpty(), amount, entityDocuments, editAction(onAction), expanded)()

private fun editAction(onAction: Function2<Any?, Any?, Any?>): (LedgerDashboardViewModel, SettlementDetails) -> Unit =
    { model, details -> SettlementEditClickAction(model, details, { direction, bundle -> onAction(direction, bundle) }, 0)() }

/** The summary card under a partial settlement: what is still due on the entry. */
@Composable
fun LedgerAmountSummary(response: LedgerDetailsResponse) = LedgerAmountSummary(response, 0)()
