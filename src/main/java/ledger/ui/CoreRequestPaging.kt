package ledger.ui

import androidx.paging.PagingData
import app.config2.CoreHelper
import kotlinx.coroutines.flow.Flow

// The page-by-page request of a core store, in the form the customer jobs call it.
/** Pages through [fetch] (page index from 0) with the ledger paging source. */
fun CoreHelper.executeCoreRequest(fetch: suspend (Int) -> Any?): Flow<PagingData<Any>> =
    executeCoreRequest(this, null, fetch, 0)
