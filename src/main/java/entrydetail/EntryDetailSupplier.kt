package entrydetail

import androidx.fragment.app.activityViewModels
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.enums.AccountType
import com.brisaza.ledgercommon.transactiondetail.view.EntryDetailFragment

/**
 * The entry detail's lazy values by selector: 0 the account type, 1 the contact, 2 the editable
 * flag (false when not given), 4 the entry id, 5 the view model shared with the activity.
 */
class EntryDetailSupplier(private val fragment: EntryDetailFragment, private val selector: Int) : () -> Any? {
    override fun invoke(): Any? {
        val args = fragment.arguments
        return when (selector) {
            0 -> args?.getSerializable(ARG_ACCOUNT_TYPE) as AccountType?
            1 -> args?.get(ARG_CONTACT)
            2 -> args?.getBoolean(ARG_EDITABLE) ?: false
            4 -> args?.getString(ARG_ENTRY_ID)
            else -> object : lazyvalues.Lazy<LedgerCommonViewModel>,
                kotlin.Lazy<LedgerCommonViewModel> by fragment.activityViewModels<LedgerCommonViewModel>() {}
        }
    }

    companion object {
        const val ARG_ACCOUNT_TYPE = "accountType"
        const val ARG_CONTACT = "contact"
        const val ARG_EDITABLE = "isEditable"
        const val ARG_ENTRY_ID = "entryId"
    }
}
