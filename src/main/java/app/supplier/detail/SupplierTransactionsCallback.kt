package app.supplier.detail

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.brisaza.taltarix.revamp.detail.SupplierDetailTransactionListingFragment

// The supplier detail's toolbar observer (kind 0, the only one it creates).

/** A toolbar event (its back button) leaves the supplier detail. */
class SupplierTransactionsCallback(
    private val fragment: SupplierDetailTransactionListingFragment,
    private val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        fragment.findNavController().navigateUp()
    }
}
