/*
 * Sets up the settlement entity screen. Its UI is SettlementEntityScreen, composed with this
 * fragment. On setup it clears settlementAmount on the dashboard view model, which is shared
 * through the navigation_ledger_dashboard graph with SettlementCategoriesFragment, so that
 * screen's amount falls back to 0 until set again. It then has the activity-scoped common view
 * model load all entity types and reset its form. An Entity arriving on errorEvents opens the edit
 * bottom sheet for that entity.
 */
package com.brisaza.ledger.settlement.view

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.brisaza.common.R
import com.brisaza.ledger.R as LedgerR
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.Entity
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import app.ledger.ui6.HiltSettlementEntityFragment

class SettlementEntityFragment : HiltSettlementEntityFragment() {

    private val viewModel: LedgerDashboardViewModel by hiltNavGraphViewModels(LedgerR.id.navigation_ledger_dashboard)

    /**
     * The outer lazy holds the activityViewModels delegate itself; value fetches the
     * activity-scoped instance on first use.
     */
    val commonViewModel: Lazy<LedgerCommonViewModel> by lazy { activityViewModels<LedgerCommonViewModel>() }

    override fun setupViews() {
        viewModel.settlementAmount = null

        // The selected tab index must lie within Entity.values() or this indexing throws.
        val entity = Entity.values()[commonViewModel.value.selectedTabIndexState.value]

        commonViewModel.value.apply {
            loadDefaultEntities("", Entity.values(), 0)
            resetForm()
        }

        // Only Entity events navigate; any other event type is ignored.
        commonViewModel.value.errorEvents
            .observe(viewLifecycleOwner) {
                when (it) {
                    is Entity -> {
                        navigateToFragment(
                            SettlementEntityFragmentDirections.actionSettlementEntityFragmentToBottomSheetEditFragment(
                                it
                            )
                        )
                    }
                }
            }
    }

    override fun createComposeView(sheetExpanded: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SettlementEntityScreen(this@SettlementEntityFragment)
            }
        }
    }

    override fun getTitleResId(): Int {
        return R.string.settlement
    }

    override fun isAccountProfile(): Boolean {
        // Returns true, while SettlementCategoriesFragment returns false for the same override.
        return true
    }
    override fun getLiveData(): LiveData<*> {
        return viewModel.uiState.asLiveData()
    }
}
