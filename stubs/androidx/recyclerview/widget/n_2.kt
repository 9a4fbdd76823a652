// Stands for RecyclerView's DiffUtil.DiffResult under its shrunk name: a(adapter) is dispatchUpdatesTo(adapter).
package androidx.recyclerview.widget

class n_2(private val result: DiffUtil.DiffResult) {
    fun a(adapter: RecyclerView.Adapter<*>) = result.dispatchUpdatesTo(adapter)
}
