/*
 * Shows the list of bank accounts. setupViews sets the toolbar title, empties the search bar and
 * shows loading. It then launches scopedAccountRefresh in the bank view model's scope and,
 * straight after, calls loadAccounts directly. createComposeView wraps
 * BankAccountListContentLambda, given shouldTrack and the fragment, in a ComposableLambda and sets
 * it as the view content.
 */
package com.brisaza.banking.view

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import ui.compose.wrappers.ComposableLambda
import app.di2.ComposeCoroutineUtils
import app.view.ViewCompositionStrategies
import bank.account.coroutines.scopedAccountRefresh
import banking.ui.BankAccountListContentLambda
import banking.ui.ListFragmentBase
import com.brisaza.banking.R
import com.brisaza.banking.viewmodel.BankViewModel

class BankAccountListFragment : ListFragmentBase() {

    val bankViewModel = viewModels<BankViewModel>()

    /**
     * Returns the Lazy itself, so callers resolve the view model with .value.
     */
    fun getViewModel(): Lazy<BankViewModel> = bankViewModel

    override fun getLiveData() = bankViewModel.value.loadingState

    override fun setupViews() {
        getToolbarEventsObserver().setTitle(getString(R.string.bank_accounts))
        // Search text is reset to empty on every setup, so a previous filter does not carry over.
        getToolbarEventsObserver().searchBar.set("")
        getToolbarEventsObserver().setLoading(true)
        val vm = bankViewModel.value
        ComposeCoroutineUtils.launchDeferredCoroutine(
            vm.viewModelScope,
            null, null,
            { scopedAccountRefresh(vm) },
            3,
        )
        // Called right after the refresh is launched; both run on each setupViews call.
        vm.loadAccounts()
    }

    override fun createComposeView(shouldTrack: Boolean): ComposeView {
        val view = ComposeView(requireContext())
        view.setViewCompositionStrategy(ViewCompositionStrategies.defaultStrategy)
        // shouldTrack from the caller is handed to the content lambda, and the wrapper is cast to
        // a composable function type for setContent.
        view.setContent(ComposableLambda(
            BankAccountListContentLambda(shouldTrack, this, 1),
            true,
            -320327569,
        ) as @androidx.compose.runtime.Composable () -> Unit)
        return view
    }

    override fun getTitleResId() = R.string.bank_accounts
}
