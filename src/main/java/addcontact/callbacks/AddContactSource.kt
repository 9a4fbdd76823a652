package addcontact.callbacks

import androidx.fragment.app.activityViewModels
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.taltarix.view.contact.addcontact.AddContactFragment

/**
 * The add-contact form's lazy values by [variant]: 0 the activity's CommonViewModel (as its lazy accessor), 2 the
 * city state, any other the contact to edit (the "contact" argument; null when a new contact is added).
 */
class AddContactSource(private val fragment: AddContactFragment, private val variant: Int) : () -> Any? {
    override fun invoke(): Any? = when (variant) {
        0 -> fragment.activityViewModels<CommonViewModel>()
        2 -> fragment.cityState
        else -> fragment.arguments?.getParcelable<LedgerContact>("contact")
    }
}
