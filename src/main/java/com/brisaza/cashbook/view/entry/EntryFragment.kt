/*
 * Shows the cash book's entry screen in Compose and shares the activity's CashbookViewmodel with
 * the other cash book screens. setupViews sets the toolbar title and a cash-in or cash-out label,
 * binds two view-model streams to observers that hold this fragment, and starts the accounts load.
 * createComposeView then renders the screen through EntryContentLambda, which receives this
 * fragment. onDestroy resets the entry form and the shared CommonViewModel before the base class
 * tears down.
 */
package com.brisaza.cashbook.view.entry

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.ledgercommon.R
import com.brisaza.ledgercommon.enums.AccountType
import dagger.hilt.android.AndroidEntryPoint
import app.cashbook.entry.EntryAdapter
import app.cashbook.entry.EntryContentLambda
import app.cashbook.entry.HiltEntryFragmentBase
import app.cashbook.entry.ResourceListObserver
import app.cashbook.entry.ResourceStateObserver
import kotlinx.coroutines.launch
import app.ui5.TextFieldState
import com.brisaza.base.Loading
import app.ledger.LedgerAccountsLoader as AccountsLoader

@AndroidEntryPoint
class EntryFragment : HiltEntryFragmentBase() {
    private val viewModel: CashbookViewmodel by activityViewModels()

    // The shared view model lazy is itself created lazily; both layers are unwrapped in onDestroy.
    val commonViewModelDelegate = lazy { activityViewModels<CommonViewModel>() }

    // ResourceStateObserver sets it after a saved entry; EntryContentLambda shows the dialog while it is true.
    val dialogVisible = mutableStateOf(false)

    /**
     * It is built on the first entryAdapter() call and then reused, so every caller gets the same
     * adapter over the same view model.
     */
    private val entries by lazy { EntryAdapter(viewModel) }

    fun entryAdapter(): EntryAdapter = entries

    fun viewModel(): CashbookViewmodel = viewModel

    /**
     * It must be assigned before setupViews runs, because setupViews reads it first and an unset
     * lateinit throws.
     */
    lateinit var toolbarEventsState: TextFieldState

    override fun setupViews() {
        toolbarEventsState.setText(getString(R.string.entry_screen))
        // Only EXPENSE gets the cash-out label; every other account type shows cash in.
        val label = if (viewModel.getAccountType() === AccountType.EXPENSE) {
            getString(R.string.cash_out)
        } else {
            getString(R.string.cash_in)
        }
        toolbarEventsState.secondaryText.value = label
        @Suppress("UNCHECKED_CAST")
        viewModel.accountEntriesEvent.observe(viewLifecycleOwner, Observer(ResourceListObserver(this)) as Observer<Any?>)
        @Suppress("UNCHECKED_CAST")
        viewModel.tabEvents.observe(viewLifecycleOwner, Observer(ResourceStateObserver(this)) as Observer<Any>)
        // This runs in the view model's own scope rather than the view's, so the load outlives
        // this view and stops only when that scope is cancelled.
        viewModel.scope.launch {
            AccountsLoader(viewModel).invoke()
        }
    }

    override fun getLiveData(): LiveData<Loading> = viewModel.loadingState

    override fun createComposeView(visible: Boolean): ComposeView =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view detaches from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                EntryContentLambda(
                    visible,
                    this@EntryFragment,
                    1
                ).renderContent(currentComposer, 0)
            }
        }

    override fun getTitleResId(): Int {
        return R.string.entry_screen
    }

    override fun onDestroy() {
        viewModel.clearSelection()
        commonViewModelDelegate.value.value.clearAll()
        super.onDestroy()
    }
}
