/*
 * Drives the edit form for a bank account. setupViews registers six observers on the view
 * lifecycle. One watches the bank section event, which fills selectedItemState, and the rest watch
 * the bank view model's accounts, update, details, navigate-back and pre-signed URL events. It
 * then resets the view model's state and launches LoadBankAccountSummary for the account id, taken
 * from the bankAccountModel argument or else defaultBankAccountId. Last, it clears the common view
 * model. createComposeView hosts BankAccountEditScreen with the fragment as its argument.
 */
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
import banking.ui.BankAccountEditScreen
import com.brisaza.banking.model.BankDropdownModel
import banking.ui.BankAccountArgsProvider
import banking.ui.BankAccountDataObserver
import banking.ui.BankAccountResourceHandler
import banking.ui.EditAccountListObserver
import banking.ui.EditFragmentBase
import banking.ui.NavigateBackObserver
import banking.ui.PreSignedUrlObserver
import com.brisaza.banking.R
import com.brisaza.banking.model.BankAccountModel
import com.brisaza.banking.viewmodel.BankViewModel
import com.brisaza.common.remote_config.viewmodel.RemoteConfigViewModel
import com.brisaza.common.viewmodel.CommonViewModel
import holders.SlotHolder
import javax.inject.Inject

class BankAccountEditFragment : EditFragmentBase() {

    @Inject
    lateinit var navigator: SlotHolder

    @Inject
    lateinit var bankSectionNotifier: BankSectionNotifier

    private val bankViewModel = viewModels<BankViewModel>()

    private val remoteConfigViewModel = viewModels<RemoteConfigViewModel>()

    /**
     * A lazy of a lazy; setupViews reads it with value.value.
     */
    private val commonViewModel: Lazy<Lazy<CommonViewModel>> =
        lazy(BankAccountArgsProvider(this, 2))

    /**
     * May be null; then the account id comes from defaultBankAccountId.
     */
    private val bankAccountModel: Lazy<BankAccountModel?> =
        lazy(BankAccountArgsProvider(this, 1))

    private val defaultBankAccountId: Lazy<Int> =
        lazy(BankAccountArgsProvider(this, 0))

    override fun getLiveData() = getBankViewModel().loadingState

    companion object {
        @JvmField
        val DEFAULT_ARG = 0
    }

    override fun setupViews() {
        bankSectionNotifier.sectionEvent.observeOnce(
            viewLifecycleOwner,
            ObserverAdapter(4) { bank: Any? -> getBankViewModel().selectedItemState.value = bank as BankDropdownModel? },
        )
        getBankViewModel().accountsEvent.observeOnce(viewLifecycleOwner, ObserverAdapter(4, EditAccountListObserver(this)))
        // Results of an account update arrive on this event, separate from the details load.
        getBankViewModel().accountUpdateEvent.observeOnce(viewLifecycleOwner, ObserverAdapter(4, BankAccountResourceHandler(this)))
        getBankViewModel().accountDetailsEvent.observeOnce(viewLifecycleOwner, ObserverAdapter(4, BankAccountDataObserver(this)))
        // Leaving the screen is driven by this view-model event rather than called directly here.
        getBankViewModel().navigateBackEvent.observeOnce(viewLifecycleOwner, ObserverAdapter(4, NavigateBackObserver(this)))
        // The stored CNIC picture's signed address, which the load of the account asks for.
        getBankViewModel().preSignedUrl.observeOnce(viewLifecycleOwner, ObserverAdapter(4, PreSignedUrlObserver(this)))

        val vm = getBankViewModel()
        // The reset comes after the observers are attached and before the load is launched, so the
        // load starts from reset view-model state.
        vm.resetState()
        // A model with bankAccountId 12 loads account 12; a null model loads the default id.
        val accountId = bankAccountModel.value?.bankAccountId ?: defaultBankAccountId.value
        // Launched in the view model's scope, not the view's, so it is not bound to the view
        // lifecycle.
        ComposeCoroutineUtils.launchDeferredCoroutine(
            vm.viewModelScope,
            null, null,
            { LoadBankAccountSummary(vm, accountId)() },
            3,
        )
        commonViewModel.value.value.clearAll()
    }

    override fun createComposeView(shouldTrack: Boolean): ComposeView {
        val view = ComposeView(requireContext())
        view.setViewCompositionStrategy(ViewCompositionStrategies.defaultStrategy)
        view.setContent { BankAccountEditScreen(this) }
        return view
    }

    override fun getTitleResId() = R.string.add_bank_account

    fun getBankViewModel(): BankViewModel = bankViewModel.value

    /**
     * Hands the toolbar events observer to the form under this name.
     */
    fun formState() = getToolbarEventsObserver()
}
