/*
 * Drives the CNIC step of adding a bank account. setupViews titles the toolbar and shows loading.
 * It then registers three observers on the view lifecycle: two on the bank view model's accounts
 * and CNIC events, and one on the user documents view model's documents event. After that it
 * clears the common view model and, only when documentsRequired is true, launches a document fetch
 * in the user documents view model's scope. createComposeView hosts BankAccountCnicScreen with the
 * fragment as its argument. bankViewModel and commonViewModel are lazies of lazies, so the view
 * model itself sits two value reads deep.
 */
package com.brisaza.banking.view

import banking.ui.BankAccountCnicScreen
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.compose.ComposeUtils
import app.di2.ComposeCoroutineUtils
import app.menu.userdocs.FetchDocumentsCoroutine
import v4.ObserverAdapter
import app.view.ViewCompositionStrategies
import banking.ui.CNICFragmentBase
import banking.ui.CnicListObserver
import banking.ui.CnicResultHandler
import banking.ui.CnicResultObserver
import banking.ui.ViewModelInitializer
import com.brisaza.banking.R
import com.brisaza.banking.viewmodel.BankViewModel
import com.brisaza.common.remote_config.viewmodel.RemoteConfigViewModel
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.menu.userdocuments.viewmodel.UserDocumentsViewModel
import holders.SlotHolder
import javax.inject.Inject

class BankAccountCNICFragment : CNICFragmentBase() {

    @Inject
    lateinit var navigator: SlotHolder

    /**
     * Reaching the view model takes bankViewModel.value.value; getBankViewModel supplies the first
     * read and callers add the second.
     */
    internal val bankViewModel: Lazy<Lazy<BankViewModel>> = lazy(ViewModelInitializer(this, 2))

    private val remoteConfigViewModel = viewModels<RemoteConfigViewModel>()

    internal val userDocumentsViewModel = viewModels<UserDocumentsViewModel>()

    private val commonViewModel: Lazy<Lazy<CommonViewModel>> = lazy(ViewModelInitializer(this, 0))

    internal val secondaryLazy: Lazy<String> = lazy(ViewModelInitializer(this, 1))

    /**
     * Goes through getBankViewModel, so the first call resolves both lazies.
     */
    override fun getLiveData() = getBankViewModel().value.loadingState

    companion object {
        @JvmField
        val DEFAULT_ARG = 0
    }

    override fun setupViews() {
        getToolbarEventsObserver().setTitle(getString(R.string.add_bank_account))
        getToolbarEventsObserver().setLoading(true)
        // Both bank observers are registered before the fetch below is launched, so they are in
        // place when it runs.
        getBankViewModel().value.accountsEvent.observeOnce(viewLifecycleOwner, ObserverAdapter(2, CnicListObserver(this)))
        getBankViewModel().value.cnicEvent.observeOnce(viewLifecycleOwner, ObserverAdapter(2, CnicResultObserver(this)))
        // This and userDocsViewModel below read the same viewModels lazy, so they hold one
        // instance.
        val userDocsVM = userDocumentsViewModel.value
        userDocsVM.documentsEvent.observeOnce(viewLifecycleOwner, ObserverAdapter(2, CnicResultHandler(this)))
        // Runs on every setupViews call, after the observers are attached.
        commonViewModel.value.value.clearAll()
        val userDocsViewModel = userDocumentsViewModel.value
        // When false, no document fetch is started here.
        if (getBankViewModel().value.documentsRequired.value) {
            ComposeCoroutineUtils.launchDeferredCoroutine(
                userDocsViewModel.viewModelScope,
                null, null,
                { FetchDocumentsCoroutine(userDocsViewModel)() },
                3,
            )
        }
    }

    override fun createComposeView(shouldTrack: Boolean): ComposeView {
        val view = ComposeView(requireContext())
        view.setViewCompositionStrategy(ViewCompositionStrategies.defaultStrategy)
        // The screen gets the fragment itself and reaches the view models through it.
        view.setContent { BankAccountCnicScreen(this) }
        return view
    }

    override fun getTitleResId() = R.string.add_bank_account

    /**
     * Returns the inner Lazy, not the view model; callers still need .value.
     */
    fun getBankViewModel(): Lazy<BankViewModel> = bankViewModel.value

    /** The screens' events that the dashboard shows (the slot holder). */
    val uiEventObserver get() = navigator
}
