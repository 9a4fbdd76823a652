/*
 * Shows one ledger entry on a Compose screen, driven by a LedgerCommonViewModel that is reached
 * through two lazy layers. The constructor gives each LazyValue field its own EntryDetailSupplier
 * case. Nothing is computed until a field is first read. setupViews sets the toolbar title,
 * attaches handlers to nine events through observeOnce on the view lifecycle owner, and then
 * resets a text state, loads the entry by id and account type, and publishes the editable flag.
 * getLiveData exposes the loading state and createComposeView builds the content that uses this
 * fragment.
 */
package com.brisaza.ledgercommon.transactiondetail.view;

import app.ledger.ui.LedgerScreens;

import android.content.Context;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.livedata.SingleLiveEvent;
import app.ledger.ui6.ObserverFunctionAdapter;
import app.ui5.TextFieldState;
import app.view.ViewCompositionStrategies;

import com.brisaza.ledgercommon.LedgerCommonViewModel;
import com.brisaza.ledgercommon.enums.AccountType;

import entrydetail.EntryDetailClickHandler;
import entrydetail.EntryDetailResourceHandler;
import entrydetail.EntryDetailScreenContent;
import entrydetail.EntryDetailSupplier;
import entrydetail.EntryUpdateHandler;
import entrydetail.AccountSaveHandler;
import entrydetail.Hilt_EntryDetailFragment;
import entrydetail.NavigateBackHandler;
import entrydetail.PostedBidHandler;
import entrydetail.TransactionResultHandler;
import entrydetail.VehicleHandler;

import lazyvalues.Lazy;
import stdlib.LazyValue;

import lifecycleutils.FragmentLiveDataObserver;

import ui.compose.wrappers.ComposableLambda;

public final class EntryDetailFragment extends Hilt_EntryDetailFragment {
    public static final int DEFAULT_ARG = 0;
    /**
     * Must be set before setupViews runs, which checks it twice and throws a lateinit error if it
     * is still null.
     */
    public TextFieldState ledgerToolbarEventsState;
    /**
     * Yields a Lazy rather than the view model, so callers read it through
     * getViewModelLazy().getValue().
     */
    public final LazyValue viewModelLazy;
    public final LazyValue contactLazy;
    public final LazyValue entryIdLazy;
    public final LazyValue accountTypeLazy;
    public final LazyValue editableLazy;

    public EntryDetailFragment() {
        // Each int selects the supplier case for the field it feeds. The casts in setupViews show
        // that case 4 yields a String id, case 0 an AccountType and case 2 a Boolean.
        EntryDetailSupplier entryDetailSupplier = new EntryDetailSupplier(this, 5);
        this.viewModelLazy = new LazyValue(entryDetailSupplier);
        this.contactLazy = new LazyValue(new EntryDetailSupplier(this, 1));
        this.entryIdLazy = new LazyValue(new EntryDetailSupplier(this, 4));
        this.accountTypeLazy = new LazyValue(new EntryDetailSupplier(this, 0));
        this.editableLazy = new LazyValue(new EntryDetailSupplier(this, 2));
    }

    @Override
    public final void setupViews() {
        // Copied to a local so the check and the use see the same value. If it is null, either
        // throwLateinitError or the throw null that follows ends the method.
        TextFieldState ledgerToolbarEvents = this.ledgerToolbarEventsState;
        if (ledgerToolbarEvents == null) {
            LedgerScreens.throwLateinitError("ledgerToolbarEventsState");
            throw null;
        }
        // Uses the same resource that getTitleResId returns, and the result is null-checked with a
        // message before it reaches the toolbar.
        String string = getString(com.brisaza.common.R.string.entry_detail);
        LedgerScreens.checkParameterNotNullWithMessage(string, "getString(...)");
        ledgerToolbarEvents.setText(string);
        // Each subscription from here on wraps a handler in ObserverFunctionAdapter case 20 and
        // binds it to the view lifecycle owner, not the fragment.
        SingleLiveEvent internetConnectionErrorConsumable = ((LedgerCommonViewModel) getViewModelLazy().getValue()).digitizedTintRef;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        EntryDetailClickHandler entryDetailClickHandler = new EntryDetailClickHandler(this, 2);
        internetConnectionErrorConsumable.observeOnce(viewLifecycleOwner, new ObserverFunctionAdapter(20, entryDetailClickHandler));
        // Read and checked a second time, in the same way, before its keyEventSink is observed.
        TextFieldState ledgerToolbarEvents2 = this.ledgerToolbarEventsState;
        if (ledgerToolbarEvents2 == null) {
            LedgerScreens.throwLateinitError("ledgerToolbarEventsState");
            throw null;
        }
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        EntryDetailClickHandler entryDetailClickHandler2 = new EntryDetailClickHandler(this, 3);
        // Toolbar key events go to EntryDetailClickHandler case 3; the connection-error event
        // above uses case 2 of the same class.
        ledgerToolbarEvents2.keyEventSink.observeOnce(viewLifecycleOwner2, new ObserverFunctionAdapter(20, entryDetailClickHandler2));
        SingleLiveEvent formSubmit = ((LedgerCommonViewModel) getViewModelLazy().getValue()).formSubmit;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        TransactionResultHandler transactionResultHandler = new TransactionResultHandler(this);
        formSubmit.observeOnce(viewLifecycleOwner3, new ObserverFunctionAdapter(20, transactionResultHandler));
        SingleLiveEvent stepTwoLavaBlah = ((LedgerCommonViewModel) getViewModelLazy().getValue()).digitizeEventsAlias;
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        PostedBidHandler postedBidHandler = new PostedBidHandler(this);
        stepTwoLavaBlah.observeOnce(viewLifecycleOwner4, new ObserverFunctionAdapter(20, postedBidHandler));
        SingleLiveEvent stepThreeEditTextClickEvent = ((LedgerCommonViewModel) getViewModelLazy().getValue()).navigationEventsAlias;
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        VehicleHandler vehicleHandler = new VehicleHandler(this);
        stepThreeEditTextClickEvent.observeOnce(viewLifecycleOwner5, new ObserverFunctionAdapter(20, vehicleHandler));
        SingleLiveEvent dialogEventsRef = ((LedgerCommonViewModel) getViewModelLazy().getValue()).dialogEventsRef;
        LifecycleOwner viewLifecycleOwner6 = getViewLifecycleOwner();
        EntryUpdateHandler entryUpdateHandler = new EntryUpdateHandler(this);
        dialogEventsRef.observeOnce(viewLifecycleOwner6, new ObserverFunctionAdapter(20, entryUpdateHandler));
        SingleLiveEvent dialogEvents = ((LedgerCommonViewModel) getViewModelLazy().getValue()).dialogEventsRefAlias;
        LifecycleOwner viewLifecycleOwner7 = getViewLifecycleOwner();
        NavigateBackHandler navigateBackHandler = new NavigateBackHandler(this);
        dialogEvents.observeOnce(viewLifecycleOwner7, new ObserverFunctionAdapter(20, navigateBackHandler));
        SingleLiveEvent refreshEvents = ((LedgerCommonViewModel) getViewModelLazy().getValue()).refreshEventsAlias;
        LifecycleOwner viewLifecycleOwner8 = getViewLifecycleOwner();
        AccountSaveHandler accountSaveHandler = new AccountSaveHandler(this);
        refreshEvents.observeOnce(viewLifecycleOwner8, new ObserverFunctionAdapter(20, accountSaveHandler));
        SingleLiveEvent vehicleEvents = ((LedgerCommonViewModel) getViewModelLazy().getValue()).pickerEventsAlias;
        LifecycleOwner viewLifecycleOwner9 = getViewLifecycleOwner();
        EntryDetailResourceHandler entryDetailResourceHandler = new EntryDetailResourceHandler(this);
        vehicleEvents.observeOnce(viewLifecycleOwner9, new ObserverFunctionAdapter(20, entryDetailResourceHandler));
        // Runs only after all nine observers are attached. The text state is cleared to null
        // before loading, so no earlier value carries into this entry.
        LedgerCommonViewModel viewModel = (LedgerCommonViewModel) getViewModelLazy().getValue();
        viewModel.textFieldState.setValue(null);
        // The id and account type come from their lazy suppliers, so they are first computed here
        // if nothing read them earlier.
        viewModel.loadAccountEntries((String) this.entryIdLazy.getValue(), (AccountType) this.accountTypeLazy.getValue());
        // The cast unboxes the value, so a null from the supplier would throw a
        // NullPointerException at this line.
        boolean isEditable = (Boolean) this.editableLazy.getValue();
        viewModel.editStateAlias.setValue(Boolean.valueOf(isEditable));
    }

    @Override
    public final LiveData getLiveData() {
        return FragmentLiveDataObserver.toLiveData(((LedgerCommonViewModel) getViewModelLazy().getValue()).loadingStateAlias);
    }

    @Override
    public final ComposeView createComposeView(boolean z10) {
        Context requireContext = requireContext();
        LedgerScreens.checkParameterNotNullWithMessage(requireContext, "requireContext(...)");
        ComposeView c10 = new ComposeView(requireContext, null, 6);
        c10.setViewCompositionStrategy(ViewCompositionStrategies.DEFAULT);
        c10.setContent((kotlin.jvm.functions.Function2) new ComposableLambda(new EntryDetailScreenContent(z10, this, 1), true, -52580464));
        return c10;
    }

    @Override
    public final int getTitleResId() {
        return com.brisaza.common.R.string.entry_detail;
    }

    @Override
    public final boolean isAccountProfile() {
        return true;
    }

    /**
     * Unwraps one layer only: the LazyValue yields a Lazy, and callers call getValue on that Lazy
     * to get the LedgerCommonViewModel.
     */
    public final Lazy getViewModelLazy() {
        return (Lazy) this.viewModelLazy.getValue();
    }
}
