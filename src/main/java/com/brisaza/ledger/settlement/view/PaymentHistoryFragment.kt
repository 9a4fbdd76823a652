/*
 * Payment-history screen whose setupViews filters the dashboard view model by the current book
 * filter, the dashboard's date range as ISO UTC strings, and the entity and contact selected in
 * the activity-scoped common view model.
 */
package com.brisaza.ledger.settlement.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.brisaza.ledger.R
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import app.ledger.ui6.PaymentHistoryFragmentBase
import app.evsavan.FormStateViewModel
import shared.toIsoUTC

class PaymentHistoryFragment : PaymentHistoryFragmentBase() {

    /**
     * Scoped to the navigation_ledger_dashboard graph, so RemoveSettlementBottomSheet in the same
     * graph gets this same instance.
     */
    val viewModel: LedgerDashboardViewModel by hiltNavGraphViewModels(R.id.navigation_ledger_dashboard)
    /**
     * Wrapping the activityViewModels delegate in lazy yields a Lazy of a Lazy, which is why
     * setupViews reads .value once more to reach the model.
     */
    private val activityViewModel by lazy { activityViewModels<LedgerCommonViewModel>() }
    /**
     * Must be assigned before setupViews runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbarPartnerEventsObserver: FormStateViewModel

    override fun isAccountProfile(): Boolean = true

    override fun getTitleResId(): Int = com.brisaza.ledgercommon.R.string.payment_history

    override fun setupViews() {
        val books = viewModel.getBookState(viewModel.bookFilter)
        val start = viewModel.startDate.value?.time?.toIsoUTC()
        val end = viewModel.endDate.value?.time?.toIsoUTC()
        val ledgerCommonViewModel = activityViewModel.value
        // Filtering happens only when an entity is selected; with no selected contact the partner
        // id falls back to 0.
        ledgerCommonViewModel.selectedEntityState.value?.let { entity ->
            val partnerId = ledgerCommonViewModel.selectedContactValueState.value?.id ?: 0
            viewModel.filterEntity(books, viewModel.getEntityName(entity), partnerId, dateStart = start, dateEnd = end)
        }

        toolbarPartnerEventsObserver.events.observe(this) { }
    }

    override fun createComposeView(backgroundColorBlue: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                ) {
                }
            }
        }
    }
}
