/*
 * Wires dependencies into SettlementEntryFragment when it attaches, and routes its context and
 * layout inflater through a zl.j_2 wrapper. Either onAttach overload builds the wrapper once and
 * then calls inject. inject casts the object from a() to reach the app and activity components and
 * fills four fields of the subclass from them. The injected flag and the wrapper are shared state,
 * so repeat attaches do no further work, and an attach to a different activity fails the state
 * check.
 */
package app.ledger.ui6;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import app.evsavan.FormStateViewModel;
import app.di2.ActivityComponentImpl;
import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import app.functions.ObservableViewState;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import holders.SlotHolder;
import preferences.AppPreferences;
import app.ui.base.BaseFragment;
import com.brisaza.ledger.settlement.view.SettlementEntryFragment;

public abstract class HiltSettlementEntryFragment extends BaseFragment implements bm.b_2 {
    /**
     * Volatile so the unlocked check in a() sees a manager fully published by another thread.
     */
    public volatile zl.f_2 componentManager;
    public final Object componentLock = new Object();
    public zl.j_2 contextWrapper;
    public boolean disableContextFix;
    public boolean injected = false;

    @Override
    public final Object a() {
        // The outer check avoids locking once the manager exists; the inner check under
        // componentLock keeps two racing threads from building two managers.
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
        // wrapper, creating it if needed.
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
        // Only the first call builds the wrapper and computes disableContextFix from the base
        // context of that moment.
        if (this.contextWrapper == null) {
            this.contextWrapper = new zl.j_2(super.getContext(), this);
            this.disableContextFix = o7.j_2.S(super.getContext());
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
        // A new zl.j_2 wraps each inflater, so views this fragment inflates see the wrapped
        // context.
        return inflater.cloneInContext(new zl.j_2(inflater, this));
    }

    public final void inject() {
        // Both onAttach overloads call inject, so this flag keeps the provider reads to one pass.
        if (!this.injected) {
            this.injected = true;
            // The object from a() must be both a MarkerNode and a RemoteConfigProvider; a mismatch
            // throws ClassCastException during attach.
            MarkerNode hilt_EntryPoint = (MarkerNode) a();
            // Any subclass other than SettlementEntryFragment fails this cast.
            SettlementEntryFragment settlementEntryFragment = (SettlementEntryFragment) this;
            RemoteConfigProvider remoteConfigProvider = (RemoteConfigProvider) hilt_EntryPoint;
            AppComponent appComponent = remoteConfigProvider.appComponent;
            settlementEntryFragment.localeHelper = appComponent.newSessionTracker();
            settlementEntryFragment.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
            ActivityComponentImpl activityComponentImpl = remoteConfigProvider.activityComponent;
            // The two toolbar observers come from the activity component; localeHelper and
            // errorNotifier come from appComponent.
            settlementEntryFragment.toolbarEventsObserver = (ObservableViewState) activityComponentImpl.secondProvider.get();
            SlotHolder slotHolder = (SlotHolder) appComponent.slotHolderProvider.get();
            settlementEntryFragment.toolbarPartnerEventsObserver = (FormStateViewModel) activityComponentImpl.thirdProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        zl.j_2 hiltContextWrapper = this.contextWrapper;
        // If a wrapper already exists, it must resolve to this same activity; otherwise checkState
        // throws IllegalStateException.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
