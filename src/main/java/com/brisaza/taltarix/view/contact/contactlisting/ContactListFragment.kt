/*
 * Shows the contact list for adding contacts, with its content drawn by the injected navigator's
 * composeContent. The first setupViews stores the contact type from the navigation arguments and
 * starts a fetch of contacts. Each later emission of the view model's events fetches again. Any
 * later setupViews call finds the stored type and pops the back stack.
 */
package com.brisaza.taltarix.view.contact.contactlisting

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.brisaza.taltarix.R
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import com.brisaza.ledgercommon.createtransaction.Entity
import app.contacts.nav.ContactListFragmentArgs
import app.contacts.nav.ContactListFragmentBase
import javax.inject.Inject
import kotlinx.coroutines.launch
import livedata.toLiveData
import app.navigation.StartupInitializer

class ContactListFragment : ContactListFragmentBase()
{
	private val navArgs: ContactListFragmentArgs by navArgs()
	val viewModel: TaltaRixViewModel by viewModels()
	private var selectedContact: Entity? = null
	/**
	 * Built only on the first read of its value, which is when viewModel.utils is read and wired
	 * into the strategy.
	 */
	private val lazyContactPicker = lazy {
		ContactPickerStrategy().apply {
			varTabEvent = viewModel.utils.eventChannelD
			myutils = viewModel.utils
		}
	}
	
	@Inject
	lateinit var navigator: StartupInitializer

	/** Asks for the contacts permission (RequestContactsPermissionAction). */
	val permissionManager by lazy { StartupInitializer( requireActivity() ) }

	// ── Overrides from ContactListFragmentBase ──────────────────────────────────

	override fun getTitleResId(): Int = R.string.add_contacts

	override fun isAccountProfile(): Boolean = true

	override fun setupViews()
	{
		// A contact was already taken from the arguments: leave the screen
		if( selectedContact != null )
		{
			findNavController().popBackStack()
			return
		}
		val contactType = navArgs.contactType
		// Storing the type here makes the next setupViews call take the pop branch above.
		selectedContact = contactType
		val vm = viewModel

		// Bound to the fragment itself, not the view lifecycle, so this observer lasts as long as
		// the fragment does.
		vm.events.observe( this ) { collectContacts() }

		// Start collecting the contacts
		collectContacts()
	}

	fun collectContacts()
	{
		// Each call starts a new coroutine with no check for one already running, so two quick
		// events give two concurrent fetches; lifecycleScope cancels them when the fragment is
		// destroyed.
		lifecycleScope.launch {
			viewModel.fetchContacts()
		}
	}

	override fun getLiveData() =
		viewModel.selectedBooking.toLiveData()

	override fun createComposeView( hasNetwork: Boolean ): ComposeView
	{
		return ComposeView( requireContext() ).apply {
			setViewCompositionStrategy(
				ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
			)
			
			setContent {
				// navigator is a lateinit injection, so it must be set before the view is created.
				navigator.composeContent( hasNetwork )
			}
		}
	}
}
