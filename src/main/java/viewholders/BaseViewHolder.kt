package viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The row holder that the transaction lists' adapters take (TransactionListAdapter.onBindViewHolder). */
abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
