package transactionjobs

import app.transaction.CustomerTagLoader
import com.brisaza.ledgercommon.createtransaction.viewmodel.CreateTransactionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The trip filters' second load, launched once the cities are in: the customers (by tag) into the view
 * model's deleteEvent, where CustomersResultHandler reads them.
 */
class TripFilterDataLoad(
    private val viewModel: CreateTransactionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = CustomerTagLoader(viewModel).run()
}
