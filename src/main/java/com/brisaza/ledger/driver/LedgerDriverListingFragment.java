/*
 * Shows a driver listing built with Jetpack Compose inside a fragment. setupViews titles the
 * inherited toolbar observer, switches it to loading and subscribes once to two event streams of
 * the shared LedgerCommonViewModel. It then asks that model to load the default entities for the
 * drivers tag. createComposeView places DriverListingScaffold, which receives the pricing flag and
 * this fragment, inside a ComposeView. The view model is created lazily on first access through
 * getViewModel.
 */
package com.brisaza.ledger.driver;

import app.ledger.ui.LedgerScreens;

import android.content.Context;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.lifecycle.LifecycleOwner;

import app.livedata.SingleLiveEvent;

import app.functions.ObservableViewState;

import app.ledger.ui5.FunctionObserverAdapter;

import app.common.ContactsResourceHandler;
import app.common.DriversResourceHandler;
import app.common.DriverListingScaffold;
import app.common.DriverListingLambda;
import app.common.LedgerDriverListingHiltBase;

import com.brisaza.ledgercommon.LedgerCommonViewModel;
import com.brisaza.ledgercommon.createtransaction.Entity;

import remoteconfig.RemoteConfigRepository;

import kotlin.Lazy;
import stdlib.LazyValue;

import app.view.ViewCompositionStrategies;

import ui.compose.wrappers.ComposableLambda;

public final class LedgerDriverListingFragment extends LedgerDriverListingHiltBase {

    public static final int defaultValue;
    /**
     * Wraps a Lazy rather than the view model itself: getViewModel unwraps one layer, and callers
     * call getValue again to reach LedgerCommonViewModel.
     */
    public final LazyValue viewModel;
    public RemoteConfigRepository navigator;

    static {
        defaultValue = 0;
    }

    public LedgerDriverListingFragment() {
        DriverListingLambda lazy = new DriverListingLambda(this, 0);
        viewModel = new LazyValue(lazy);
    }

    @Override
    public final void setupViews() {
        ObservableViewState observer = getToolbarEventsObserver();
        String string = getString(com.brisaza.ledgercommon.R.string.drivers);
        LedgerScreens.checkParameterNotNullWithMessage(string, "getString(...)");
        observer.setTitle(string);
        getToolbarEventsObserver().setLoading(true);
        SingleLiveEvent driverEvent = ((LedgerCommonViewModel) getViewModel().getValue()).deleteEventsAlias;

        // Both observers are bound to the view lifecycle rather than the fragment's, and both are
        // attached before loadDefaultEntities is called below.
        LifecycleOwner driverEventLifecycleOwner = getViewLifecycleOwner();
        ContactsResourceHandler driverEventResourceHandler = new ContactsResourceHandler(this);
        FunctionObserverAdapter driverEventOnChangeListener = new FunctionObserverAdapter(25, driverEventResourceHandler);
        driverEvent.observeOnce(driverEventLifecycleOwner, driverEventOnChangeListener);

        SingleLiveEvent shipmentEvent = ((LedgerCommonViewModel) getViewModel().getValue()).shipmentEventsAlias;

        LifecycleOwner shipmentEventLifecycleOwner = getViewLifecycleOwner();
        DriversResourceHandler shipmentEventResourceHandler = new DriversResourceHandler(this);
        FunctionObserverAdapter shipmentEventOnChangeListener = new FunctionObserverAdapter(25, shipmentEventResourceHandler);
        shipmentEvent.observeOnce(shipmentEventLifecycleOwner, shipmentEventOnChangeListener);

        ((LedgerCommonViewModel) getViewModel().getValue()).loadDefaultEntities(Entity.DRIVERS.getTag());
    }

    @Override
    public final ComposeView createComposeView(boolean enablePricing) {
        Context context = requireContext();
        ViewCompositionStrategy strategy = ViewCompositionStrategies.defaultStrategy;
        LedgerScreens.checkParameterNotNullWithMessage(context, "requireContext(...)");

        ComposeView view = new ComposeView(context, null, 6);
        // The strategy from ViewCompositionStrategies is applied before setContent, so the
        // composition is governed by it from the start.
        view.setViewCompositionStrategy(strategy);

        DriverListingScaffold composable = new DriverListingScaffold(
                enablePricing,
                this
        );

        view.setContent((kotlin.jvm.functions.Function2) new ComposableLambda(composable, true, 1815864127));
        return view;
    }

    public final Lazy getViewModel() {
        return (Lazy) viewModel.getValue();
    }

    @Override
    public final int getTitleResId() {
        // This is the same string resource used for the toolbar title in setupViews.
        return com.brisaza.ledgercommon.R.string.drivers;
    }
}
