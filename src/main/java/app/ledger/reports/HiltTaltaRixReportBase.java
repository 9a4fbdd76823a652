package app.ledger.reports;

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
import app.ui5.TextFieldState;

import app.util2.BankingUtils;

import checks.Preconditions;

import com.brisaza.ledgercommon.reports.view.main.TaltaRixReportFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import managers.ComponentManager;
import managers.HiltContextWrapper;

import preferences.AppPreferences;

/**
 * Hilt base class for [TaltaRixReportFragment], as HiltCustomerReportBase is for the customer report.
 *
 * Provides [generatedComponent] access through [ComponentManager], performs field injection
 * on [onAttach], and wraps the fragment context for Hilt.
 */
public abstract class HiltTaltaRixReportBase extends BaseFragment implements GeneratedComponentManager {
    public HiltContextWrapper componentContext;
    public boolean contextInjected;
    public final Object componentLock = new Object();
    public volatile ComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once a manager exists, and the
        // lock keeps creation to a single instance.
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
        // Views inflated for this fragment get the Hilt wrapper as their context.
        return parentInflater.cloneInContext(new HiltContextWrapper(parentInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return LedgerScreens.createLedgerViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Null only while detached with the flag false. With the flag true, the cached wrapper is
        // returned even after detach.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The context wrapper is prepared before injection. Repeats from the other overload are
        // no-ops thanks to the guards below.
        initComponentContext();
        inject();
    }

    public final void initComponentContext() {
        // Built once; every later attach and getContext call reuses the first wrapper.
        if (componentContext == null) {
            componentContext = new HiltContextWrapper(super.getContext(), this);
            contextInjected = BankingUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper wrapper = componentContext;
        // No wrapper means first attach and passes. Reattaching to another activity fails the
        // check.
        Preconditions.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    public final void inject() {
        // The flag is set first, so injection runs at most once per instance even though both
        // onAttach overloads call it.
        if (!injected) {
            injected = true;
            // Injects the fragment's fields from the generated component, once
            // The concrete class must be a TaltaRixReportFragment, or this cast throws ClassCastException.
            TaltaRixReportFragment injectableFragment = (TaltaRixReportFragment) this;
            RemoteConfigProvider appComponent = (RemoteConfigProvider) generatedComponent();

            AppComponent singletonComponent = appComponent.appComponent;

            injectableFragment.localeHelper = singletonComponent.newSessionTracker();
            injectableFragment.errorNotifier = (AppPreferences) singletonComponent.appPreferencesProvider.get();

            ActivityComponentImpl provider = appComponent.activityComponent;
            injectableFragment.toolbarEventsObserver = (ObservableViewState) provider.secondProvider.get();
            injectableFragment.toolbarEventsState = (TextFieldState) provider.firstProvider.get();
            injectableFragment.navigator = provider.activityContextFactory();
        }
    }
}
