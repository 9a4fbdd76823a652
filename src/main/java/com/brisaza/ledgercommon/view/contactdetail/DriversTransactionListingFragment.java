/*
 * Shows a driver's transaction listing on a Compose screen, with a LedgerCommonViewModel reached
 * through two lazy layers and a driver read lazily from a supplier. setupViews sets the toolbar
 * title, turns on step two of the form state, and observes a search trigger and a step-three
 * action on the view lifecycle owner. After that it loads data for the selected driver. With no
 * driver, it skips the transactions page but still stores null as the selected driver and asks for
 * ledger details with a null id.
 */
package com.brisaza.ledgercommon.view.contactdetail;

import app.transactions.CustomerResourceHandler;
import app.transactions.DriversListingComposable;
import transactions.DriversListingSupplier;
import app.transactions.HiltDriversTransactionFragment;

import app.ledger.ui.LedgerScreens;

import dependencies.LedgerDependency;

import android.content.Context;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.hilt.CallbackDispatcher;
import app.evsavan.FormStateViewModel;
import app.livedata.SingleLiveEvent;
import app.ledger.ui6.ObserverFunctionAdapter;
import app.ui5.TextFieldState;
import app.view.ViewCompositionStrategies;

import com.brisaza.common.model.Driver;
import com.brisaza.ledgercommon.LedgerCommonViewModel;
import com.brisaza.ledgercommon.enums.TransactionEntityType;

import kotlin.Lazy;
import stdlib.LazyValue;

import conversions.FlowConversions;

import ui.compose.wrappers.ComposableLambda;

public final class DriversTransactionListingFragment extends HiltDriversTransactionFragment {
    /**
     * This field and the next must be set before setupViews runs, which throws a lateinit error if
     * either is null when read.
     */
    public TextFieldState toolbarEventsObservers;
    public FormStateViewModel toolbarEventsObserversPartner;
    public LedgerDependency ledgerDependency;
    public final LazyValue viewModelLazy;
    public final LazyValue driverLazy;

    public DriversTransactionListingFragment() {
        // Case 1 feeds the view model and case 0 the driver. Neither is computed until it is first
        // read.
        DriversListingSupplier viewModelSupplier = new DriversListingSupplier(this, 1);
        this.viewModelLazy = new LazyValue(viewModelSupplier);
        this.driverLazy = new LazyValue(new DriversListingSupplier(this, 0));
    }

    @Override
    public final void setupViews() {
        TextFieldState toolbarEventsObservers = this.toolbarEventsObservers;
        if (toolbarEventsObservers == null) {
            LedgerScreens.throwLateinitError("toolbarEventsObservers");
            throw null;
        }
        String string = getString(com.brisaza.ledgercommon.R.string.driver_detail);
        LedgerScreens.checkParameterNotNullWithMessage(string, "getString(...)");
        toolbarEventsObservers.setText(string);
        FormStateViewModel toolbarEventsObserversPartner = this.toolbarEventsObserversPartner;
        if (toolbarEventsObserversPartner == null) {
            LedgerScreens.throwLateinitError("toolbarEventsObserversPartner");
            throw null;
        }
        // Step two is turned on before any observer is attached below.
        toolbarEventsObserversPartner.setStepTwo(true);
        SingleLiveEvent searchTriggerConsumable = ((LedgerCommonViewModel) getViewModelLazy().getValue()).searchTriggerAlias;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        CustomerResourceHandler customerResourceHandler = new CustomerResourceHandler(this);
        // Both subscriptions here wrap their handler in ObserverFunctionAdapter case 21 and bind
        // it to the view lifecycle owner.
        searchTriggerConsumable.observeOnce(viewLifecycleOwner, new ObserverFunctionAdapter(21, customerResourceHandler));
        FormStateViewModel toolbarEventsObserversPartner2 = this.toolbarEventsObserversPartner;
        if (toolbarEventsObserversPartner2 == null) {
            LedgerScreens.throwLateinitError("toolbarEventsObserversPartner");
            throw null;
        }
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this, 3);
        toolbarEventsObserversPartner2.stepThreeActionRead.observeOnce(viewLifecycleOwner2, new ObserverFunctionAdapter(21, callbackDispatcher));
        // Only the transactions page depends on a driver being present; the two calls after this
        // block run either way.
        Driver driver = getDriver();
        if (driver != null) {
            ((LedgerCommonViewModel) getViewModelLazy().getValue()).loadTransactionsPage(driver.getId());
        }
        ((LedgerCommonViewModel) getViewModelLazy().getValue()).setSelectedDriver(getDriver());
        LedgerCommonViewModel viewModel = (LedgerCommonViewModel) getViewModelLazy().getValue();
        // Example: for a driver whose getId returns 7, this calls loadLedgerDetails with DRIVER's
        // type, 7 and null. With no driver, the second argument is null as well.
        Integer type = TransactionEntityType.DRIVER.getType();
        Driver selectedDriver = getDriver();
        // The third argument is the default, null.
        viewModel.loadLedgerDetails(type, selectedDriver != null ? Integer.valueOf(selectedDriver.getId()) : null, null);
    }

    @Override
    public final LiveData getLiveData() {
        // Reads loading state through its getter and converts it with FlowConversions rather than
        // FragmentLiveDataObserver.
        return FlowConversions.toLiveData(((LedgerCommonViewModel) getViewModelLazy().getValue()).getLoadingStateAlias());
    }

    @Override
    public final ComposeView createComposeView(boolean z10) {
        Context requireContext = requireContext();
        LedgerScreens.checkParameterNotNullWithMessage(requireContext, "requireContext(...)");
        ComposeView c10 = new ComposeView(requireContext, null, 6);
        c10.setViewCompositionStrategy(ViewCompositionStrategies.DEFAULT);
        c10.setContent((kotlin.jvm.functions.Function2) new ComposableLambda(new DriversListingComposable(z10, this, 1), true, 702401652));
        return c10;
    }

    @Override
    public final int getTitleResId() {
        return com.brisaza.ledgercommon.R.string.driver_detail;
    }

    @Override
    public final boolean isAccountProfile() {
        return true;
    }

    /**
     * Can return null, and setupViews handles that case.
     */
    public final Driver getDriver() {
        return (Driver) this.driverLazy.getValue();
    }

    /**
     * Returns the Lazy; callers call getValue on it to reach the LedgerCommonViewModel.
     */
    public final Lazy getViewModelLazy() {
        return (Lazy) this.viewModelLazy.getValue();
    }
}
