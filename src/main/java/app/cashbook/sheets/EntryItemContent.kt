package app.cashbook.sheets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.loadstate.LoadStateFooter
import app.paging.PagedEntries
import app.paging.PagingAction
import com.brisaza.cashbook.view.bottomsheets.EntitySelectionSheet

/** List item showing the paging load state of an entity selection sheet; [kind] picks the action. */
class EntryItemContent(
    private val pagedEntries: PagedEntries,
    private val sheet: EntitySelectionSheet,
    private val kind: Int
) {

    /**
     * Both kinds show the same load state and selection state. Kind 0 builds its PagingAction with
     * 1 and any other kind with 2.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        when (kind) {
            0 -> LoadStateFooter(pagedEntries.loadState, sheet.selectionState(), PagingAction(pagedEntries, 1))
            else -> LoadStateFooter(pagedEntries.loadState, sheet.selectionState(), PagingAction(pagedEntries, 2))
        }
    }
}
