/*
 * Shows a customer's details. Setup marks toolbar step two, observes the customer list through
 * CustomerDetailsResultObserver, fetches the customer's details into the nav-graph-scoped
 * CustomerDetailViewModel, and loads ledger details into the fragment-scoped
 * LedgerCommonViewModel. The contact is read lazily from the fragment arguments and may be null;
 * then no details fetch starts, and the ledger load gets a null id. The step-three toolbar action
 * goes to bank details when completedProfiles contains "fulfillment_admin", and to the AddSKu
 * destination otherwise. onStop clears step two.
 */
package com.brisaza.customer.ui.view.customer_details

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.brisaza.customer.R
import com.brisaza.customer.ui.viewmodel.CustomerDetailViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.ledgercommon.enums.TransactionEntityType
import dagger.hilt.android.AndroidEntryPoint
import app.evsavan.FormStateViewModel as ToolbarPartnerEventsObserver
import com.brisaza.customer.ui.observeOnce
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ledger.ui5.CustomerDetailsContent
import app.ledger.ui5.CustomerDetailsFragmentBase
import app.ledger.ui5.CustomerDetailsResultObserver

@AndroidEntryPoint
class CustomerDetailsFragment : CustomerDetailsFragmentBase() {
    /**
     * Scoped to the navigation_customer graph, so fragments that request it the same way within
     * that graph share this instance and its loaded data.
     */
    val customerDetailViewModel: CustomerDetailViewModel by hiltNavGraphViewModels(
        R.id.navigation_customer
    )
    private val ledgerViewModel: Lazy<LedgerCommonViewModel> by lazy { viewModels<LedgerCommonViewModel>() }
    /**
     * Read on first access; requireArguments throws if the fragment was given no arguments, even
     * though the contact inside may be null.
     */
    private val contact: LedgerContact? by lazy {
        CustomerDetailsFragmentArgs.fromBundle(requireArguments()).enteredContact
    }

    @Inject
    lateinit var toolbarPartnerEventsObserver: ToolbarPartnerEventsObserver


    override fun setupViews() {
        toolbarPartnerEventsObserver.setStepTwo(true)
        toolbarEventsObserver.setTitle(getString(R.string.customer_details))
        toolbarEventsObserver.setLoading(true)

        // For example, completedProfiles ["fulfillment_admin"] leads to bank details with isEdit
        // true. A null contact, or a null list, fails the == true check, so the else branch runs.
        toolbarPartnerEventsObserver.stepThreeActionRead.observeOnce(viewLifecycleOwner, action = {
            val ledgerContact = getContact()
            if (ledgerContact?.completedProfiles?.contains("fulfillment_admin") == true) {
                findNavController().navigate(
                    CustomerDetailsFragmentDirections.actionCustomerDetailsFragmentToBankDetailsFragment(
                        ledgerContact,
                        isEdit = true
                    )
                )
            } else {
                // A null contact or null id reaches the AddSKu destination as id 0.
                findNavController().navigate(
                    CustomerDetailsFragmentDirections.actionCustomerDetailsFragmentToAddSKuFragment(
                        ledgerContact?.id ?: 0,
                        true
                    )
                )
            }
        })

        customerDetailViewModel.customerList.observeOnce(
            viewLifecycleOwner,
            action = CustomerDetailsResultObserver(this)
        )
        // The fetch starts only when a contact was passed; it runs in the view model's scope, so
        // it is not tied to the fragment's view lifecycle.
        getContact()?.let { ledgerContact ->
            val viewModel = customerDetailViewModel
            // A contact without an id is fetched as customer 0.
            val customerId = ledgerContact.id ?: 0
            viewModel.viewModelScope.launch {
                viewModel.fetchCustomerDetails(customerId)
            }
        }

        // Runs whether or not a contact exists; with none, contactId is null.
        ledgerViewModel.value.loadLedgerDetails(
            ledgerType = TransactionEntityType.CUSTOMER.type,
            contactId = getContact()?.id,
        )
    }

    /**
     * Loading shown by the base class comes from the shared detail view model, not from the ledger
     * load.
     */
    override fun getLiveData(): LiveData<*>? {
        return customerDetailViewModel.loadingState.asLiveData()
    }

    override fun createComposeView(isConnected: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CustomerDetailsContent(
                    isOnline = isConnected,
                    navigateUp = { findNavController().navigateUp() })
            }
        }
    }

    override fun getTitleResId(): Int {
        return R.string.customer_details
    }

    /**
     * Nothing in this class sets step two again on restart; only setupViews sets it.
     */
    override fun onStop() {
        super.onStop()
        toolbarPartnerEventsObserver.setStepTwo(false)
    }

    @JvmName("contactOrNull")
    private fun getContact(): LedgerContact? {
        return contact
    }

}
