/*
 * Ties contact syncing to preference changes: each user value from preferenceFlow runs
 * UserContactsSyncJob, which skips null users.
 */
package taltarix.collector

import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import kotlinx.coroutines.CoroutineScope
import app.util2.BankingUtils

/**
 * Subscribes to preference changes; fires UserContactsSyncJob on each emission.
 */
class UserFlowCollectJob(private val viewModel: TaltaRixViewModel) {
    /**
     * A fresh UserContactsSyncJob is built for each emission.
     */
    suspend fun run(scope: CoroutineScope) {
        BankingUtils.collectFlow(viewModel.preferenceManager.preferenceFlow()) { user ->
            UserContactsSyncJob(viewModel).run(user)
        }
    }
}
