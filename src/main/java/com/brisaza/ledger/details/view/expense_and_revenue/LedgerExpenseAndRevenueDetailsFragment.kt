/*
 * Hosts the ledger transaction details in a Compose view and drives the toolbar while they load.
 * setupViews clears the title, turns loading on, and starts loadLedgerDetails on the dashboard
 * model when both navigation arguments are present. The first ledgerDetails emission turns loading
 * off. The model's detailsState flow is handed to the base fragment as LiveData. A stepThreeAction
 * event on the injected FormStateViewModel pops this screen off the back stack.
 */
package com.brisaza.ledger.details.view.expense_and_revenue

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.brisaza.common.R
import com.brisaza.ledger.R as LedgerR
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.evsavan.FormStateViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ledger.ui4.HiltLedgerDetailsFragment
import ledgerdetails.LedgerDetailsContent
import app.ledger.ui4.LedgerDetailsFragmentArgs
import app.navigation.StartupInitializer

@AndroidEntryPoint
class LedgerExpenseAndRevenueDetailsFragment : HiltLedgerDetailsFragment() {

    @Inject
    lateinit var toolbarPartnerEventsObserver: FormStateViewModel

    @Inject
    lateinit var navigator: StartupInitializer

    /**
     * Scoped to the navigation_ledger_dashboard back stack entry, so it outlives this fragment and
     * is the same instance that the filter screen, using the same graph id, reads and writes.
     */
    val dashboardViewModel: LedgerDashboardViewModel by hiltNavGraphViewModels(LedgerR.id.navigation_ledger_dashboard)

    private val args: LedgerDetailsFragmentArgs by navArgs()

    /** The navigation arguments, under the name LedgerDetailsArgumentsSupplier reads them by. */
    val detailsViewModel: LedgerDetailsFragmentArgs get() = args

    private val transactionIdentifier: String? by lazy { args.transactionIdentifier }
    private val accountId: Int? by lazy { args.accountId }

    /**
     * Creates a ComposeView that renders the content using the app's Compose UI.
     */
    override fun createComposeView(isDirectionRtl: Boolean): ComposeView {
        val context = requireContext()
        val composeView = ComposeView(context)
        // Disposes the composition with the fragment's view lifecycle rather than the fragment's
        // own, so a recreated view starts a fresh composition.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            LedgerDetailsContent(isDirectionRtl, this)
        }
        return composeView
    }

    /**
     * Initializes the views and observers for the fragment.
     */
    override fun setupViews() {
        toolbarPartnerEventsObserver.setStepTwo(false)
        toolbarEventsObserver.setTitle(getString(R.string.empty_string))
        toolbarEventsObserver.setLoading(true)

        toolbarPartnerEventsObserver.stepThreeAction.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
        val model = dashboardViewModel
        model.ledgerDetails.observe(viewLifecycleOwner) {
            toolbarEventsObserver.setLoading(false)
        }

        // Load the details once both arguments are present
        if (transactionIdentifier != null && accountId != null) {
            val detailsModel = dashboardViewModel
            // Delegated properties can't be smart-cast after the null check, so the values are
            // copied into locals with !! before the coroutine captures them.
            val transactionId = transactionIdentifier!!
            val account = accountId!!
            // viewModelScope ties the load to the nav-graph view model rather than to this view,
            // so leaving the screen mid-load does not cancel it.
            detailsModel.viewModelScope.launch {
                detailsModel.loadLedgerDetails(transactionId, account)
            }
        }
    }

    /**
     * Returns the LiveData observed by the base fragment.
     */
    override fun getLiveData(): LiveData<out Any> {
        return dashboardViewModel.detailsState.asLiveData()
    }

    /**
     * Returns the title resource ID for the fragment.
     */
    override fun getTitleResId(): Int {
        return R.string.empty_string
    }
}
