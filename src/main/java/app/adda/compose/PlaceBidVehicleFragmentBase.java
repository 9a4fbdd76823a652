/*
 * Gives PlaceBidVehicleFragment a lazily created Hilt component, a HiltContextWrapper context and
 * one-time field injection. Either onAttach overload builds the wrapper before injecting. The
 * activity check in onAttach(Activity) runs first. Injection reads from both the app and activity
 * components through an object cast to PlaceBidVehicleEntryPoint and RemoteConfigProvider. Because
 * it casts this to PlaceBidVehicleFragment, that must be the concrete class.
 */
package app.adda.compose;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.cache.LocalizedText;
import app.di2.RemoteConfigProvider;
import app.functions.ObservableViewState;
import app.ledger.ui.LedgerScreens;
import app.ui.base.BaseFragment;
import app.util2.BankingUtils;
import com.brisaza.trucker.dashboard.adda.view.PlaceBidVehicleFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import managers.ComponentManager;
import managers.HiltContextWrapper;
import holders.SlotHolder;
import dagger.hilt.internal.Preconditions;
import preferences.AppPreferences;

public abstract class PlaceBidVehicleFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the first null check in generatedComponent, made without the lock, sees a
     * manager set by another thread.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltContextWrapper componentContext;
    public boolean contextAvailable;


    @Override
    public final Context getContext() {
        // Returns null when the host context is null and contextAvailable is false; otherwise the
        // wrapper is built if needed and returned.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        this.initContextWrapper();
        return this.componentContext;
    }

    public final void initContextWrapper() {
        if (this.componentContext == null) {
            // Built once from the host context; contextAvailable is fixed at the same moment.
            this.componentContext = new HiltContextWrapper(super.getContext(), this);
            this.contextAvailable = BankingUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        this.injectDependencies();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated with the clone get a wrapper around the original inflater and this
        // fragment as their context.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    public final void injectDependencies() {
        if (this.injected) {
            return;
        }
        // Set before any lookup, so the second onAttach overload finds it true and returns.
        this.injected = true;
        // The component is cast to PlaceBidVehicleEntryPoint and then to RemoteConfigProvider, so
        // the generated object must implement both.
        PlaceBidVehicleEntryPoint placeBidVehicleEntryPoint = (PlaceBidVehicleEntryPoint) this.generatedComponent();
        PlaceBidVehicleFragment placeBidVehicleFragment = (PlaceBidVehicleFragment) this;
        RemoteConfigProvider remoteConfigProvider = (RemoteConfigProvider) placeBidVehicleEntryPoint;
        placeBidVehicleFragment.localeHelper = remoteConfigProvider.appComponent.newSessionTracker();
        placeBidVehicleFragment.errorNotifier = (AppPreferences) remoteConfigProvider.appComponent.appPreferencesProvider.get();
        placeBidVehicleFragment.toolbarEventsObserver = (ObservableViewState) remoteConfigProvider.activityComponent.secondProvider.get();
        LocalizedText localizedText = (LocalizedText) remoteConfigProvider.appComponent.localizedText.get();
        placeBidVehicleFragment.bindingHolder = (SlotHolder) remoteConfigProvider.appComponent.slotHolderProvider.get();
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return LedgerScreens.createLedgerViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.componentContext;
        boolean attachedToSameActivity = false;
        // attachedToSameActivity is true when no wrapper exists yet or when the wrapper's activity
        // is the one being attached.
        if (hiltContextWrapper == null || ComponentManager.findActivity(hiltContextWrapper) == activity) {
            attachedToSameActivity = true;
        }
        // A false value fails here with the given message, before the wrapper or injection is
        // touched.
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectDependencies();
    }
}
