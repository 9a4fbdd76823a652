package app.ui.lazy

import androidx.paging.CombinedLoadStates
import androidx.paging.compose.LazyPagingItems

/** A paged list as Compose shows it: its items, their load states and a retry of the failed load. */
class AddaRepository(val items: LazyPagingItems<Any>) {

    fun itemCount(): Int = items.itemCount

    fun loadState(): CombinedLoadStates = items.loadState

    fun retry() = items.retry()

    fun itemSnapshot(): List<Any?> = items.itemSnapshotList

    fun snapshotItems(): List<Any?> = items.itemSnapshotList
}
