/*
 * Sets up the vehicle selection bottom sheet with a dependency component, a wrapped context and
 * two injected fields. The first attach, through either overload, builds the context wrapper once
 * and then injectSheet writes a session tracker and the preferences object into the
 * VehicleEntitySelectionSheet; afterwards the injected flag stops repeat injection. getContext and
 * onGetLayoutInflater expose the wrapper, and view models are created through LedgerScreens.
 */
package app.ledger.vehicleselect;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.brisaza.ledgercommon.cashbook.views.bottomsheets.VehicleEntitySelectionSheet;

import dagger.hilt.internal.GeneratedComponentManager;
import managers.ComponentManager;
import managers.HiltContextWrapper;
import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import app.ledger.ui.LedgerScreens;
import dagger.hilt.internal.Preconditions;
import preferences.AppPreferences;
import app.ui.base.BaseBottomSheetFragment;
import app.util2.BankingUtils;

public abstract class VehicleSelectionSheetBase extends BaseBottomSheetFragment
        implements GeneratedComponentManager {
    public HiltContextWrapper componentContext;
    /**
     * Computed by BankingUtils once, when the wrapper is made; a true value lets getContext return
     * the wrapper after detachment.
     */
    public boolean componentContextReady;

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !componentContextReady) {
            return null;
        }
        // Builds the wrapper on first use if onAttach has not built it yet.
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
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    public volatile ComponentManager componentManager;

    public final Object componentLock = new Object();


    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the manager is still null; the inner check keeps creation
        // to one object.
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
            // Throws ClassCastException if the concrete sheet is not a VehicleEntitySelectionSheet
            // or the component lacks the injector types.
            VehicleEntitySelectionSheet outboundSheet = ((VehicleEntitySelectionSheet) this);
            VehicleEntitySelectionSheetInjector generatedComponent = (VehicleEntitySelectionSheetInjector) generatedComponent();
            RemoteConfigProvider remoteConfigProvider = ((RemoteConfigProvider) generatedComponent);
            AppComponent appComponent = remoteConfigProvider.appComponent;
            // The session tracker is a new object per injection, while errorNotifier comes from a
            // provider.
            outboundSheet.localeHelper = appComponent.newSessionTracker();
            outboundSheet.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when the wrapper already points at a different activity.
        Preconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectSheet();
    }
}
