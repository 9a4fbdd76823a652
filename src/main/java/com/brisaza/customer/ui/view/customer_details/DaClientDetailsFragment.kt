/*
 * Shows a client's details from a DemandAddaClientModel passed under "DA_CLIENT_MODEL". Setup
 * marks toolbar step five, observes clientDetails and details through ClientDetailsResultObserver
 * and CustomerDetailObserver, and loads the customer by the model's id. The step-five action saves
 * the view model's current form state. The composed content is a ProfileBlockerModal whose click
 * opens the profile graph with a bundle naming this screen and the client id. Step five is set in
 * setupViews and on each start, and cleared on each stop.
 */
package com.brisaza.customer.ui.view.customer_details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import com.brisaza.customer.R
import com.brisaza.customer.ui.viewmodel.CustomerDetailViewModel
import com.brisaza.ledgercommon.model.DemandAddaClientModel
import dagger.hilt.android.AndroidEntryPoint
import app.evsavan.FormStateViewModel as ToolbarPartnerEventsObserver
import com.brisaza.customer.ui.observeOnce
import javax.inject.Inject
import app.ledger.ui5.ClientDetailsResultObserver
import app.ledger.ui5.CustomerDetailObserver
import app.ledger.ui5.DaClientDetailsFragmentBase

@AndroidEntryPoint
class DaClientDetailsFragment : DaClientDetailsFragmentBase() {
    /**
     * Uses the same navigation_customer scope as CustomerDetailsFragment, so both can share one
     * CustomerDetailViewModel within that graph.
     */
    val customerDetailViewModel: CustomerDetailViewModel by hiltNavGraphViewModels(R.id.navigation_customer)
    /**
     * neverEqualPolicy treats every write as a change, even when the new value equals the old one.
     */
    private val isLoadingState = mutableStateOf(value = false, policy = neverEqualPolicy())

    /**
     * arguments?. and getParcelable yield null when there are no arguments, or no parcelable under
     * that key, instead of throwing.
     */
    private val demandAddaClient: DemandAddaClientModel? by lazy {
        arguments?.getParcelable("DA_CLIENT_MODEL")
    }

    @Inject
    lateinit var toolbarPartnerEventsObserver: ToolbarPartnerEventsObserver

    override fun setupViews() {
        toolbarPartnerEventsObserver.setStepFive(true)

        // Saves whatever customerDetailsFormState holds when the action fires; the value the
        // action delivers is not passed on.
        toolbarPartnerEventsObserver.stepFiveActionRead.observeOnce(
            viewLifecycleOwner,
            action = { nextStep ->
                customerDetailViewModel.saveRegistrationData(
                    customerDetailViewModel.customerDetailsFormState
                )
            })

        customerDetailViewModel.clientDetails.observeOnce(
            viewLifecycleOwner,
            action = ClientDetailsResultObserver(this)
        )

        customerDetailViewModel.details.observeOnce(
            viewLifecycleOwner,
            action = CustomerDetailObserver(this)
        )

        // Without a client model, no load is started.
        demandAddaClient?.let { client -> customerDetailViewModel.loadCustomer(client.id) }
    }

    override fun getLiveData(): LiveData<*>? {
        return customerDetailViewModel.loadingState.asLiveData()
    }

    override fun createComposeView(isConnected: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The Column fills the screen and pads for the system bars and the keyboard,
                // keeping the modal clear of both.
                LedgerMainTheme {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(LedgerColors.Surface50)
                            .systemBarsPadding()
                            .imePadding()
                    ) {
                        // The bundle carries "from" = "DaClientDetail" and the client id to
                        // navigation_profile; the id is null when no model was passed.
                        ProfileBlockerModal(
                            onClick = {
                                val arg = bundleOf(
                                    "from" to "DaClientDetail",
                                    "demandAddaId" to demandAddaClient?.id
                                )

                                findNavController().navigate(
                                    R.id.navigation_profile,
                                    arg
                                )
                            }
                        )
                    }
                }
            }
        }
    }

    override fun getTitleResId(): Int {
        return R.string.demand_adda_details
    }

    override fun isAccountProfile(): Boolean {
        return true
    }

    /**
     * Restores the flag that onStop clears, so step five is set whenever the fragment is started,
     * not only when setupViews runs.
     */
    override fun onStart() {
        super.onStart()
        toolbarPartnerEventsObserver.setStepFive(true)
    }

    /**
     * Clears step five whenever the fragment stops; onStart sets it again.
     */
    override fun onStop() {
        super.onStop()
        toolbarPartnerEventsObserver.setStepFive(false)
    }

}
