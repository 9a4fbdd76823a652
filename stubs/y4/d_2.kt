// Stand-in for androidx.paging.compose.LazyPagingItems (shrunk y4.d_2), as the decompiled callers use it: a
// holder of the library's LazyPagingItems (made by y4.h_2.a) with the shrunk members c (itemCount), b (get),
// d (itemSnapshotList, whose a is its size) and e (loadState, whose a is the refresh state).
package y4

import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

class d_2(@JvmField val items: LazyPagingItems<*>) {
    fun c(): Int = items.itemCount

    fun b(index: Int): Any? = items[index]

    fun d(): Snapshot = Snapshot(items.itemSnapshotList)

    fun e(): LoadStates = LoadStates(items.loadState)

    class Snapshot(@JvmField val list: ItemSnapshotList<*>) : List<Any?> by list {
        fun a(): Int = list.size
    }

    class LoadStates(@JvmField val states: CombinedLoadStates) {
        @JvmField
        val a: LoadState = states.refresh
    }
}
