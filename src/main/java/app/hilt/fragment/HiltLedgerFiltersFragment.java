/*
 * Sets up a LedgerFiltersFragment for dependency injection: the component manager is created once
 * under a lock, the fragment's context and layout inflater are wrapped in HiltContextWrapper, and
 * injection runs on the first onAttach. inject casts the generated component to reach the app-wide
 * and activity-level components, then fills the locale, preference and toolbar fields on the
 * fragment. The casts mean the instance must be a LedgerFiltersFragment.
 */
package app.hilt.fragment;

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
import app.ui.base.BaseFragment;

import app.util2.BankingUtils;

import checks.Preconditions;

import com.brisaza.ledger.filter.LedgerFiltersFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import managers.ComponentManager;
import managers.HiltContextWrapper;

import preferences.AppPreferences;

/**
 * Hilt base class for [LedgerFiltersFragment].
 *
 * Provides [generatedComponent] access through [ComponentManager], performs field injection
 * on [onAttach], and wraps the fragment context for Hilt.
 */
public abstract class HiltLedgerFiltersFragment extends BaseFragment implements GeneratedComponentManager {
    public HiltContextWrapper componentContext;
    public boolean contextInjected;
    public final Object componentLock = new Object();
    /**
     * Volatile so the double-checked locking in generatedComponent publishes a fully built manager
     * to every thread.
     */
    public volatile ComponentManager componentManager;
    /**
     * Set before the fields are filled, so inject runs its body at most once even when both
     * onAttach overloads fire for one attach.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get the Hilt context wrapper instead of the plain host
        // context.
        return parentInflater.cloneInContext(new HiltContextWrapper(parentInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return LedgerScreens.createLedgerViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Null only while there is no host context and the flag from initComponentContext is off;
        // otherwise the wrapper is returned, created on demand.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new HiltContextWrapper(super.getContext(), this);
            // The wrapper is built once from the context present at the first call, and the flag
            // is read at that same moment.
            contextInjected = BankingUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper wrapper = componentContext;
        // A wrapper bound to a different activity means the fragment outlived its host, so this
        // fails instead of reusing the stale context.
        Preconditions.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // Injects the fragment's fields from the generated component, once
            LedgerFiltersFragmentInjector injector = (LedgerFiltersFragmentInjector) generatedComponent();
            BaseFragment injectableFragment = (LedgerFiltersFragment) this;
            RemoteConfigProvider appComponent = (RemoteConfigProvider) injector;

            AppComponent singletonComponent = appComponent.appComponent;

            injectableFragment.localeHelper = singletonComponent.newSessionTracker();
            injectableFragment.errorNotifier = (AppPreferences) singletonComponent.appPreferencesProvider.get();

            ActivityComponentImpl provider = appComponent.activityComponent;
            injectableFragment.toolbarEventsObserver = (ObservableViewState) provider.secondProvider.get();
        }
    }
}
