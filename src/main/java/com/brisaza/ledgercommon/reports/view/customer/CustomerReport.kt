/*
 * Shows one customer's report in Compose, using the activity-scoped ReportCommonViewModel. The
 * launch arguments give a customer name and number, a range index and optional start and end
 * dates. setupViews clears the results left in the shared view model, attaches three observers
 * that receive this fragment, writes the arguments into the view model and then calls selectRange.
 * onResume resets the toolbar, and the IO scope lives until onDestroy cancels it.
 */
package com.brisaza.ledgercommon.reports.view.customer

import app.navigation.StartupInitializer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.brisaza.ledgercommon.R
import com.brisaza.ledgercommon.reports.viewmodels.ReportCommonViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import app.report.customer.BidCallbackObserver
import app.report.customer.CallbackObserver
import app.report.customer.ReportContentLambda
import app.report.customer.HiltCustomerReportBase
import app.report.customer.WalletCallbackObserver
import com.brisaza.ledgercommon.reports.view.main.LedgerAppTheme
import androidx.paging.PagingData
import app.ui5.TextFieldState
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class CustomerReport : HiltCustomerReportBase() {

    /**
     * This is read lazily on first use, and requireArguments throws if the fragment has no
     * arguments bundle. A missing key gives an empty string, which setupViews treats as no name,
     * so the last search query is left as it was.
     */
    private val customerName by lazy {
        requireArguments().getString(
            REPORT_CUSTOMER_NAME.toString()
        ).orEmpty()
    }

    override fun getTitleResId(): Int {
        return R.string.customer_report
    }

    @Inject
    lateinit var navigator: StartupInitializer

    private val customerNumber by lazy {
        requireArguments().getString(
            REPORT_CUSTOMER_NUMBER.toString()
        ).orEmpty()
    }

    /**
     * This defaults to 0 when the key is absent, so setupViews then calls selectRange(0).
     */
    private val selectedIndex by lazy {
        requireArguments().getInt(
            SELECTED_INDEX.toString(),
            0
        )
    }

    /**
     * The view model's month start is used only when the argument is missing. A present argument
     * must be a Calendar, because setupViews casts it and any other type throws
     * ClassCastException.
     */
    private val startDate by lazy {
        requireArguments().getSerializable(
            REPORT_START_DATE.toString()
        ) ?: viewModel.monthStartCalendar
    }

    private val endDate by lazy {
        requireArguments().getSerializable(
            REPORT_END_DATE.toString()
        ) ?: viewModel.monthEndCalendar
    }

    lateinit var toolbarEventsState: TextFieldState

    /**
     * This runs before super.onResume, so the toolbar is reset on every return to the screen.
     * toolbarEventsState must be assigned first, or this throws
     * UninitializedPropertyAccessException.
     */
    override fun onResume() {
        toolbarEventsState.showSearch.value = false
        toolbarEventsState.observe(viewModel.lastSearchQuery)
        toolbarEventsState.subtitle.value = getString(R.string.customer_report)
        super.onResume()
    }

    /**
     * SupervisorJob keeps one failed child from cancelling the others. Once onDestroy cancels the
     * scope, nothing more can start in it.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun onDestroy() {
        coroutineScope.cancel()
        super.onDestroy()
    }

    /**
     * The view model is shared with every fragment of the host activity, so state that other
     * reports set stays here until setupViews resets or overwrites it.
     */
    val viewModel: ReportCommonViewModel by activityViewModels()
    // The names the report's observers and handlers read these by.
    val ledgerPreferences get() = errorNotifier
    val reportScope get() = coroutineScope
    /** Asks for and checks the storage permission the report's download needs (CheckStoragePermissionReference). */
    val permissionManager by lazy { StartupInitializer(requireActivity()) }

    override fun getLiveData(): LiveData<*>? {
        return viewModel.loadingStateView.asLiveData()
    }

    override fun setupViews() {
        viewModel.customerReportState.value = null
        viewModel.totalAmountState.value = "0"
        viewModel.pagingState.value = PagingData.empty<Nothing>()

        viewModel.customRangeFilter.value = viewModel.selectedRangeFilter.value

        viewModel.customerBusinessEventView.observe(
            viewLifecycleOwner,
            BidCallbackObserver(this)
        )

        viewModel.detailEventView.observe(
            viewLifecycleOwner,
            CallbackObserver(this)
        )

        viewModel.itemsEventView.observe(
            viewLifecycleOwner,
            WalletCallbackObserver(this)
        )

        viewModel.customStartDateState.value = startDate as Calendar
        viewModel.customEndDateState.value = endDate as Calendar
        viewModel.customRangeFilter.value = selectedIndex

        if (customerName.isNotEmpty())
            viewModel.lastSearchQuery = customerName

        if (customerNumber.isNotEmpty())
            viewModel.searchQuery = customerNumber

        viewModel.selectRange(viewModel.customRangeFilter.value)
    }


    override fun createComposeView(isDarkMode: Boolean): ComposeView = ComposeView(requireContext())
        .apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                LedgerAppTheme(isDarkMode = isDarkMode) {

                    ReportContentLambda(this@CustomerReport, 2).Content()
                }
            }
        }
}
