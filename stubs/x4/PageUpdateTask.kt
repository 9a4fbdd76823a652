// Stand-in for the block a paging presenter runs on its main context for one page event (shrunk
// x4.PageUpdateTask): it hands update to presenter.
package x4

import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.CoroutineScope

class PageUpdateTask(private val update: PagingDataEvent<Any>, private val presenter: Any, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (presenter as PagingDataPresenter<Any>).presentPagingDataEvent(update)
    }
}
