/*
 * Shows the loan book's entity picker through the shared select-entity screen and leaves as soon
 * as a choice is reported. The common view model is scoped to the ledger dashboard graph, so
 * whatever selection it records stays available to the other screens in that graph after this one
 * pops.
 */
package com.brisaza.ledger.loanbook.view

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.brisaza.common.R.string
import com.brisaza.ledger.R
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.Entity
import loanbook.BaseLoanBookEntityFragment

class LoanBookEntityFragment : BaseLoanBookEntityFragment() {
    private val viewModel: LedgerDashboardViewModel by hiltNavGraphViewModels(R.id.navigation_ledger_dashboard)

    // Resolved lazily; the view model itself is read through `.value`.
    val commonViewModel: Lazy<LedgerCommonViewModel> by lazy {
        hiltNavGraphViewModels<LedgerCommonViewModel>(R.id.navigation_ledger_dashboard)
    }

    override fun setupObservers() {
        commonViewModel.value.apply {
            setup("", Entity.values(), 0)
            loadEntities()
        }
        // Any emission pops this screen off the back stack; the observer is bound to the view
        // lifecycle, so emissions after the view is destroyed are not handled.
        commonViewModel.value.entitySelectedEvent.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }

    override fun createContentView(lifecycleFlag: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view tree's lifecycle, and the ComposeView
            // itself is handed to the screen builder as view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed); this.setContent {
                buildSelectEntityScreen(
                    lifecycleFlag = lifecycleFlag,
                    fragment = this@LoanBookEntityFragment,
                    view = this
                )
            }
        }
    }

    override fun showsToolbar(): Boolean {
        return true
    }

    override fun getTitleRes(): Int {
        return string.select_entity_loan_book
    }

}
