/*
 * Wires dependencies into the RemoveSettlementBottomSheet bottom sheet when it attaches, and
 * routes its context and inflater through a zl.j_2 wrapper. Either onAttach overload builds the
 * wrapper once and then runs inject. inject uses only the app component from the object returned
 * by a(), and fills localeHelper and errorNotifier. Repeat attaches skip injection, and an attach
 * to another activity fails the state check.
 */
package app.ledger.ui6;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import preferences.AppPreferences;
import app.ui.base.BaseBottomSheetFragment;
import com.brisaza.ledger.settlement.view.RemoveSettlementBottomSheet;

public abstract class HiltSheetBase extends BaseBottomSheetFragment implements bm.b_2 {
    /**
     * Volatile so the unlocked null test in a() sees a manager fully built by another thread.
     */
    public volatile zl.f_2 componentManager;
    public final Object componentLock = new Object();
    public zl.j_2 contextWrapper;
    public boolean disableContextFix;
    public boolean injected = false;

    @Override
    public final Object a() {
        // Double-checked creation: one manager per sheet, and no locking once it exists.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new zl.f_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless disableContextFix is set; otherwise it returns the
        // wrapper, building it first if needed.
        if (super.getContext() == null && !this.disableContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return al.g_2.m1(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper and sets disableContextFix, so later calls cannot
        // swap the context.
        if (this.contextWrapper == null) {
            this.contextWrapper = new zl.j_2(super.getContext(), this);
            this.disableContextFix = o7.j_2.S(super.getContext());
        }
    }

    public final void inject() {
        // Both onAttach overloads call inject, so this flag makes the provider reads happen once.
        if (!this.injected) {
            this.injected = true;
            // Requires the object from a() to be both a FleetEntryPoint and a
            // RemoteConfigProvider, and this sheet to be a RemoveSettlementBottomSheet; otherwise
            // the casts throw.
            FleetEntryPoint hilt_EntryPoint = (FleetEntryPoint) a();
            RemoveSettlementBottomSheet removeSettlementBottomSheet = (RemoveSettlementBottomSheet) this;
            AppComponent appComponent = ((RemoteConfigProvider) hilt_EntryPoint).appComponent;
            removeSettlementBottomSheet.localeHelper = appComponent.newSessionTracker();
            removeSettlementBottomSheet.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater around a fresh zl.j_2, so the sheet's views inflate with
        // the wrapped context.
        return inflater.cloneInContext(new zl.j_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        zl.j_2 hiltContextWrapper = this.contextWrapper;
        // A repeat attach must resolve to the same activity as the existing wrapper; otherwise
        // checkState throws IllegalStateException.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
