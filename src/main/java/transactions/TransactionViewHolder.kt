package transactions

import android.view.View
import com.brisaza.transactionmanagment.model.TransactionResponse
import viewholders.BaseViewHolder

/** A transaction row's holder: [row] binds one transaction into the row's views (TransactionListAdapter.onBindViewHolder). */
abstract class TransactionViewHolder(view: View, @JvmField val row: Row) : BaseViewHolder(view) {
    fun interface Row {
        fun bind(data: TransactionResponse)
    }
}
