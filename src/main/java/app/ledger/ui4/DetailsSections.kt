package app.ledger.ui4

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.navigation.NavDirections
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.model.LedgerDetailsResponse

// The note and the settlement sections as LedgerDetailsItem calls them. The
// settlement sections are SettlementStatusContent's (kind 0 settled, 1 partly settled), under the name and
// argument order this caller uses.

@Composable
fun LedgerNoteContent(response: LedgerDetailsResponse) = Text(response.note.orEmpty(), style = MaterialTheme.typography.body2)

class SettlementDetailsContent(
    private val response: LedgerDetailsResponse,
    private val viewModel: LedgerDashboardViewModel,
    private val isEditable: Boolean,
    private val onAction: (NavDirections?, Bundle?) -> Unit,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) =
        SettlementStatusContent(kind, response, viewModel, isEditable) { direction, bundle -> onAction(direction as NavDirections?, bundle as Bundle?) }
            .renderSettlementContent(scope)
}
