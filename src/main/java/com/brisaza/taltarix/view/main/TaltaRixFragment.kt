/*
 * Hosts the main ledger screen on the activity-scoped TaltaRixViewModel. setupViews starts loading
 * transactions, refreshes them and observes two event streams: one leads to addOrEdit and the
 * other to TaltaRixStatsObserver. The composed content comes from TaltaRixContentLambda with this
 * fragment passed in. That lambda can then call back into getViewModel, hideLoader and the
 * composables here. TaltaRixScreen mirrors the selectedContact LiveData into Compose state to show
 * the receivable and payable totals. It also offers buttons to the report and the suppliers and
 * lists the user's contacts.
 */
package com.brisaza.taltarix.view.main

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import com.brisaza.taltarix.R
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import remoteconfig.RemoteConfigRepository
import javax.inject.Inject
import app.fragments.TaltaRixFragmentBase
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.Observer
import com.brisaza.taltarix.model.TaltaRixStats
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import app.fragments.ActionToContactList
import app.fragments.NavigateAction
import app.fragments.PersonAddIconLambda
import app.fragments.TaltaRixContentLambda
import app.fragments.TaltaRixStatsObserver
import com.brisaza.ledgercommon.createtransaction.Entity
import app.navigation.StartupInitializer

class TaltaRixFragment : TaltaRixFragmentBase()
{
	@Inject
	lateinit var appNavigator: RemoteConfigRepository
	
	@Inject
	lateinit var analyticsTracker: StartupInitializer

	private val viewModel: TaltaRixViewModel by activityViewModels()

	override fun getTitleResId(): Int = R.string.khata_book

	override fun setupViews()
	{
		// Every emission on this channel calls addOrEdit; the observer ends with the view
		// lifecycle.
		viewModel.eventChannelBView.observe( viewLifecycleOwner ) { viewModel.addOrEdit() }
		val vm = viewModel
		// loadTransactions runs asynchronously on the view model's IO scope, and refreshTransactions
		// is called right after without waiting for the load to finish.
		vm.scope.launch { vm.loadTransactions() }
		TaltaRixViewModel.refreshTransactions( vm )
		// A new TaltaRixStatsObserver is built for each emitted value and invoked with it at once.
		viewModel.eventChannelA.observe( viewLifecycleOwner ) { TaltaRixStatsObserver( this )( it ) }
	}

	override fun isAccountProfile(): Boolean = true

	/**
	 * The base class gets the view model's loading LiveData, unlike the other screens, which pass
	 * selectedBooking.
	 */
	override fun getLiveData() = viewModel.loading

	override fun createComposeView( hasNetwork: Boolean ): ComposeView
	{
		
		return ComposeView( requireContext() ).apply {
			setViewCompositionStrategy(
				ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
			)
			
			setContent {
				TaltaRixContentLambda( hasNetwork, this@TaltaRixFragment )()
			}
		}
	}

	/**
	 * Java callers see this getter as taltaRixViewModel() instead of getViewModel().
	 */
	@JvmName( "taltaRixViewModel" )
	fun getViewModel(): TaltaRixViewModel = viewModel

	/**
	 * Exposes the base class's hideLoading to code outside this class, such as the content lambda
	 * given this fragment.
	 */
	fun hideLoader() = hideLoading()

	/** Opens the contact list of the customers, to add a contact. */
	@Composable
	fun AddContactButton()
	{
		FloatingActionButton( onClick = { findNavController( this ).navigate( ActionToContactList( Entity.CUSTOMER ) ) } ) {
			PersonAddIconLambda.instance()
		}
	}

	/** The totals to get and to give, the ways to the report and the suppliers, and the user's contacts. */
	@Composable
	fun TaltaRixScreen( padding: PaddingValues, isVisible: Boolean )
	{
		// Seeded with the LiveData's current value so the first frame already shows known totals;
		// remember keeps the state across recompositions.
		val statsState = remember { mutableStateOf( viewModel.selectedContact.value ) }
		// A composable has no lifecycle owner here, so observeForever is used and the observer is
		// removed in onDispose. Without that removal, each time the effect re-runs it would leave
		// another observer attached.
		DisposableEffect( viewModel ) {
			val observer = Observer<TaltaRixStats?> { statsState.value = it }
			viewModel.selectedContact.observeForever( observer )
			onDispose { viewModel.selectedContact.removeObserver( observer ) }
		}
		val stats = statsState.value
		// Casts the first argument to NavDirections and navigates with it, ignoring the other
		// three; any other type throws ClassCastException.
		val navigate = object : gn.g_2 {
			override fun invoke( directions: Any?, a: Any?, b: Any?, c: Any? ): Any? = findNavController( this@TaltaRixFragment ).navigate( directions as NavDirections )
		}
		Column( Modifier.padding( padding ).padding( 16.dp ), verticalArrangement = Arrangement.spacedBy( 8.dp ) ) {
			// While no stats have arrived, a null value shows as 0, so this reads "Receivable: 0".
			Text( "${stringResource( R.string.receivable )}: ${stats?.totalAccountReceivable ?: 0}" )
			Text( "${stringResource( R.string.payable )}: ${stats?.totalAccountPayable ?: 0}" )
			Row( horizontalArrangement = Arrangement.spacedBy( 8.dp ) ) {
				// The buttons differ only in the number passed, 0 under the report label and 1
				// under the suppliers label.
				Button( onClick = NavigateAction( navigate, 0 ) ) { Text( stringResource( R.string.report ) ) }
				Button( onClick = NavigateAction( navigate, 1 ) ) { Text( stringResource( R.string.suppliers ) ) }
			}
			// Each row uses the business name or else the first name, then the phone number, with
			// nulls dropped. For example, no business name, first name "Sam" and no phone gives
			// just "Sam".
			viewModel.userContacts.value.forEach {
				Text( listOfNotNull( it.businessName ?: it.firstName, it.phoneNumber ).joinToString( " " ) )
			}
		}
	}
}
