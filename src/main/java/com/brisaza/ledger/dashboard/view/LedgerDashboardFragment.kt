/*
 * Builds the ledger dashboard's Compose screen and, once views are set up, loads customer and
 * supplier details and connects toolbar and ledger events to the view models. The dashboard view
 * model is shared by the fragments of the navigation_ledger_dashboard graph, the
 * create-transaction and common view models by the whole activity, and the cashbook model belongs
 * to this fragment alone. Toolbar back presses go to the activity's back dispatcher, and month and
 * transaction-type changes go to the dashboard view model. Each ledger update reported by the
 * cashbook model makes the dashboard load its data again.
 */
package com.brisaza.ledger.dashboard.view

import app.navigation.StartupInitializer

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels

import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.common.R as CommonR
import com.brisaza.ledger.R
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.viewmodel.CreateTransactionViewModel

import app.ledger.prompt.HiltFragmentBase
import app.ledger.prompt.DashboardContent
import androidx.compose.runtime.currentComposer
import app.evsavan.FormStateViewModel

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LedgerDashboardFragment : HiltFragmentBase() {
    @Inject
    lateinit var toolbarPartnerEventsObserver: FormStateViewModel
    var navigationRouter: StartupInitializer? = null
    /**
     * Exists only while the navigation_ledger_dashboard graph is on the back stack; reading it
     * before the fragment is attached to that graph fails.
     */
    private val ledgerViewModel: LedgerDashboardViewModel by hiltNavGraphViewModels(
        R.id.navigation_ledger_dashboard
    )
    /**
     * Holds the Lazy that activityViewModels returns, so callers must read .value to reach the
     * activity-scoped instance.
     */
    private val createTransactionDelegate by lazy { activityViewModels<CreateTransactionViewModel>() }
    val ledgerCommonDelegate by lazy { activityViewModels<LedgerCommonViewModel>() }
    private val cashbookModel: CashbookViewmodel by viewModels()

    override fun createComposeView(shouldAttachSmsVerification: Boolean): ComposeView {
        val context = requireContext()
        val composeView = ComposeView(context)
        // The composition is disposed with the fragment's view lifecycle, not the fragment's, so a
        // recreated view composes afresh.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            // Hands the fragment itself to the content, which reaches its view models through the
            // accessor methods below.
            DashboardContent(shouldAttachSmsVerification, this@LedgerDashboardFragment).invoke(currentComposer, 0)
        }
        return composeView
    }

    override fun setupViews() {
        toolbarPartnerEventsObserver
        toolbarPartnerEventsObserver.setStepFour(true)

        val customerViewModel: LedgerCommonViewModel = getCashbookViewModel()
        val typeOfService = getLedgerDashboardViewModel().getTypeOfService()
        val transactionType = getLedgerDashboardViewModel().getTransactionType()
        val ledgerId = getLedgerDashboardViewModel().getLedgerId()
        // This is null while the dashboard has no ledger contact, and the null is passed on to the
        // load.
        val contactId = getLedgerDashboardViewModel().ledgerContact.value?.id
        getCreateTransactionProvider().value.getDateFilterName()
        // Both dates come from the activity-scoped create-transaction view model, so a date range
        // picked on another screen of the activity also applies here.
        customerViewModel.loadCustomerDetails(
            typeOfService,
            transactionType,
            ledgerId,
            contactId,
            getCreateTransactionProvider().value.getStartDateString(),
            getCreateTransactionProvider().value.getEndDateString()
        )

        // This is the same fragment-scoped cashbook instance as customerViewModel, typed as
        // LedgerCommonViewModel.
        val supplierViewModel: LedgerCommonViewModel = getCashbookViewModel()
        val supplierTypeOfService = getLedgerDashboardViewModel().getTypeOfService()
        val supplierTransactionType = getLedgerDashboardViewModel().getTransactionType()
        val supplierLedgerId = getLedgerDashboardViewModel().getLedgerId()
        // Unlike the customer load, the supplier contact comes from the activity-scoped common
        // view model's selection.
        val selectedContactId = ledgerCommonDelegate.value.selectedContactValueState.value?.id
        getCreateTransactionProvider().value.getDateFilterName()
        supplierViewModel.loadSupplierDetails(
            supplierTypeOfService,
            supplierTransactionType,
            supplierLedgerId,
            selectedContactId,
            getCreateTransactionProvider().value.getStartDateString(),
            getCreateTransactionProvider().value.getEndDateString()
        )

        // Going through the dispatcher lets any registered back callbacks run before the default
        // back handling.
        toolbarPartnerEventsObserver.backClicked.observe(viewLifecycleOwner) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Bound to viewLifecycleOwner, so these observers are removed when the view is destroyed
        // and registered again with each new view.
        toolbarPartnerEventsObserver.monthChanged.observe(viewLifecycleOwner) {
            getLedgerDashboardViewModel().setSelectedMonth(it)
        }
        toolbarPartnerEventsObserver.transactionTypeChanged.observe(viewLifecycleOwner) {
            getLedgerDashboardViewModel().setTransactionType(it)
        }

        val ledgerCommonViewModel: LedgerCommonViewModel = getCashbookViewModel()
        // Every ledger update makes the dashboard reload its data, even if it already has data
        // loaded.
        ledgerCommonViewModel.ledgerUpdated.observe(viewLifecycleOwner) {
            getLedgerDashboardViewModel().loadData()
        }
    }

    override fun getTitleResId(): Int = CommonR.string.this_month

    fun hasToolbar(): Boolean {
        return true
    }

    fun getCashbookViewModel(): CashbookViewmodel = cashbookModel

    fun getLedgerDashboardViewModel(): LedgerDashboardViewModel = ledgerViewModel

    // The names the dashboard's observers read the two view models by.
    fun commonViewModel(): LedgerCommonViewModel = ledgerCommonDelegate.value

    /**
     * This returns the same instance as getLedgerDashboardViewModel.
     */
    fun dashboardViewModel(): LedgerDashboardViewModel = ledgerViewModel

    /**
     * Reading .value creates or fetches the activity-scoped instance, so it needs the fragment to
     * be attached.
     */
    fun getCreateTransactionProvider(): Lazy<CreateTransactionViewModel> = createTransactionDelegate

}
