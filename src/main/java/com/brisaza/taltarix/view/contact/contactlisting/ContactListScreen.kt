package com.brisaza.taltarix.view.contact.contactlisting

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import app.contacts.searchContacts
import app.navigation.StartupInitializer
import com.brisaza.ledgercommon.createtransaction.Entity
import com.brisaza.ledgercommon.model.ContactData
import com.brisaza.taltarix.R
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel

/**
 * The contact list's screen (ContactListFragment draws it through its navigator): the phone's contacts, read again on
 * each fetchContacts and narrowed by the search text; a contact opens its transactions, and "add new contact" the form
 * (on the customers' list, both the add-customer form).
 */
@Composable
fun StartupInitializer.composeContent( hasNetwork: Boolean )
{
	val fragment = LocalView.current.findFragment<ContactListFragment>()
	val viewModel = remember( fragment ) { ViewModelProvider( fragment )[ TaltaRixViewModel::class.java ] }
	val context = LocalContext.current
	var query by rememberSaveable { mutableStateOf( "" ) }
	var contacts by remember { mutableStateOf<List<ContactData>>( emptyList() ) }
	// The customers' list (home's Customers) adds a contact, picked or new, as a new customer, as the contact pick
	// (app.fleet.ui.ActionLambda) opens the add screen of an entity that is neither a driver nor a supplier.
	val customers = fragment.arguments?.getSerializable( "contactType" ) == Entity.CUSTOMER
	LaunchedEffect( viewModel.contactsRefresh.value, query ) {
		contacts = searchContacts( context, query )
	}
	Column( Modifier.padding( 16.dp ), verticalArrangement = Arrangement.spacedBy( 8.dp ) ) {
		OutlinedTextField( value = query, onValueChange = { query = it }, modifier = Modifier.fillMaxWidth(),
			label = { Text( stringResource( R.string.search_contact ) ) } )
		Button( onClick = { if( customers ) findNavController( fragment ).navigate( Uri.parse( "custom://ADD_CUSTOMER_SCREEN/false" ) )
			else findNavController( fragment ).navigate( R.id.action_contactListFragment_to_addContactFragment ) } ) {
			Text( stringResource( R.string.add_new_contact ) )
		}
		if( contacts.isEmpty() ) Text( stringResource( R.string.no_contact_found ) )
		LazyColumn( verticalArrangement = Arrangement.spacedBy( 8.dp ) ) {
			items( contacts ) { contact ->
				Text( listOf( contact.name, contact.phoneNumber.joinToString() ).joinToString( "  " ),
					Modifier.fillMaxWidth().clickable {
						if( customers )
							findNavController( fragment ).navigate( Uri.parse( "custom://ADD_CUSTOMER_SCREEN/false" ) )
						else findNavController( fragment ).navigate( R.id.action_contactListFragment_to_taltaRixTransactionListingFragment,
							bundleOf( "contact_data" to contact, "header_title" to contact.name ) )
					} )
			}
		}
	}
}
