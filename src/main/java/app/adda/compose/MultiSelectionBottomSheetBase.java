/*
 * Gives MultiSelectionBottomSheet a lazily created Hilt component, a HiltContextWrapper context
 * and one-time field injection. Both onAttach overloads build the wrapper before injecting.
 * Injection pulls values from both the app and activity parts of the component. It casts this to
 * MultiSelectionBottomSheet, so that must be the concrete class.
 */
package app.adda.compose;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di2.RemoteConfigProvider;
import app.functions.ObservableViewState;
import app.ledger.ui.LedgerScreens;
import app.ui.base.BaseFragment;
import app.util2.BankingUtils;
import com.brisaza.trucker.dashboard.adda.view.MultiSelectionBottomSheet;
import dagger.hilt.internal.GeneratedComponentManager;
import managers.ComponentManager;
import managers.HiltContextWrapper;
import dagger.hilt.internal.Preconditions;
import preferences.AppPreferences;

public abstract class MultiSelectionBottomSheetBase extends BaseFragment implements GeneratedComponentManager<Object> {
    public volatile ComponentManager componentManager;
    /**
     * Guards only the first creation of componentManager; later calls read the volatile field
     * without taking the lock.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;
    public HiltContextWrapper componentContext;
    public boolean contextAvailable;


    @Override
    public final Context getContext() {
        // Returns null when the host context is null and contextAvailable is false; in every other
        // case the wrapper built on first use is returned.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    public final void initContextWrapper() {
        if (this.componentContext == null) {
            // super.getContext() is used because this class's own getContext returns the wrapper.
            this.componentContext = new HiltContextWrapper(super.getContext(), this);
            this.contextAvailable = BankingUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectDependencies();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated with the cloned inflater get a wrapper around the original inflater and
        // this fragment as their context.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    public final void injectDependencies() {
        if (this.injected) {
            return;
        }
        // Marked before any lookup, so the second onAttach path finds it set and returns.
        this.injected = true;
        MultiSelectionComponent multiSelectionComponent = (MultiSelectionComponent) this.generatedComponent();
        MultiSelectionBottomSheet multiSelectionBottomSheet = (MultiSelectionBottomSheet) this;
        RemoteConfigProvider remoteConfigProvider = (RemoteConfigProvider) multiSelectionComponent;
        multiSelectionBottomSheet.localeHelper = remoteConfigProvider.appComponent.newSessionTracker();
        multiSelectionBottomSheet.errorNotifier = (AppPreferences) remoteConfigProvider.appComponent.appPreferencesProvider.get();
        // Unlike the fields above, which come from the app component, this one comes from the
        // activityComponent.
        multiSelectionBottomSheet.toolbarEventsObserver = (ObservableViewState) remoteConfigProvider.activityComponent.secondProvider.get();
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
        // Fails with the given message when an existing wrapper belongs to a different activity; a
        // null wrapper or the same activity passes.
        Preconditions.checkState(hiltContextWrapper == null || ComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectDependencies();
    }
}
