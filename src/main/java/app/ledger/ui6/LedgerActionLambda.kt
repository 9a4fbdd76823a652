package app.ledger.ui6

import androidx.compose.runtime.Composable
import app.ledger.ui.TopEntitiesSection
import app.ledger.ui.searchField
import com.brisaza.ledgercommon.LedgerCommonViewModel

/**
 * Kind 0 shows the top entities section, any other kind the search field.
 */
class LedgerActionLambda(
    val model: LedgerCommonViewModel, val onResult: (Any?) -> Any?,
    val changed: Int, val kind: Int,
) {
    /**
     * Both branches pass onResult through as the search callback; kind alone picks which
     * composable is drawn.
     */
    @Composable operator fun invoke() {
        when (kind) {
            0 -> TopEntitiesSection(
                viewModel = model,
                onSearch = onResult,
            )
            else -> searchField(model, onResult)
        }
    }
}
