/*
 * Base fragment for AddVehicleFragment that builds its component on demand and copies five
 * dependencies into the fragment's fields. Attachment drives this: each onAttach overload calls
 * initContextWrapper and then injectFragment. The latter reaches app-level and activity-level
 * providers through the RemoteConfigProvider cast of a(). Contexts and inflaters that the fragment
 * hands out are HiltContextWrapper instances, and repeated attaches leave the fields as they are
 * because injectFragment runs its body once.
 */
package app.fleet.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di2.ActivityComponentImpl;
import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import dagger.hilt.internal.Preconditions;
import holders.ReferenceHolder;
import app.functions.ObservableViewState;
import app.ui5.TextFieldState;
import app.ledger.ui.LedgerScreens;
import preferences.AppPreferences;
import app.ui.base.BaseFragment;
import app.util2.BankingUtils;
import com.brisaza.fleet.view.AddVehicleFragment;
import managers.ComponentManager;
import managers.HiltContextWrapper;

public abstract class AddVehicleHiltBase extends BaseFragment implements bm.b_2 {
    public HiltContextWrapper contextWrapper;
    /**
     * Read outside the lock in a(), so volatile is what lets a thread see a manager that another
     * thread has finished building.
     */
    public volatile ComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean disableGetContext;

    @Override
    public final Object a() {
        // Double-checked creation: only one ComponentManager is built even when several threads
        // call a() before it exists.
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
    public final Context getContext() {
        // A detached fragment reports null here unless initContextWrapper found the flag set, in
        // which case the stored wrapper is still returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        return LedgerScreens.createLedgerViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // The first call fixes both the wrapper and disableGetContext, and later calls change
        // neither.
        if (contextWrapper == null) {
            contextWrapper = new HiltContextWrapper(super.getContext(), this);
            disableGetContext = BankingUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built on every call rather than reusing contextWrapper.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    public boolean injected = false;

    // Fills the fragment's dependencies from the fragment component, once
    public final void injectFragment() {
        if (!injected) {
            // Marked before any provider is read, so a call that re-enters during injection treats
            // it as done.
            injected = true;
            AddVehicleEntryPoint fragmentEntryPoint = (AddVehicleEntryPoint) a();
            // Valid only for an AddVehicleFragment instance; other subclasses throw
            // ClassCastException on this cast.
            AddVehicleFragment fragment = (AddVehicleFragment) this;
            RemoteConfigProvider fragmentComponent = (RemoteConfigProvider) fragmentEntryPoint;
            AppComponent appComponent = fragmentComponent.appComponent;
            fragment.localeHelper = appComponent.newSessionTracker();
            fragment.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
            ActivityComponentImpl activityComponent = fragmentComponent.activityComponent;
            fragment.toolbarEventsObserver =
                    (ObservableViewState) activityComponent.secondProvider.get();
            fragment.navigationHost =
                    (ReferenceHolder) appComponent.referenceHolderProvider.get();
            fragment.toolbarEventsObservers =
                    (TextFieldState) activityComponent.firstProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper contextWrapper = this.contextWrapper;
        // Rejects a second attach to an activity other than the one the existing wrapper was built
        // for, via checkState and the message below.
        Preconditions.checkState(contextWrapper == null
                        || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        injectFragment();
    }
}
