/*
 * Supplies the dependency component, a wrapped context and one-time field injection for
 * TaltaRixEntryFragment. Each onAttach overload builds the HiltContextWrapper, which also fixes
 * contextFixDisabled, and then injects. injectFragment reads from the ComponentManager that
 * generatedComponent creates lazily. getContext, onGetLayoutInflater and the view model factory
 * hand out wrapped objects instead of the raw ones.
 */
package app.di.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.util2.BankingUtils;
import app.ui.base.BaseFragment;
import checks.Preconditions;
import com.brisaza.taltarix.view.entry.TaltaRixEntryFragment;
import managers.ComponentManager;
import managers.HiltContextWrapper;
import app.di2.ActivityComponentImpl;
import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import dagger.hilt.internal.GeneratedComponentManager;
import preferences.AppPreferences;
import app.functions.ObservableViewState;
import app.ui5.TextFieldState;
import app.ledger.ui.LedgerScreens;

/**
 * Supplies the Hilt component and injects TaltaRixEntryFragment. The cast in injectFragment means
 * this subclass is the only one that can use it.
 */
public abstract class HiltTaltaRixBase extends BaseFragment implements GeneratedComponentManager {

    public HiltContextWrapper contextWrapper;

    /**
     * Stays false until initContextWrapper first runs, so getContext on a fragment that was never
     * attached returns null.
     */
    public boolean contextFixDisabled;

    public volatile ComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: the outer check skips the lock once a
        // manager exists, and the inner check keeps two racing threads from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is false. With the flag
        // set, a detached fragment keeps returning the wrapper from its earlier attach.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return LedgerScreens.createLedgerViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new HiltContextWrapper(super.getContext(), this);
            this.contextFixDisabled = BankingUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // injected limits this to one injection, whichever onAttach overload runs and even if both
        // run.
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see a new HiltContextWrapper built around the
        // inflater, not the plain host context.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.contextWrapper;
        boolean attachedToSameActivity = false;
        // A null wrapper means this is the first attach. Otherwise the earlier wrapper must unwrap
        // to this same activity, so re-attaching to another activity hands false to checkState.
        if (hiltContextWrapper == null || ComponentManager.unwrapActivity(hiltContextWrapper) == activity) {
            attachedToSameActivity = true;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    // Injects the fragment's dependencies from the component only once
    public final void injectFragment() {
        if (!this.injected) {
            // The flag is set before the component is read, so a failed cast or provider call is
            // not retried on a later attach.
            this.injected = true;
            ComponentHolder componentHolder = (ComponentHolder) generatedComponent();
            TaltaRixEntryFragment fragment = (TaltaRixEntryFragment) this;
            RemoteConfigProvider remoteConfigProvider = (RemoteConfigProvider) componentHolder;
            AppComponent appComponent = remoteConfigProvider.appComponent;
            fragment.localeHelper = appComponent.newSessionTracker();
            fragment.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
            // The app-level component above supplies localeHelper and errorNotifier, and the
            // activity-level component's providers supply the two observer fields.
            ActivityComponentImpl activityComponent = remoteConfigProvider.activityComponent;
            fragment.toolbarEventsObserver = (ObservableViewState) activityComponent.secondProvider.get();
            fragment.toolbarEventsObservers = (TextFieldState) activityComponent.firstProvider.get();
        }
    }
}
