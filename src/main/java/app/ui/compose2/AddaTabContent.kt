/*
 * Draws one pager page of the customer listing from the fragment's view models. The customers come
 * from the ledger's contactsEvent LiveData, turned into a Compose state. The clients are the
 * DemandAddaClientModel entries of the customer detail view model's listItems. Taps hand off to
 * ContactListLauncher, to the navigation controller, or to ClientClickHandler.
 */
package app.ui.compose2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.asFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.customer.listing.ClientClickHandler
import app.customer.listing.ContactListLauncher
import com.brisaza.base.Resource
import com.brisaza.customer.R
import com.brisaza.customer.ui.view.main_screen.CustomerAndDemandAddaListingFragment
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContactsData
import com.brisaza.ledgercommon.model.DemandAddaClientModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

/**
 * The page of the customer listing that the pager shows: the customers of the ledger on page 0,
 * the demand adda clients on page 1. A customer opens its details, a client its own details; add customer
 * opens the phone's contacts for customers.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun AddaTabContent(
    selectedTabIndex: Int,
    pagerState: PagerState,
    fragment: CustomerAndDemandAddaListingFragment,
    isConnected: Boolean,
) {
    // The customers show only while the pager's current page equals selectedTabIndex. Every other
    // page shows the clients.
    if (pagerState.currentPage == selectedTabIndex) {
        val events = fragment.ledgerViewModel.value.contactsEvent
        // Keying remember on the LiveData builds its flow once per LiveData, not on every
        // recomposition. events.value fills the first frame before the flow emits.
        val contacts = remember(events) { events.asFlow() }.collectAsState(events.value)
        // Loading, error or an empty value all give an empty list, so only the add-customer row
        // shows.
        val customers = ((contacts.value as? Resource.Success<*>)?.data as? LedgerContactsData)?.customer.orEmpty()
        LazyColumn(Modifier.fillMaxSize()) {
            // The phone's contacts, to add one as a customer.
            item {
                // Each tap builds a new ContactListLauncher of kind 0 and runs it at once.
                Text(
                    stringResource(R.string.add_customer),
                    Modifier.fillMaxWidth().clickable { ContactListLauncher(fragment, 0)() }.padding(16.dp),
                )
            }
            items(customers) { customer ->
                Text(
                    customer.fullName.orEmpty(),
                    Modifier.fillMaxWidth().clickable {
                        // The tapped customer goes to the details screen as the "enteredContact"
                        // argument.
                        NavHostFragment.findNavController(fragment).navigate(
                            R.id.action_CustomerAndDemandAddaListingFragment_to_CustomerDetailsFragment,
                            bundleOf("enteredContact" to customer),
                        )
                    }.padding(16.dp),
                )
            }
        }
    } else {
        LazyColumn(Modifier.fillMaxSize()) {
            // Entries of listItems of any other type are skipped. A tap runs ClientClickHandler of
            // kind 1 with the tapped client.
            items(fragment.customerDetailViewModel.listItems.filterIsInstance<DemandAddaClientModel>()) { client ->
                Text(client.name, Modifier.fillMaxWidth().clickable { ClientClickHandler(fragment, 1)(client) }.padding(16.dp))
            }
        }
    }
}
