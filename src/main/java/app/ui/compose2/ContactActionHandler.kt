/*
 * Ties the customer listing fragment to two contact actions. The first is a circular floating
 * button whose click builds a LedgerViewModelProvider for the same fragment and jumps to the
 * contact list. The second passes a chosen contact on to another navigation destination. Both
 * actions act through the fragment given to the constructor.
 */
package app.ui.compose2

import android.os.Bundle
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDirections
import com.brisaza.common.R
import com.brisaza.customer.ui.view.customer_list.CustomerListingFragment
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import kotlin.jvm.internal.l_2
import navigation.navigateTo

internal class ContactActionHandler constructor(
    private val fragment: CustomerListingFragment,
) {

    /** Floating button that opens the device contact list. */
    @Composable
    fun AddContactButton() {
        FloatingActionButton(
            onClick = { LedgerViewModelProvider(fragment).openContactList() },
            shape = CircleShape,
            backgroundColor = androidx.compose.ui.res.colorResource(R.color.primary_button_bg),
            elevation = FloatingActionButtonDefaults.elevation(10.dp),
            content = PlusIconContent.plusIconDefault,
        )
    }

    /**
     * The contact goes into a fresh Bundle under the key SUPPLIER_CONTACT, so the destination must
     * read that same key to get it back.
     */
    fun openContact(directions: NavDirections, contact: LedgerContact) {
        val bundle = Bundle()
        bundle.putParcelable("SUPPLIER_CONTACT", contact)
        fragment.navigateTo(directions, bundle)
    }
}
