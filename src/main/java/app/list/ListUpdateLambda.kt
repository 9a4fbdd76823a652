/*
 * Two-mode callback on a transaction list adapter: index 0 replaces its items with the received
 * list, and any other index refreshes the view.
 */
package app.list

class ListUpdateLambda(private val index: Int, private val adapter: TransactionListAdapter) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                // Replace the adapter's data with the new list
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<com.brisaza.transactionmanagment.model.TransactionResponse>
                // Nothing is notified here; the redraw comes from an instance with another index
                // calling notifyDataSetChanged.
                adapter.items.clear()
                adapter.items.addAll(list)
            }
            else -> {
                adapter.notifyDataSetChanged()
            }
        }
    }
}
