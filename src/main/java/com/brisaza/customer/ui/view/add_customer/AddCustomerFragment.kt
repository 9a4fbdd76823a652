/*
 * Sets up the add-customer screen by clearing leftover state, marking the toolbar step, and wiring
 * three observers: the toolbar's step-six action, the ledger upload event and the customer save
 * event. The step-six action saves the form through CustomerViewModel, passing the edit flag and
 * the place currently selected in CommonViewModel. The Compose screen's onSubmit then uploads the
 * saved customer through LedgerCommonViewModel. CustomerViewModel and LedgerCommonViewModel are
 * scoped to this fragment, but CommonViewModel belongs to the activity, so the selection cleared
 * here is shared with other fragments of that activity.
 */
package com.brisaza.customer.ui.view.add_customer

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.customer.ui.validation.CustomerFormState
import com.brisaza.customer.ui.viewmodel.CustomerViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.R
import dagger.hilt.android.AndroidEntryPoint
import app.evsavan.FormStateViewModel as ToolbarPartnerEventsObserver
import com.brisaza.customer.ui.observeOnce
import holders.SlotHolder
import javax.inject.Inject
import preferences.AppPreferences
import app.customer.ui.AddCustomerFragmentArgs
import app.customer.ui.AddCustomerFragmentBase
import app.customer.ui.ResourceErrorHandler
import app.customer.ui.ResourceResultHandler

@AndroidEntryPoint
class AddCustomerFragment : AddCustomerFragmentBase() {
    /**
     * The property holds the Lazy that viewModels() returns, so callers read .value to reach the
     * fragment-scoped CustomerViewModel.
     */
    private val customerViewModelHolder: Lazy<CustomerViewModel> by lazy { viewModels<CustomerViewModel>() }
    private val ledgerViewModel: Lazy<LedgerCommonViewModel> by lazy { viewModels<LedgerCommonViewModel>() }
    /**
     * Activity-scoped, so selectedItem outlives this fragment, and other fragments of the same
     * activity can set it.
     */
    private val commonViewModel: Lazy<CommonViewModel> by lazy { activityViewModels<CommonViewModel>() }
    /**
     * Only isFullFillmentContact is read, and only to set isEditMode.
     */
    private val client by navArgs<AddCustomerFragmentArgs>()

    /**
     * Stays false until setupViews copies it from the navigation arguments; both saveCustomerData
     * and uploadItem receive it.
     */
    var isEditMode: Boolean = false

    /** The view models under the names the form's Done action (ViewModelProviderLambda) reads. */
    @get:JvmName("viewModelHolder")
    val viewModelHolder get() = customerViewModelHolder
    /**
     * lazyOf wraps the already-built Lazy, so .value on this yields that Lazy, not the ledger view
     * model itself.
     */
    val ledgerViewModelLazy get() = lazyOf(ledgerViewModel)

    @Inject
    lateinit var toolbarPartnerEventsObserver: ToolbarPartnerEventsObserver

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var slotHolder: SlotHolder


    /**
     * Resets shared and form state before wiring the observers, so the screen starts without a
     * previous customer, address or place.
     */
    override fun setupViews() {
        isEditMode = client.isFullFillmentContact
        // Clearing here means getLocation returns only a place picked after setup, or null if none
        // was picked.
        commonViewModel.value.selectedItem.value = null
        val customerViewModel = getViewModelHolder().value
        customerViewModel.selectedAddress.value = null
        // The view model lives with the fragment, so earlier input would otherwise survive; a
        // fresh CustomerFormState drops it.
        customerViewModel.formState = CustomerFormState()
        toolbarEventsObserver.setTitle(getString(R.string.add_new_customer))
        toolbarEventsObserver.setLoading(true)
        toolbarPartnerEventsObserver.setStepFour(true)

        // The place is read when the action fires, not at setup, so a pick made in between is
        // saved.
        toolbarPartnerEventsObserver.stepSixActionRead.observeOnce(viewLifecycleOwner, action = {
            getViewModelHolder().value.saveCustomerData(
                isFullFillmentContact = isEditMode,
                location = getLocation()
            )
        })

        // Upload results go to ResourceResultHandler and save results to ResourceErrorHandler,
        // each built with this fragment.
        ledgerViewModel.value.uploadEvent.observeOnce(viewLifecycleOwner, action = ResourceResultHandler(this))

        getViewModelHolder().value.saveEvent.observeOnce(
            viewLifecycleOwner,
            action = ResourceErrorHandler(this)
        )
    }

    /**
     * The base class's loading state follows only the ledger view model's flow, converted to
     * LiveData.
     */
    override fun getLiveData(): LiveData<*>? {
        return ledgerViewModel.value.loadingStateAlias.asLiveData()
    }

    /**
     * The composition is disposed when the fragment's view-tree lifecycle is destroyed, not when
     * the view is merely detached.
     */
    override fun createComposeView(isConnected: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // onSubmit uploads whatever savedCustomer holds at click time, with
                // isCustomerPartner fixed to false and the edit flag passed through.
                ScreenContent(
                    getViewModelHolder(),
                    isConnected,
                    findNavController(),
                    onSubmit = {
                        ledgerViewModel.value.uploadItem(
                            ledgerContact = getViewModelHolder().value.savedCustomer,
                            isCustomerPartner = false,
                            isFullFillmentContact = isEditMode
                        )
                    }
                )
            }
        }
    }

    override fun getTitleResId(): Int {
        return R.string.add_new_customer
    }

    /** The place picked on the common selection since the screen opened, if any. */
    private fun getLocation() = commonViewModel.value.selectedItem.value

    /**
     * Returns the same Lazy as viewModelHolder; the public getter's JvmName keeps its JVM name
     * apart from this method's.
     */
    private fun getViewModelHolder(): Lazy<CustomerViewModel> {
        return customerViewModelHolder
    }

}
