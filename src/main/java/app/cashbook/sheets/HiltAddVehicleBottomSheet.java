/*
 * Supplies AddVehicleBottomSheet with its dependencies through a lazily created Hilt fragment
 * component. On attach, ensureComponentManager wraps the base context once, then inject reads the
 * app component from the generated component and fills localeHelper, errorNotifier and dependency.
 * getContext and onGetLayoutInflater hand out contexts wrapped around this fragment. The injected
 * flag lets only the first of the two onAttach overloads do the injection.
 */
package app.cashbook.sheets;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import app.ledger.ui.LedgerScreens;
import app.ui.base.BaseBottomSheetFragment;
import app.util2.BankingUtils;
import com.brisaza.cashbook.view.bottomsheets.AddVehicleBottomSheet;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltAddVehicleBottomSheet extends BaseBottomSheetFragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    public boolean contextAttached;
    /**
     * Volatile so the unlocked null test in generatedComponent sees a fully built manager written
     * by another thread.
     */
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The second null check under componentLock stops two racing first calls from each
        // creating a FragmentComponentManager; once the field is set, the lock is skipped.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null comes back only while there is no base context and contextAttached, taken from
        // BankingUtils.isFragmentContextFixDisabled when the wrapper was made, is false.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        ensureComponentManager();
        return this.componentContextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return LedgerScreens.createLedgerViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        // The wrapper and contextAttached are fixed on the first call and kept afterwards, so this
        // needs to run after super.onAttach has set the base context.
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextAttached = BankingUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (this.injected) {
            return;
        }
        // Marked before any lookup, so whichever onAttach overload runs second returns at the
        // check above.
        this.injected = true;
        AddaFiltersDialogComponentEntry entryPoint = (AddaFiltersDialogComponentEntry) generatedComponent();
        // Only an AddVehicleBottomSheet instance gets past this cast; any other subclass throws
        // ClassCastException here.
        AddVehicleBottomSheet addVehicleBottomSheet = (AddVehicleBottomSheet) this;
        // Throws ClassCastException unless the component is a RemoteConfigProvider.
        AppComponent appComponent = ((RemoteConfigProvider) entryPoint).appComponent;
        addVehicleBottomSheet.localeHelper = appComponent.newSessionTracker();
        addVehicleBottomSheet.errorNotifier = (preferences.AppPreferences) appComponent.appPreferencesProvider.get();
        addVehicleBottomSheet.dependency = (holders.ReferenceHolder) appComponent.referenceHolderProvider.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call makes a new wrapper around the inflater, separate from
        // componentContextWrapper, so views inflated here get a context bound to this fragment.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContextWrapper;
        // Fails when a wrapper already exists for a different activity, as happens if this
        // fragment instance is attached again to a new activity; the first attach passes because
        // the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
