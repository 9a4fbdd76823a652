/*
 * Collects every user emission from the preferences flow into a UserEmitter bound to the view
 * model and the caller's scope.
 */
package app.ledger

import com.brisaza.ledgercommon.LedgerCommonViewModel
import kotlinx.coroutines.CoroutineScope

class LedgerDashboardObserverLauncher(private val viewModel: LedgerCommonViewModel) {
    suspend fun invoke(scope: CoroutineScope) {
        viewModel.userPreferenceManager.userFlow()
            .collect(UserEmitter(viewModel, scope, 1))
    }
}
