/*
 * Fetches the payable/receivable listing for the query on the khataCache context and forwards each
 * page to sharedFlowB through StateCollector mode 2.
 */
package taltarix.collector

import binding.TextBindingAdapter
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import com.brisaza.ledgercommon.enums.AmountStatusType
import kotlinx.coroutines.withContext as withContextSuspend
import kotlinx.coroutines.CoroutineScope
import app.taltarix.transaction.FetchBalanceContinuation

/**
 * Collects the payable/receivable listing for the query, filtered by the view model's
 * amount status; CLEAR means no filter.
 */
class TransactionStatusJob(
    private val viewModel: TaltaRixViewModel,
    private val query: String?
) {
    suspend fun run(scope: CoroutineScope) {
        // The continuation is cast to a suspend CoroutineScope block so withContext can run it on
        // khataCache; its result is typed only as Any?.
        @Suppress("UNCHECKED_CAST")
        val rawFlow = withContextSuspend(
            viewModel.repository.khataCache,
            FetchBalanceContinuation(
                viewModel.repository,
                query,
                if (viewModel.getAmountStatus() == AmountStatusType.CLEAR) null else viewModel.getAmountStatus(),
                null
            ) as suspend CoroutineScope.() -> Any?
        )
        val mapped = TextBindingAdapter.asCollectingFlow(rawFlow, scope)
        // collect suspends for as long as the flow emits, so run does not return before the flow
        // completes.
        mapped.flow.collect(StateCollector(viewModel, 2))
    }
}
