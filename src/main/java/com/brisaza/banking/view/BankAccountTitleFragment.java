/*
 * Shows the add-bank-account screen as a Compose view inside a titled fragment base, driven by a
 * lazily created BankViewModel. setupViews sets the toolbar title and loading flag. It then
 * registers a one-shot observer that copies a picked bank into the view model's selected item
 * state, observes the view model's result event, and finally calls loadData. getLiveData exposes
 * the view model's state flow as LiveData for the base class to observe.
 */
package com.brisaza.banking.view;

import app.ledger.ui.LedgerScreens;

import android.content.Context;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.brisaza.banking.viewmodel.BankViewModel;

import composer.ComposerUtils;

import app.functions.ObservableViewState;

import app.holder.UeHolder;

import holders.SlotHolder;

import banking.ui.BankAccountTitleLambda;
import banking.ui.BankAccountTitleResourceObserver;
import banking.ui.TitleFragmentBase;

import stdlib.LazyValue;

import kotlin.Lazy;


import app.livedata.SingleLiveEvent;

import androidx.lifecycle.FlowLiveDataConversions;

import app.view.ViewCompositionStrategies;

import v4.Observer;

import banking.ui.BankAccountTitleContent;

import com.brisaza.banking.model.BankDropdownModel;

public final class BankAccountTitleFragment extends TitleFragmentBase {
    /**
     * Lazily produces the Lazy that holds the view model. getViewModel unwraps one level, and each
     * call site unwraps again with getValue and casts the result to BankViewModel.
     */
    public final LazyValue viewModelDelegate;
    public final LazyValue stateDelegate;
    /**
     * This field must be assigned before setupViews runs; if it is still null there, setup ends
     * with a lateinit error.
     */
    public UeHolder bankSectionNotifier;
    public SlotHolder bankSectionHelper;

    public BankAccountTitleFragment() {
        super();
        viewModelDelegate = new LazyValue(new BankAccountTitleLambda(this, 2));
        stateDelegate = new LazyValue(new BankAccountTitleLambda(this, 1));
    }

    @Override
    public final int getTitleResId() {
        return com.brisaza.banking.R.string.add_bank_account;
    }

    @Override
    public final void setupViews() {
        ObservableViewState observableViewState = getToolbarEventsObserver();
        String str = getString(com.brisaza.banking.R.string.add_bank_account);
        LedgerScreens.checkParameterNotNullWithMessage(str, "getString(...)");
        observableViewState.setTitle(str);
        // Loading is switched on before data is requested, and this method never switches it off.
        getToolbarEventsObserver().setLoading(true);
        UeHolder ueHolder = this.bankSectionNotifier;
        // Without the notifier the picked bank cannot reach the form, so setup stops here.
        if (ueHolder == null) {
            LedgerScreens.throwLateinitError("bankSectionNotifier");
            throw null;
        }
        // Both observers below are scoped to the view lifecycle owner, not to the fragment itself.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        LedgerScreens.checkParameterNotNullWithMessage(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // The bank the picker selected becomes the form's bank.
        Observer observer = new Observer(6, bank -> {
            ((BankViewModel) getViewModel().getValue()).getSelectedItemState().setValue((BankDropdownModel) bank);
            return kotlin.Unit.INSTANCE;
        });
        ueHolder.ueHolder.observeOnce(viewLifecycleOwner, observer);
        com.brisaza.banking.viewmodel.OnceEvent singleLiveEvent = ((BankViewModel) getViewModel().getValue()).getResultEvent();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        // Results from the view model's operations are handled by
        // BankAccountTitleResourceObserver, which receives this fragment.
        BankAccountTitleResourceObserver resourceObserver = new BankAccountTitleResourceObserver(this);
        // loadData is called only after both observers have been attached.
        singleLiveEvent.observeOnce(viewLifecycleOwner2, new Observer(6, resourceObserver));
        ((BankViewModel) getViewModel().getValue()).loadData();
    }

    public final Lazy getViewModel() {
        return (Lazy) viewModelDelegate.getValue();
    }


    @Override
    public final LiveData getLiveData() {
        // asLiveData collects the view model's state Flow while the returned LiveData has active
        // observers.
        LiveData liveData = FlowLiveDataConversions.asLiveData(((BankViewModel) getViewModel().getValue()).getState());
        return liveData;
    }

    @Override
    public final ComposeView createComposeView(boolean isToolbarExpanded) {
        Context requireContext = requireContext();
        LedgerScreens.checkParameterNotNullWithMessage(requireContext, "requireContext(...)");
        ComposeView composeView = new ComposeView(requireContext, null, 6);
        composeView.setViewCompositionStrategy(ViewCompositionStrategies.defaultStrategy);
        BankAccountTitleContent lambda = new BankAccountTitleContent(this);

        // Installs BankAccountTitleContent, which receives this fragment, as the content of the
        // new ComposeView.
        app.compose.ComposeUtils.INSTANCE.setComposableContent(lambda, true, 846633367, composeView);
        return composeView;
    }

}
