/*
 * Gives an entry screen fragment its dependency component, a wrapped context and injected fields.
 * On the first attach through either onAttach overload, the host context is wrapped once and
 * injectFragment copies objects from the lazily built component into the EntryFragment fields; the
 * injected flag makes later attaches skip that step. getContext and onGetLayoutInflater hand out
 * the wrapper, and the view-model factory goes through LedgerScreens.
 */
package app.cashbook.entry;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.brisaza.cashbook.view.entry.EntryFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import managers.ComponentManager;
import managers.HiltContextWrapper;
import app.di2.RemoteConfigProvider;
import app.ledger.ui.LedgerScreens;
import dagger.hilt.internal.Preconditions;
import preferences.AppPreferences;
import app.functions.ObservableViewState;
import app.ui5.TextFieldState;
import app.ui.base.BaseFragment;
import app.util2.BankingUtils;

public abstract class HiltEntryFragmentBase extends BaseFragment
        implements GeneratedComponentManager {
    /**
     * Volatile so a thread that reads it without the lock sees a fully built manager.
     */
    public volatile ComponentManager componentManager;

    public final Object componentLock = new Object();

    // Set once the dependencies have been injected, so injection runs only once.
    public boolean injected = false;

    public HiltEntryFragmentBase() {
        super();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again inside the lock so two racing threads never create two managers.
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public HiltContextWrapper componentContext;

    /**
     * When true, getContext keeps returning the wrapper even after the host context becomes null.
     */
    public boolean componentContextReady;

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !componentContextReady) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return LedgerScreens.createLedgerViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = new HiltContextWrapper(parentContext, this);
            // Set only while the wrapper is first built, so the flag stays fixed afterwards.
            componentContextReady = BankingUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context activity) {
        super.onAttach(activity);
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // The concrete class must be EntryFragment and the component must implement both cast
            // types, or a ClassCastException is thrown.
            EntryFragment fragment = ((EntryFragment) this);
            EntryFragmentInjector generatedComponent = (EntryFragmentInjector) generatedComponent();
            RemoteConfigProvider remoteConfigProvider = ((RemoteConfigProvider) generatedComponent);
            // A new tracker on each injection; the other three fields come from providers, two of
            // them on the activity component.
            fragment.localeHelper = remoteConfigProvider.appComponent.newSessionTracker();
            fragment.errorNotifier = (AppPreferences) remoteConfigProvider.appComponent.appPreferencesProvider.get();
            fragment.toolbarEventsObserver = (ObservableViewState) remoteConfigProvider.activityComponent.secondProvider.get();
            fragment.toolbarEventsState = (TextFieldState) remoteConfigProvider.activityComponent.firstProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if the existing wrapper belongs to another activity, so one
        // instance is not reattached across activities.
        Preconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFragment();
    }
}
