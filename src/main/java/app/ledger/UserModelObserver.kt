/*
 * Passes each user from userFlow to a branch-0 UserEmitter, which loads past bookings, and
 * suspends while the flow emits.
 */
package app.ledger

import com.brisaza.ledgercommon.LedgerCommonViewModel

class UserModelObserver(
    private val viewModel: LedgerCommonViewModel
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.userPreferenceManager.userFlow().collect(UserEmitter(viewModel, scope, 0))
    }
}
