/*
 * Passes the user flow to collectOnce with a LedgerDashboardLoader built from the year, month and
 * branch filters and the caller's scope, so the dashboard load gets the emitted user.
 */
package app.ledger

import com.brisaza.ledgercommon.LedgerCommonViewModel
import kotlinx.coroutines.CoroutineScope
import app.util2.collectOnce

class LedgerDashboardLauncher(
    private val viewModel: LedgerCommonViewModel,
    private val year: Int?,
    private val month: Int?,
    private val branchId: Int?
) {
    suspend fun invoke(scope: CoroutineScope) {
        viewModel.userPreferenceManager.userFlow()
            .collectOnce(LedgerDashboardLoader(viewModel, year, month, branchId, scope)::invoke)
    }
}
