/*
 * Renders the footer item of the trip or booking list: ComposeErrors.showErrors receives the
 * list's current load state, the sheet's errorNotifier and an ActionInvoker whose code depends on
 * the variant. TripListContent adds this item after the rows of each list.
 */
package app.hilt

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import banking.ui.ActionInvoker
import com.brisaza.ledgercommon.createtransaction.view.trip.TripSelectionBottomSheet
import loadstate.ComposeErrors

/** List item that hands the paging load state of the trip (0) or booking (1)
 *  list to [ComposeErrors.showErrors]. */
@Suppress("UNCHECKED_CAST")
internal class ActionFooterContent(
    private val repository: LazyPagingItems<Any>,
    private val sheet: TripSelectionBottomSheet,
    private val variant: Int,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Variant 0 builds the invoker with code 7; any other value, not only 1, uses code 8.
        when (variant) {
            0 -> {
    ComposeErrors.showErrors(
        repository.loadState,
        sheet.errorNotifier,
        ActionInvoker(repository, 7),
    )
}
            else -> {
    ComposeErrors.showErrors(
        repository.loadState,
        sheet.errorNotifier,
        ActionInvoker(repository, 8),
    )
}
        }
    }
}
