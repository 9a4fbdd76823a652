/*
 * Fills a LazyColumn with two items for one ledger entry. The first is the details card from
 * LedgerDetailsItem, and the second is LedgerItemLambda, which also receives showActions. Both
 * wrappers are built before item is called, so each item lambda only invokes its prebuilt wrapper
 * with its item scope.
 */
package app.ledger.ui4

import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavDirections
import app.compose.wrappers.LedgerItemLambda
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.model.LedgerDetailsResponse

internal class LedgerDetailsLazyContent(
    val response: LedgerDetailsResponse,
    val showDetails: Boolean,
    val isEditable: Boolean,
    val viewModel: LedgerDashboardViewModel,
    val onAction: (NavDirections?, Bundle?) -> Unit,
    val showActions: Boolean
) : (LazyListScope) -> Unit {
    override operator fun invoke(`$this$LazyColumn`: LazyListScope) {
        val response = response
        val showDetails = showDetails
        val isEditable = isEditable
        val viewModel = viewModel
        val onAction = onAction
        val detailsItem = LedgerDetailsItem(response, showDetails, isEditable, viewModel, onAction)
        // The order of the item calls sets the display order, so the details card comes first.
        `$this$LazyColumn`.item {
            detailsItem(this)
        }
        val showActions = showActions
        val ledgerItem = LedgerItemLambda(response, showActions, onAction, viewModel)
        `$this$LazyColumn`.item {
            ledgerItem(this)
        }
    }
}
