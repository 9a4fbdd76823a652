/*
 * Renders the ledger's customer list from the view model's contacts event. On first composition it
 * asks the view model to load customer entities, turns the event LiveData into a flow and collects
 * it as state, then lists the customers of a successful result. The add button and each row
 * navigate through the fragment's NavController, and a row passes its contact under the
 * "enteredContact" argument.
 */
package app.ui.compose2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.asFlow
import androidx.navigation.fragment.NavHostFragment
import com.brisaza.base.Resource
import com.brisaza.customer.R
import com.brisaza.customer.ui.view.customer_list.CustomerListingFragment
import com.brisaza.ledgercommon.createtransaction.Entity
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContactsData

/**
 * The customer list: the ledger's customers, each opening its details, and the button that adds one. The list
 * is fetched again each time it is shown (coming back from an added customer). (The class CustomerScreenContent
 * beside it is a scaffold of another shape, with members that exist nowhere.)
 */
@Composable
fun CustomerScreenContent(isConnected: Boolean, fragment: CustomerListingFragment) {
    // Keyed on Unit, so the load runs once each time this content enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { fragment.ledgerViewModel.value.loadDefaultEntities(Entity.CUSTOMER.tag) }
    val events = fragment.ledgerViewModel.value.contactsEvent
    // Remembering the flow per LiveData keeps collectAsState from restarting on each
    // recomposition; the LiveData's current value, possibly null, is the initial state.
    val contacts = remember(events) { events.asFlow() }.collectAsState(events.value)
    // Loading, an error, a null result or a null customer list all give an empty list; only a
    // Success carrying LedgerContactsData yields rows.
    val customers = ((contacts.value as? Resource.Success<*>)?.data as? LedgerContactsData)?.customer.orEmpty()
    val navController = NavHostFragment.findNavController(fragment)
    Column(Modifier.fillMaxSize()) {
        Button(
            onClick = { navController.navigate(R.id.action_CustomerListingFragment_to_AddCustomerFragment) },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) { Text(stringResource(R.string.add_new_customer)) }
        LazyColumn(Modifier.fillMaxSize()) {
            items(customers) { customer ->
                Text(
                    customer.fullName.orEmpty(),
                    Modifier.fillMaxWidth().clickable {
                        // The whole contact object goes into the bundle, so its type must be one
                        // bundleOf accepts (Parcelable or Serializable), or bundleOf throws.
                        navController.navigate(R.id.action_CustomerListingFragment_to_CustomerDetailsFragment, bundleOf("enteredContact" to customer))
                    }.padding(16.dp),
                )
            }
        }
    }
}
