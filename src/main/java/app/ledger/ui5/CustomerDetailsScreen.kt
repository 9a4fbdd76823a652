/*
 * Draws a customer's details from the hosting CustomerDetailsFragment's view model rather than
 * from its parameters. The composable finds its fragment through the current view, reads the
 * customer, and lists the customer's non-empty text fields. Edit navigates with the customer
 * bundled under "CUSTOMER", and back runs navigateUp.
 */
package app.ledger.ui5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.fragment.app.FragmentManager
import com.brisaza.customer.R
import com.brisaza.customer.ui.view.customer_details.CustomerDetailsFragment

/**
 * The customer details screen's body: the fetched customer's company, contact, phone, email and address, and
 * its edit (the customer goes to the edit screen under "CUSTOMER").
 */
@Composable
fun CustomerDetailsContent(isOnline: Boolean, navigateUp: () -> Unit) {
    // findFragment walks up from the composition's view and throws when no CustomerDetailsFragment
    // hosts it.
    val fragment = FragmentManager.findFragment<CustomerDetailsFragment>(LocalView.current)
    val customer = fragment.customerDetailViewModel.customer.value
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // With id -1 nothing but the back button is drawn.
        if (customer.id != -1) {
            for (line in listOf(customer.companyName, customer.contactName, customer.contactPhoneNumber, customer.email, customer.address)) {
                // Empty fields are skipped, so no blank rows appear.
                if (line.isNotEmpty()) Text(line)
            }
            // bundleOf throws IllegalArgumentException if the customer is of a type a Bundle
            // cannot hold.
            TextButton(onClick = {
                NavHostFragment.findNavController(fragment)
                    .navigate(R.id.action_CustomerDetailsFragment_to_EditCustomerFragment, bundleOf("CUSTOMER" to customer))
            }) { Text(stringResource(R.string.edit)) }
        }
        TextButton(onClick = navigateUp) { Text(stringResource(R.string.back)) }
    }
}
