package app.supplier.detail

import android.widget.Toast
import androidx.lifecycle.Observer
import com.brisaza.base.Resource
import com.brisaza.taltarix.revamp.detail.SupplierDetailTransactionListingFragment

// The supplier detail's observer of its transactions page.

/** A page that fails clears the toolbar's loading flag and shows why (the supplier's own entries, loadLedgerDetails, are what SupplierDetailContent draws). */
class TransactionListObserver(
    private val fragment: SupplierDetailTransactionListingFragment,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (value is Resource.ResourceError<*>) {
            fragment.errorNotifier()
            Toast.makeText(fragment.requireContext(), value.throwable.message.orEmpty(), Toast.LENGTH_SHORT).show()
        }
    }
}
