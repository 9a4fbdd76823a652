package app.ui.compose2

import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.Entity

/**
 * Reloads the ledger contacts for an entity type or for the current search.
 */
internal class LedgerEntityFilterAction(
    private val viewModel: LedgerCommonViewModel,
) {
    /**
     * The view model's values are read when each lambda runs, not at construction.
     */
    val showCustomers: () -> Unit = {
        viewModel.fetchByTag(Entity.CUSTOMER.tag)
    }

    val showDrivers: () -> Unit = {
        viewModel.fetchByTag(Entity.DRIVERS.tag)
    }

    /** Repeats the current search, or loads all contacts when the query is empty. */
    val refresh: () -> Unit = {
        if (viewModel.searchQueryState.value.isNotEmpty()) {
            // Search uses the selected entity's tag; the empty-query branch passes no tag.
            viewModel.fetchByTag(viewModel.selectedEntity.value.tag, viewModel.searchQueryState.value)
        } else {
            viewModel.fetchByTag()
        }
    }
}
