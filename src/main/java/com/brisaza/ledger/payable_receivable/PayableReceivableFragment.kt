/*
 * Shows payable or receivable transactions, chosen by the IS_PAYABLE argument. setupViews reads
 * the text, payment-mode and date filters and the selected contact from the dashboard ViewModel,
 * which is shared across the navigation graph. It then asks the fragment-scoped cashbook ViewModel
 * to load matching transactions. createComposeView draws that same cashbook ViewModel through
 * ComposableContent.
 */
package com.brisaza.ledger.payable_receivable

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.navGraphViewModels
import app.ui.cashbook.PayableReceivableFragmentBase
import app.ui.cashbook.DashboardObserver
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.common.R
import com.brisaza.ledger.R as LedgerModuleR
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import kotlinx.coroutines.launch

class PayableReceivableFragment : PayableReceivableFragmentBase() {

    /**
     * Scoped to the ledger dashboard navigation graph, so filters and the contact chosen on the
     * dashboard screens are read from the same instance here.
     */
    private val ledgerDashboardViewModel: LedgerDashboardViewModel by navGraphViewModels(
        LedgerModuleR.id.navigation_ledger_dashboard
    )
    /**
     * Fragment-scoped, so the loading call in setupViews and the Compose content share one
     * instance.
     */
    val cashbookViewModel: CashbookViewmodel by viewModels()

    /**
     * A missing argument bundle or IS_PAYABLE key reads as false, so the title falls back to
     * receivable.
     */
    override fun getTitleResId(): Int =
        if (arguments?.getBoolean("IS_PAYABLE") == true)
            R.string.payable
        else
            R.string.receivable

    override fun isAccountProfile(): Boolean = true

    override fun setupViews() {
        val textFilter = ledgerDashboardViewModel.getTextFilter()
        val paymentModeFilter = ledgerDashboardViewModel.getPaymentModeFilter()
        val dateFilter = ledgerDashboardViewModel.getDateFilter()
        // Null when no contact is selected; it is passed on unchanged as contactId.
        val ledgerId = ledgerDashboardViewModel.selectedContact.value?.id

        val isPayable = arguments?.getBoolean("IS_PAYABLE") == true

        // Payable asks for LIABILITY/EXPENSE types with BORROWED/EXPENSE markers, and receivable
        // asks for REVENUE/ASSET with LENT/REVENUE.
        val transactionTypeFilters = if (isPayable)
            listOf("LIABILITY", "EXPENSE")
        else
            listOf("REVENUE", "ASSET")

        val payableReceivableFilters = if (isPayable)
            listOf("BORROWED", "EXPENSE")
        else
            listOf("LENT", "REVENUE")

        // Launched in the ViewModel's scope, so the load is not cancelled when the view is
        // destroyed, only when the ViewModel is cleared.
        cashbookViewModel.viewModelScope.launch {
            cashbookViewModel.getPayableReceivableTransactions(
                transactionTypeFilters = transactionTypeFilters,
                payableReceivableFilters = payableReceivableFilters,
                query = textFilter,
                paymentMode = paymentModeFilter,
                contactId = ledgerId,
                date = dateFilter
            )
        }

        // Tied to viewLifecycleOwner, so the observer is removed when the fragment's view is
        // destroyed.
        cashbookViewModel.supplierSearchEventsAlias.observe(viewLifecycleOwner, DashboardObserver(this))
    }

    override fun createComposeView(
        hideWhatsapp: Boolean
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so it
            // lives as long as the fragment's view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ComposableContent(
                    context = requireContext(),
                    cashbookViewModel = cashbookViewModel,
                    hideWhatsapp = hideWhatsapp
                )
            }
        }
    }
}
