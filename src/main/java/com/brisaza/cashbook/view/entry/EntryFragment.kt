package com.brisaza.cashbook.view.entry

import app.ledger.LedgerAccountsLoader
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
import app.cashbook.entry.EntryContentLambda
import app.cashbook.entry.HiltEntryFragmentBase
import app.cashbook.entry.ResourceListObserver
import app.cashbook.entry.ResourceStateObserver
import kotlinx.coroutines.launch
import app.ui5.TextFieldState
import util.LiveDataUtils

@AndroidEntryPoint
class EntryFragment : HiltEntryFragmentBase() {
    /**
     * Scoped to the activity, so it is the same instance CashBookFragment uses and it outlives
     * this fragment.
     */
    private val viewModel: CashbookViewmodel by activityViewModels()

    // The shared view model lazy is itself created lazily; both layers are unwrapped in onDestroy.
    private val commonViewModel = lazy { activityViewModels<CommonViewModel>() }

    private val visibleState = mutableStateOf(false)

    lateinit var toolbarEventsState: TextFieldState

    override fun setupViews() {
        toolbarEventsState.setText(getString(R.string.entry_screen))
        // Only EXPENSE gets the cash-out label; every other account type gets cash-in. The ===
        // check is safe here because enum constants are singletons.
        val label = if (viewModel.getAccountType() === AccountType.EXPENSE) {
            getString(R.string.cash_out)
        } else {
            getString(R.string.cash_in)
        }
        toolbarEventsState.secondaryText.value = label
        // Bound to the view lifecycle, so these observers are removed when the view is destroyed,
        // even if the fragment itself lives on.
        viewModel.searchEvents.observe(viewLifecycleOwner, Observer(ResourceListObserver(this)))
        viewModel.tabEvents.observe(viewLifecycleOwner, Observer(ResourceStateObserver(this)))
        // Runs in the view model's scope, not the view's, so the load continues after the view is
        // destroyed and stops only when onCleared cancels the scope.
        viewModel.scope.launch {
            LedgerAccountsLoader.load(viewModel)
        }
    }

    override fun getLiveData(): LiveData<Any?> =
        LiveDataUtils.toLiveData(viewModel.contactsLoadState)

    override fun createComposeView(visible: Boolean): ComposeView =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                EntryContentLambda(
                    visible,
                    this@EntryFragment
                ).renderContent()
            }
        }

    override fun getTitleResId(): Int {
        return R.string.entry_screen
    }

    /**
     * The shared view models outlive this fragment, so their selection state is cleared here.
     * Otherwise the next screen would see it.
     */
    override fun onDestroy() {
        viewModel.clearSelection()
        // The first .value creates the inner lazy and the second resolves the view model.
        commonViewModel.value.value.clearAll()
        super.onDestroy()
    }
}
