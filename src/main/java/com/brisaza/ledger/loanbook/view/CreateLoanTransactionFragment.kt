/*
 * Hosts the Compose screen for recording a loan, titled by the loan type taken from the navigation
 * arguments. Both view models are scoped to the ledger dashboard navigation graph, so their state
 * is shared with the other screens in that graph. setupObservers sets up the toolbar history
 * action, forwards UI events, starts the ledger data load and copies the dashboard loading flag
 * into isBusy, which the Compose content can read through the fragment reference.
 */
package com.brisaza.ledger.loanbook.view

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.brisaza.common.model.LoanType
import com.brisaza.ledger.R
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.R.string
import loanbook.BaseLedgerFragment
import uievents.UiEventObserver

class CreateLoanTransactionFragment : BaseLedgerFragment() {
    // Resolved lazily; the view model itself is read through `.value`.
    val commonViewModel: Lazy<LedgerCommonViewModel> by lazy {
        hiltNavGraphViewModels<LedgerCommonViewModel>(R.id.navigation_ledger_dashboard)
    }
    val viewModel: LedgerDashboardViewModel by hiltNavGraphViewModels(R.id.navigation_ledger_dashboard)
    /**
     * Compose state, so any content reading it recomposes when the observer in setupObservers
     * changes it.
     */
    val isBusy = mutableStateOf(false)
    /**
     * Read from the navigation arguments on first access; requireArguments throws if the fragment
     * has none.
     */
    val loanType: LoanType by lazy { CreateLoanTransactionFragmentArgs.fromBundle(requireArguments()).loanType }

    /**
     * Must be assigned before setupObservers runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uiEventObserver: UiEventObserver

    override fun setupObservers() {
        toolbarViewModel()
        toolbarViewModel()
        val toolbar = toolbarViewModel()
        toolbar.toolbarActionText.value = getString(string.history)
        toolbarViewModel().isToolbarActionVisible.value = true
        uiEventObserver.events.observe(viewLifecycleOwner) { event -> handleUiEvent(event) }
        commonViewModel.value.loadLedgerData()
        // Each emitted state sets isBusy to its isLoading flag, and the view-lifecycle owner stops
        // these updates once the view is destroyed.
        viewModel.uiState.asLiveData().observe(viewLifecycleOwner) { loading -> isBusy.value = loading.isLoading }
    }


    override fun getStateFlow(): LiveData<*> {
        return viewModel.uiState.asLiveData()
    }

    override fun createContentView(lifecycleFlag: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CreateLoanTransactionContent(
                    fragment = this@CreateLoanTransactionFragment,
                    lifecycleFlag = lifecycleFlag
                )
            }
        }

    }

    override fun showsToolbar(): Boolean {
        return true
    }

    override fun getTitleRes(): Int {
        // TAKE gives the take-loan title; any other type falls back to the give-loan title.
        return if (loanType == LoanType.TAKE) string.take_loan else string.give_loan
    }
}
