/*
 * Form for adding or editing a supplier, drawn in Compose by ScreenContent. The contact from its
 * lazy source decides the mode: if it is present, the title is the edit string and the city field
 * is prefilled. setupViews resets the shared CommonViewModel and copies the read-only flag from
 * the navigation arguments. It sets up the toolbar text field, starts loading and observes both
 * the save result and the city list. isSaving, cityState and selectedIndex are Compose state, so
 * writes to them recompose the screen.
 */
package com.brisaza.taltarix.view.contact.addcontact

import addcontact.callbacks.AddContactFragmentArgs
import addcontact.callbacks.AddContactFragmentHiltBase
import addcontact.callbacks.AddContactSource
import addcontact.callbacks.CityListHandler
import addcontact.callbacks.ResourceNavigationHandler
import account.profile.lambdas.ScreenContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs
import app.ui5.TextFieldState
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.menu.userdocuments.viewmodel.UserDocumentsViewModel
import com.brisaza.taltarix.R
import com.brisaza.ledgercommon.R as LedgerR

class AddContactFragment : AddContactFragmentHiltBase() {

    override fun getTitleResId(): Int {
        // Example: a non-null contact gives LedgerR.string.edit_supplier; null gives
        // R.string.add_supplier.
        return if (contact != null) LedgerR.string.edit_supplier else R.string.add_supplier
    }

    override fun isAccountProfile(): Boolean = true

    /**
     * Fragment-scoped, so unlike the supplier screens this is a separate TaltaRixViewModel, not
     * the activity's shared one.
     */
    val viewModel: TaltaRixViewModel by viewModels()

    val isSaving = mutableStateOf(false)

    lateinit var toolbarEventsObservers: TextFieldState

    /**
     * Fragment-scoped, so it is cleared when this fragment is destroyed.
     */
    private val userDocumentsViewModel: UserDocumentsViewModel by viewModels()

    /**
     * Starts empty and is filled from the contact's city in setupViews.
     */
    val cityState = mutableStateOf("")

    override fun getLiveData() = viewModel.loadingState

    private val commonViewModelLazy = lazy(AddContactSource(this, 0))

    private val cityLazy = lazy(AddContactSource(this, 2))

    private val contactLazy = lazy(AddContactSource(this, 3))

    /**
     * Read lazily from the fragment's arguments, so the first access throws if no arguments were
     * set.
     */
    private val args: AddContactFragmentArgs by navArgs()

    /**
     * Stays false until setupViews copies it from the navigation arguments.
     */
    var isReadOnly = false

    override fun setupViews() {
        // The source yields another lazy holding the shared CommonViewModel
        ((commonViewModelLazy.value as Lazy<*>).value as CommonViewModel).reset()
        isReadOnly = args.isFullFillmentContact
        toolbarEventsObservers.setEditable(false)
        // getTitleResId reads contact, so the contact source is evaluated here at the latest.
        toolbarEventsObservers.setText( getString(getTitleResId()))
        toolbarEventsObservers.isPressed.value = false
        viewModel.loadIfEmpty()
        // Sets the value back to its initial -1 each time the view is set up again.
        selectedIndex.value = -1
        if(contact != null) {
            // A null city leaves the field empty.
            cityState.value = contact?.city?.toString() ?: ""
        }
        viewModel.addContactResult.observe(
            viewLifecycleOwner,
            ResourceNavigationHandler(this)
        )
        viewModel.cities.observe(
            viewLifecycleOwner,
            CityListHandler(this)
        )
    }

    override fun createComposeView(enabled: Boolean) =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ScreenContent(enabled, this@AddContactFragment) }
        }

    /**
     * The lazy value is computed once; each access casts it again, and a value of another type
     * throws ClassCastException.
     */
    val contact get() = contactLazy.value as LedgerContact?

    val selectedIndex =  mutableStateOf(-1)
}
