/*
 * Base fragment that injects EditVehicleBidFragment on attach, filling its locale helper, error
 * notifier, toolbar events observer and bid form handler, and it declares getShipmentViewModel for
 * subclasses to provide. Attaching builds the context wrapper once, then injectOnce takes the
 * component from a ComponentManager made lazily under componentLock. getContext hands out that
 * wrapper, and onGetLayoutInflater clones the inflater into a fresh one.
 */
package app.shipment.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import app.cache.LocalizedText;
import app.di.component.GeneratedComponentOwner;
import managers.ComponentManager;
import managers.HiltContextWrapper;
import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import app.functions.ObservableViewState;
import app.ledger.ui.LedgerScreens;
import preferences.AppPreferences;
import app.ui.base.BaseFragment;
import dagger.hilt.internal.Preconditions;
import app.util2.BankingUtils;
import com.brisaza.trucker.dashboard.shipment.view.EditVehicleBidFragment;
import holders.SlotHolder;

public abstract class HiltEditVehicleBidFragmentBase extends BaseFragment implements GeneratedComponentOwner {

    /**
     * Checked without the lock first; it is volatile so that unlocked check sees the manager only
     * after another thread has fully built it.
     */
    public volatile ComponentManager componentManager;

    public final Object componentLock = new Object();

    public HiltContextWrapper componentContext;

    public boolean contextInjected;

    /**
     * Guards injectOnce; because it flips before the fields are assigned, an exception during
     * injection still leaves it true.
     */
    public boolean injected = false;

    public final void injectOnce() {
        if (!injected) {
            injected = true;
            // One component object is cast both to BidUpdateActions and to RemoteConfigProvider,
            // so it has to implement both types.
            BidUpdateActions bidUpdateActions = (BidUpdateActions) generatedComponent();
            // Only EditVehicleBidFragment may extend this base; otherwise this cast throws
            // ClassCastException.
            EditVehicleBidFragment fragment = (EditVehicleBidFragment) this;
            RemoteConfigProvider remoteConfigProvider = (RemoteConfigProvider) bidUpdateActions;
            AppComponent appComponent = remoteConfigProvider.appComponent;
            fragment.localeHelper = appComponent.newSessionTracker();
            fragment.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
            // Read from the activity component, unlike the other fields, which come from the app
            // component.
            fragment.toolbarEventsObserver = (ObservableViewState) remoteConfigProvider.activityComponent.secondProvider.get();
            // Resolved for its side effect only; the instance is not kept.
            LocalizedText localizedText = (LocalizedText) appComponent.localizedText.get();
            // The slot holder provider's value is kept on the fragment as bidFormHandler.
            fragment.bidFormHandler = (SlotHolder) appComponent.slotHolderProvider.get();
        }
    }

    @Override // app.di.component.GeneratedComponentOwner
    public final Object generatedComponent() {
        // Double-checked locking so the component manager is created once.
        if (componentManager == null) {
            Object componentLockLocal;
            componentLockLocal = componentLock;
            synchronized (componentLockLocal) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    @Override
    public final Context getContext() {
        // Without a base context, return null unless the context fix is disabled.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return LedgerScreens.createLedgerViewModel(
                this, super.getDefaultViewModelProviderFactory());
    }
    public final void initComponentContext() {
        if (componentContext == null) {
            // If this runs before attach, super.getContext() is null and the null-based wrapper
            // stays cached, since this branch runs only once.
            componentContext = new HiltContextWrapper(super.getContext(), this);
            contextInjected = BankingUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each call clones the inflater into a new wrapper around it rather than reusing
        // componentContext.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper componentContext = this.componentContext;
        // Throws IllegalStateException with this message when an existing wrapper belongs to an
        // activity other than the one attaching.
        Preconditions.checkState(
                componentContext == null || ComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentContext();
        injectOnce();
    }

    /** The screen's shipment view model, as its handlers name it. */
    public abstract com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel getShipmentViewModel();
}
