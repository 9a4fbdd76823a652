@file:JvmMultifileClass
@file:JvmName("BidVehicleCardsKt")

package ledger.ui

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.config2.CoreHelper
import kotlinx.coroutines.flow.Flow

// The paged core request of BidVehicleCardsKt, kept in a part of its own so that its callers build before the
// rest of that class does.

fun executeCoreRequest(coreHelper: CoreHelper, listener: kotlinx.coroutines.flow.MutableStateFlow<com.brisaza.base.Loading>?,
                       fetch: suspend (Int) -> Any?, kind: Int): Flow<PagingData<Any>> {
    // Paging calls the factory lambda for each new generation, for example after invalidation,
    // because a paging source cannot be reused. With a pageSize of 20, the first load
    // asks for 60 items (three pages).
    return Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = app.ledger.paging.PagingSourceFactory(kind, coreHelper, fetch, listener)).flow
}

/** The same paged request for the TaltaRix payable/receivable listing ([TaltaRixTransactionsFetcher] loads a page). */
fun executeRequest(coreHelper: CoreHelper, listener: kotlinx.coroutines.flow.MutableStateFlow<com.brisaza.base.Loading>?,
                   fetcher: app.taltarix.transaction.TaltaRixTransactionsFetcher, kind: Int): Flow<PagingData<Any>> =
    executeCoreRequest(coreHelper, listener, { page: Int -> fetcher(page) }, kind)
