/*
 * Gives the entry category bottom sheet a dependency component, a wrapped context and two injected
 * fields. Either onAttach overload wraps the host context once, then injectSheet fills the
 * EntryCategorySheet fields from the lazily created component; the injected flag turns later calls
 * into no-ops. The wrapper is what getContext returns and what inflaters are cloned with.
 */
package app.ledger.vehicleselect;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.brisaza.ledgercommon.cashbook.views.bottomsheets.EntryCategorySheet;

import dagger.hilt.internal.GeneratedComponentManager;
import managers.ComponentManager;
import managers.HiltContextWrapper;
import app.di2.RemoteConfigProvider;
import app.ledger.ui.LedgerScreens;
import dagger.hilt.internal.Preconditions;
import preferences.AppPreferences;
import app.ui.base.BaseBottomSheetFragment;
import app.util2.BankingUtils;

public abstract class EntryCategorySheetBase extends BaseBottomSheetFragment
        implements GeneratedComponentManager {
    public HiltContextWrapper componentContext;
    /**
     * Fixed from BankingUtils when the wrapper is built; when true, getContext still returns the
     * wrapper after the host context is gone.
     */
    public boolean componentContextReady;

    @Override
    public final Context getContext() {
        // Null is returned only while detached and the flag is false.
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
            componentContextReady = BankingUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context activity) {
        super.onAttach(activity);
        ensureComponentContext();
        injectSheet();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper per call, so inflated views resolve their context through
        // HiltContextWrapper.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    /**
     * Volatile plus double-checked locking on componentLock means at most one manager is ever
     * created.
     */
    public volatile ComponentManager componentManager;

    public final Object componentLock = new Object();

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

    // Set once the dependencies have been injected, so injection runs only once.
    public boolean injected = false;

    public final void injectSheet() {
        if (!injected) {
            injected = true;
            // Fails with ClassCastException unless this is an EntryCategorySheet and the component
            // implements EntryCategorySheetInjector and RemoteConfigProvider.
            EntryCategorySheet sheet = ((EntryCategorySheet) this);
            EntryCategorySheetInjector generatedComponent = (EntryCategorySheetInjector) generatedComponent();
            RemoteConfigProvider remoteConfigProvider = ((RemoteConfigProvider) generatedComponent);
            // Only the app-level component is used here: a new session tracker and the preferences
            // provider's object.
            sheet.localeHelper = remoteConfigProvider.appComponent.newSessionTracker();
            sheet.errorNotifier = (AppPreferences) remoteConfigProvider.appComponent.appPreferencesProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity by throwing IllegalStateException before
        // the wrapper or injection is touched.
        Preconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectSheet();
    }
}
