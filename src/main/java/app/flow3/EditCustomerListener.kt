package app.flow3

import androidx.lifecycle.ViewModelProvider
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.customer.ui.view.edit_customer.EditCustomerFragment
import com.brisaza.customer.ui.viewmodel.CustomerViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.model.Customer

/**
 * The edit-customer screen's lazy values by kind: 1 the customer it edits (its "CUSTOMER" argument), 2 the
 * screen's customer view model, 3 its ledger view model, 0 the activity's common view model; the view
 * models come as Lazy values made through the fragment's Hilt factory.
 */
class EditCustomerListener(private val fragment: EditCustomerFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> fragment.arguments?.getParcelable<Customer>("CUSTOMER")
        2 -> lazy { ViewModelProvider(fragment)[CustomerViewModel::class.java] }
        3 -> lazy { ViewModelProvider(fragment)[LedgerCommonViewModel::class.java] }
        else -> lazy { ViewModelProvider(fragment.requireActivity())[CommonViewModel::class.java] }
    }
}
