/*
 * Shows the TaltaRix report in Compose, using the activity-scoped ReportCommonViewModel.
 * setupViews clears the previous business report, the paging data and both search queries, then
 * sets the toolbar title. It then attaches three observers that each receive this fragment and
 * selects this month's range. Export starts a ReportDownloadTask in the fragment's lifecycle
 * scope.
 */
package com.brisaza.ledgercommon.reports.view.main

import app.navigation.StartupInitializer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.brisaza.ledgercommon.R
import com.brisaza.ledgercommon.reports.enums.RangeFilters
import com.brisaza.ledgercommon.reports.viewmodels.ReportCommonViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.ledger.reports.HiltTaltaRixReportBase
import app.ledger.reports.TaltaRixDownloadObserver
import app.ledger.reports.TaltaRixResourceObserver
import app.ledger.reports.ReportResultObserver
import androidx.paging.PagingData
import app.ui5.TextFieldState
import javax.inject.Inject
import androidx.lifecycle.lifecycleScope
import app.ledger.reports.ReportDownloadTask
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TaltaRixReportFragment : HiltTaltaRixReportBase() {

    @Inject
    lateinit var navigator: StartupInitializer

    lateinit var toolbarEventsState: TextFieldState

    /**
     * SupervisorJob keeps a failed child from cancelling the other coroutines in this IO scope.
     */
    val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private val viewModel: ReportCommonViewModel by activityViewModels()

    override fun getLiveData(): LiveData<*>? {
        return viewModel.loadingStateView.asLiveData()
    }

    /**
     * toolbarEventsState must be assigned before setupViews runs, or setText throws
     * UninitializedPropertyAccessException.
     */
    override fun setupViews() {
        viewModel.businessReportState.value = null
        viewModel.itemsState.value = PagingData.empty<Nothing>()

        // The customer report writes its customer name and number into these same fields of
        // ReportCommonViewModel. When both screens share one activity, clearing the fields here
        // keeps those queries from carrying over into this report.
        viewModel.searchQuery = ""
        viewModel.lastSearchQuery = ""

        toolbarEventsState.setText(getString(R.string.taltarix_report))

        viewModel.businessReportEventView.observe(
            viewLifecycleOwner,
            ReportResultObserver(this)
        )

        viewModel.summaryEventView.observe(
            viewLifecycleOwner,
            TaltaRixResourceObserver(this)
        )

        viewModel.exportEventView.observe(
            viewLifecycleOwner,
            TaltaRixDownloadObserver(this)
        )

        // Each setup starts on the THIS_MONTH range.
        viewModel.selectRange(
            RangeFilters.THIS_MONTH.rangeName
        )
    }

    override fun getTitleResId(): Int {
        return R.string.taltarix_report
    }

    // The names the report's observers use.
    @JvmName("reportViewModel") fun getViewModel(): ReportCommonViewModel = viewModel
    /**
     * This returns null when the fragment is detached or its activity is not a TaltaRixActivity,
     * so callers must handle null.
     */
    fun getSharedViewModel() = (activity as? com.brisaza.taltarix.view.TaltaRixActivity)?.getSharedViewModel()
    fun hideLoader() = hideLoading()
    // The report download's permission requests.
    val permissionManager by lazy { StartupInitializer(requireActivity()) }


    override fun createComposeView(isDarkMode: Boolean): ComposeView = ComposeView(requireContext())
        .apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                LedgerAppTheme(isDarkMode = isDarkMode) {

                    // Each export call launches a new ReportDownloadTask in lifecycleScope, so the
                    // task is cancelled with the fragment rather than with coroutineScope.
                    TaltaRixScreen(
                        viewModel = viewModel,
                        onExport = { report -> lifecycleScope.launch { ReportDownloadTask(this@TaltaRixReportFragment, report).run() } }
                    )
                }
            }
        }
}
