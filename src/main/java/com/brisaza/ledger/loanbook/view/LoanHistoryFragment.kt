/*
 * Shows the loan history screen as a Compose view and, in loadContent, asks the dashboard view
 * model for journal entries that match the current give/take filter, date range and selected
 * entity. Both view models are scoped to the navigation_ledger_dashboard graph, so this screen
 * reads the filter, dates and selection set elsewhere in that graph.
 */
package com.brisaza.ledger.loanbook.view

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.brisaza.ledger.R
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.R.string
import ledgerbase.AddaFragmentComponentEntry
import app.evsavan.DateUtils
import ledgerutil.ToolbarPartnerEventsObserver

class LoanHistoryFragment : AddaFragmentComponentEntry() {

    /**
     * Must be assigned before loadContent runs, otherwise the observe call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbarPartnerEventsObserver: ToolbarPartnerEventsObserver

    override fun showToolbarActions(): Boolean = true

    /**
     * The lazy wraps the Lazy returned by hiltNavGraphViewModels, so callers read
     * commonViewModel.value to reach the view model.
     */
    val commonViewModel by lazy { hiltNavGraphViewModels<LedgerCommonViewModel>(R.id.navigation_ledger_dashboard) }

    val dashboardViewModel: LedgerDashboardViewModel by hiltNavGraphViewModels(R.id.navigation_ledger_dashboard)

    override fun getTitleRes(): Int = string.loan_history

    override fun createComposeView(enabled: Boolean): ComposeView {

        val context = this.requireContext()

        return ComposeView(context)
            .apply {
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )

                setContent { renderContent(this@LoanHistoryFragment, enabled) }
            }
    }

    override fun loadContent() {
        // The filter "Given" maps to ASSET and "Taken" to LIABILITY; any other value, including
        // null, requests both.
        val transactionTypeList = when (commonViewModel.value.filterQueryState.value) {
            "Given" -> listOf<String>("ASSET")
            "Taken" -> listOf<String>("LIABILITY")
            else ->
                listOf<String>("ASSET", "LIABILITY")
        }

        // An unset date leaves the bound null instead of formatting anything.
        val fromDateStr = dashboardViewModel.fromDateState.value?.time?.let { DateUtils.formatIsoUtc(it) }

        val toDateStr = dashboardViewModel.toDateState.value?.time?.let { DateUtils.formatIsoUtc(it) }

        val ledgerCommonViewModel = commonViewModel.value
        // With no selected entity nothing is loaded; with no selected contact the entity id falls
        // back to 0.
        ledgerCommonViewModel.selectedEntityState.value?.let { entity ->
            dashboardViewModel.loadJournalEntries(
                accountTypeList = transactionTypeList,
                entityTypeId = LedgerDashboardViewModel.entityTypeIdOf(entity),
                entityId = ledgerCommonViewModel.selectedContactValueState.value?.id
                    ?: 0,
                fromDate = fromDateStr,
                toDate = toDateStr,
                transactionType = null
            )
        }
        toolbarPartnerEventsObserver.partnerEvents.observe(
            this,
            ::onToolbarPartnerEvent
        )
    }
}
