/*
 * Captures the arguments for one ledger row. Invoking it in composition passes them unchanged to
 * renderLedgerItem, so a row's data travels as one object that is rendered by calling it.
 */
package app.fragments

import androidx.compose.runtime.Composable
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import com.brisaza.ledgercommon.enums.AmountStatusType

class TaltaRixComposeLambda(
    private val onClick: () -> Unit,
    private val title: String,
    private val count: Int,
    private val subtitle: String,
    private val amountStatus: AmountStatusType,
    private val note: String,
    private val viewModel: TaltaRixViewModel,
) {
    @Composable
    operator fun invoke() {
        renderLedgerItem(
            onClick = onClick,
            title = title,
            count = count,
            subtitle = subtitle,
            amountStatus = amountStatus,
            note = note,
            viewModel = viewModel
        )
    }
}
