/*
 * Loads the ledger from preferences only while the transaction list is empty, posting loading true
 * first and handing the result to eventChannelC.
 */
package taltarix.collector

import com.brisaza.base.Loading
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import app.digitize.PreferenceRepository
import org.jsoup.parser.b_2

class LoadIfEmptyJob(private val viewModel: TaltaRixViewModel) {
    suspend fun run() {
        // A non-empty list skips everything, the loading updates included.
        if (viewModel.transactionList.value.isEmpty()) {
            viewModel.loading.postValue(Loading(isLoading = true))
            viewModel.eventChannelC.h(PreferenceRepository.loadLedger(viewModel.ledgerHelper))
            b_2.D(null, false, 1, null, viewModel.loading)
        }
    }
}
