package loaders

import app.transaction.TransactionLoader
import com.brisaza.ledgercommon.createtransaction.viewmodel.CreateTransactionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The trip filters' first load, launched as the screen is set up: the cities (TransactionLoader) into the
 * view model's searchState, where CitiesResultHandler reads them.
 */
class FilterDataLoader(
    private val viewModel: CreateTransactionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = TransactionLoader(viewModel).run()
}
