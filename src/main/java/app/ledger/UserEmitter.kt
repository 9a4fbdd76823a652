/*
 * Receives users from a flow. For each non-null user it collects a repository paging flow cached
 * in scope into a PagingDataEmitter built with 1 or 5: branch 0 uses fetchPastBookings, and any
 * other branch uses fetchFleetId with selectedIdState.
 */
package app.ledger

import androidx.paging.cachedIn
import app.ledger.calls.fetchFleetId
import app.ledger.calls.fetchPastBookings
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.preferences.auth.UserModel
import kotlinx.coroutines.flow.FlowCollector

class UserEmitter(
    private val viewModel: LedgerCommonViewModel,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val branch: Int
) : FlowCollector<UserModel?> {

    /**
     * A null user does nothing. For a user, emit suspends until its paging collection ends, which
     * holds back the next user.
     */
    override suspend fun emit(value: UserModel?) {
        if (branch == 0) {
            value?.let { user ->
                viewModel.ledgerRepository.fetchPastBookings(user.id)
                    .cachedIn(scope)
                    .collect(PagingDataEmitter(viewModel, 1))
            }
        } else {
            value?.let { user ->
                viewModel.ledgerRepository.fetchFleetId(user.id, viewModel.selectedIdState)
                    .cachedIn(scope)
                    .collect(PagingDataEmitter(viewModel, 5))
            }
        }
    }

    // The name its resumed continuations re-enter it by.
    suspend fun processUser(value: UserModel?) = emit(value)
}
