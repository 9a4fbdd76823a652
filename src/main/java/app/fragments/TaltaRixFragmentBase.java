/*
 * Gives a fragment a lazily created Hilt component, a wrapped context and one-time field
 * injection. Both onAttach overloads call ensureContext and then injectFragment. Guard fields make
 * any repeat call do nothing. ensureContext wraps the host context once, and injectFragment copies
 * app-wide and activity-scoped objects into TaltaRixFragment fields. getContext and
 * onGetLayoutInflater both hand out wrapped contexts, and the view-model factory is routed through
 * LedgerScreens.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di2.ActivityComponentImpl;
import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import app.functions.ObservableViewState;
import app.ledger.ui.LedgerScreens;
import dagger.hilt.internal.Preconditions;
import preferences.AppPreferences;
import app.ui.base.BaseFragment;
import app.util2.BankingUtils;
import com.brisaza.taltarix.view.main.TaltaRixFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * injectFragment casts this to TaltaRixFragment, so any other subclass fails with
 * ClassCastException.
 */
public abstract class TaltaRixFragmentBase extends BaseFragment implements GeneratedComponentManager {

    /**
     * Created once by ensureContext and returned by getContext. onAttach(Activity) also checks its
     * activity.
     */
    public zl.j_2 contextWrapper;
    /**
     * Set from BankingUtils.isGetContextFixDisabled when the wrapper is made. When true,
     * getContext keeps returning the wrapper even after the base fragment's context is null.
     */
    public boolean contextInjected;
    /**
     * Volatile so that the manager published in the double-checked block is fully visible without
     * taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, and at any time the base context is null, this returns null unless
        // contextInjected is set. Otherwise the wrapper is built on demand.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return LedgerScreens.createLedgerViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Does nothing once the wrapper exists, so contextInjected is computed only from the first
     * context seen.
     */
    public final void ensureContext() {
        if (this.contextWrapper == null) {
            Context superContext = super.getContext();
            this.contextWrapper = new zl.j_2(superContext, this);
            this.contextInjected = BankingUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The context must be wrapped before injection.
        ensureContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a new wrapper from the inflater and this fragment rather than reusing
        // contextWrapper.
        return inflater.cloneInContext(new zl.j_2(inflater, this));
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // localeHelper and errorNotifier come from the app-wide component,
            // toolbarEventsObserver and analyticsTracker from the activity component, and
            // appNavigator from the fragment component itself.
            TaltaRixFragment_GeneratedInjector injector = (TaltaRixFragment_GeneratedInjector) generatedComponent();
            TaltaRixFragment fragment = (TaltaRixFragment) this;
            RemoteConfigProvider fragmentComponent = (RemoteConfigProvider) injector;
            AppComponent singleton = fragmentComponent.appComponent;
            fragment.localeHelper = singleton.newSessionTracker();
            fragment.errorNotifier = (AppPreferences) singleton.appPreferencesProvider.get();
            ActivityComponentImpl activityComponent = fragmentComponent.activityComponent;
            fragment.toolbarEventsObserver = (ObservableViewState) activityComponent.secondProvider.get();
            fragment.appNavigator = fragmentComponent.remoteConfigRepository();
            fragment.analyticsTracker = activityComponent.applicationContextFactory();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        zl.j_2 componentContext = this.contextWrapper;
        // If a wrapper already exists, its activity must be the one now passed in. Attaching to a
        // different activity fails this check before any injection.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectFragment();
    }
}
