/*
 * Shows the cash book report in Compose, using the activity-scoped CashBookReportViewModel.
 * setupViews empties the response and paging state, sets the toolbar title, attaches three
 * observers that each receive this fragment, and then selects today's range. Export runs the cash
 * book download in the fragment's lifecycle scope.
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
import com.brisaza.ledgercommon.reports.viewmodels.CashBookReportViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.ledger.reports.CashBookExportObserver as AppUserSubscriptionObserver
import app.ledger.reports.CustomerSession
import app.ledger.reports.CashBookReportResponseObserver as ReportDataObserver
import app.ledger.reports.CashBookDownloadObserver as UpdateWalletInfoObserver
import androidx.paging.PagingData
import app.ui5.TextFieldState
import javax.inject.Inject
import androidx.lifecycle.lifecycleScope
import app.ledger.reports.cashBookDownloadCoroutine
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CashBookReportFragment : CustomerSession() {

    @Inject
    lateinit var navigator: StartupInitializer

    lateinit var toolbarEventsState: TextFieldState

    /**
     * This background scope runs on Dispatchers.IO, and SupervisorJob keeps a failed child from
     * cancelling its siblings.
     */
    val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    val viewModel: CashBookReportViewModel by activityViewModels()

    override fun getLiveData(): LiveData<*>? {
        return viewModel.loadingStateView.asLiveData()
    }

    /**
     * toolbarEventsState must be assigned before this runs, because setText on an unassigned
     * lateinit throws.
     */
    override fun setupViews() {
        viewModel.reportResponseState.value = null
        viewModel.itemsState.value = PagingData.empty<Nothing>()

        toolbarEventsState.setText(getString(R.string.cashbook_report))

        // ReportDataObserver is an import alias of CashBookReportResponseObserver. The other two
        // observers are aliased the same way, to CashBookDownloadObserver and
        // CashBookExportObserver.
        viewModel.reportResponseEventView.observe(
            viewLifecycleOwner,
            ReportDataObserver(this)
        )

        viewModel.secondaryEventView.observe(
            viewLifecycleOwner,
            UpdateWalletInfoObserver(this)
        )

        viewModel.tertiaryEventView.observe(
            viewLifecycleOwner,
            AppUserSubscriptionObserver(this)
        )

        // Each setup starts on the TODAY range, whatever state the shared view model holds.
        viewModel.selectRange(
            RangeFilters.TODAY.rangeName
        )
    }

    override fun getTitleResId(): Int {
        return R.string.cashbook_report
    }

    // The name the report's observers use.
    fun hideLoader() = hideLoading()


    override fun createComposeView(isDarkMode: Boolean): ComposeView = ComposeView(requireContext())
        .apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                LedgerAppTheme(isDarkMode = isDarkMode) {

                    // The export runs in the fragment's lifecycleScope rather than coroutineScope,
                    // so it is cancelled when the fragment is destroyed.
                    CashBookReportScreen(
                        viewModel = viewModel,
                        onExport = { report -> lifecycleScope.launch { cashBookDownloadCoroutine(report) } }
                    )
                }
            }
        }

    // The report download's permission requests.
    val permissionManager by lazy { StartupInitializer(requireActivity()) }
}
