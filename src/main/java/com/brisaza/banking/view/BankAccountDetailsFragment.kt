package com.brisaza.banking.view

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.compose.ComposeUtils
import app.di2.ComposeCoroutineUtils
import v4.ObserverAdapter
import app.view.ViewCompositionStrategies
import bank.account.coroutines.LoadBankAccountSummary
import app.holder.UeHolder as BankSectionNotifier
import banking.ui.BankAccountDetailsScreen
import com.brisaza.banking.model.BankDropdownModel
import banking.ui.AccountListObserver
import banking.ui.AccountSaveObserver
import banking.ui.BankAccountArgumentsProvider
import banking.ui.BankAccountDetailsResourceObserver
import banking.ui.BankAccountDetailsUrlObserver
import banking.ui.DetailsFragmentBase
import com.brisaza.banking.R
import com.brisaza.banking.model.BankAccountModel
import com.brisaza.banking.viewmodel.BankViewModel
import com.brisaza.common.remote_config.viewmodel.RemoteConfigViewModel
import com.brisaza.common.viewmodel.CommonViewModel
import javax.inject.Inject

/**
 * Shows one bank account's details. The account comes from a model argument or falls back to a
 * default id.
 */
class BankAccountDetailsFragment : DetailsFragmentBase() {

    @Inject
    lateinit var bankSectionNotifier: BankSectionNotifier

    /**
     * viewModels() scopes this BankViewModel to this fragment, so it outlives view recreation but
     * is not shared with the other bank fragments.
     */
    private val bankViewModel = viewModels<BankViewModel>()

    private val remoteConfigViewModel = viewModels<RemoteConfigViewModel>()

    private val commonViewModel: Lazy<Lazy<CommonViewModel>> =
        lazy(BankAccountArgumentsProvider(this, 2))

    private val bankAccountModel: Lazy<BankAccountModel?> =
        lazy(BankAccountArgumentsProvider(this, 1))

    private val defaultBankAccountId: Lazy<Int> =
        lazy(BankAccountArgumentsProvider(this, 0))

    private val secondaryLazy: Lazy<Lazy<Int>> =
        lazy(BankAccountArgumentsProvider(this, 3))

    override fun getLiveData() = getBankViewModel().loadingState

    companion object {
        @JvmField
        val DEFAULT_ARG = 0
    }

    /**
     * All observers are registered before the summary load is launched, so the view is already
     * observing when the load can produce results.
     */
    override fun setupViews() {
        bankSectionNotifier.sectionEvent.observeOnce(
            viewLifecycleOwner,
            ObserverAdapter(3) { getBankViewModel().selectedItemState.value = it as BankDropdownModel? },
        )
        getBankViewModel().accountsEvent.observeOnce(viewLifecycleOwner, ObserverAdapter(3, AccountListObserver(this)))
        getBankViewModel().saveEvent.observeOnce(viewLifecycleOwner, ObserverAdapter(3, AccountSaveObserver(this)))
        getBankViewModel().accountDetailsEvent.observeOnce(viewLifecycleOwner, ObserverAdapter(3, BankAccountDetailsResourceObserver(this)))
        getBankViewModel().preSignedUrl.observeOnce(viewLifecycleOwner, ObserverAdapter(3, BankAccountDetailsUrlObserver(this)))

        val vm = getBankViewModel()
        // Falls back to the default id when there is no model or its bankAccountId is null.
        val accountId = bankAccountModel.value?.bankAccountId ?: defaultBankAccountId.value
        // Launched in viewModelScope, so the load is cancelled only when the view model is cleared
        // and may finish after the view is gone.
        ComposeCoroutineUtils.launchDeferredCoroutine(
            vm.viewModelScope,
            null, null,
            { LoadBankAccountSummary(vm, accountId)() },
            3,
        )
        // Shared CommonViewModel state is cleared on every view setup, after the load has been
        // started.
        commonViewModel.value.value.clearAll()
    }

    override fun createComposeView(shouldTrack: Boolean): ComposeView {
        val view = ComposeView(requireContext())
        view.setViewCompositionStrategy(ViewCompositionStrategies.defaultStrategy)
        view.setContent { BankAccountDetailsScreen(this) }
        return view
    }

    override fun getTitleResId() = R.string.add_bank_account

    fun getBankViewModel(): BankViewModel = bankViewModel.value

    fun getViewState() = getToolbarEventsObserver()
}
