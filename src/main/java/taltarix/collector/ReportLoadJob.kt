package taltarix.collector

import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import kotlinx.coroutines.withContext as withContextSuspend
import org.jsoup.parser.b_2
import app.taltarix.transaction.LedgerStatsLoader

/**
 * Uses submitLoading rather than loading, so the report spinner is kept apart from list loading.
 */
class ReportLoadJob(private val viewModel: TaltaRixViewModel) {
    suspend fun run() {
        // True comes before the stats load and false after it.
        b_2.D(null, true, 1, null, viewModel.submitLoading)
        viewModel.eventChannelA.h(viewModel.repository.khataCache.withContextSuspend(LedgerStatsLoader(viewModel.repository)))
        b_2.D(null, false, 1, null, viewModel.submitLoading)
    }
}
