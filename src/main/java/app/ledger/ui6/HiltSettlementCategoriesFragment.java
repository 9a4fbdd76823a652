/*
 * Wires dependencies into SettlementCategoriesFragment when it attaches, and routes its context
 * and layout inflater through a zl.j_2 wrapper. Each onAttach overload runs initContextWrapper and
 * then inject. inject takes the object from a(), reads the app and activity components from it and
 * fills five fields of the subclass. The wrapper, disableContextFix and injected are each set once
 * and then shared by getContext, onGetLayoutInflater and both attach paths. A repeat attach skips
 * injection, and attaching to a different activity than the wrapper's fails a state check.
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
import com.brisaza.ledger.settlement.view.SettlementCategoriesFragment;

public abstract class HiltSettlementCategoriesFragment extends BaseFragment implements bm.b_2 {
    /**
     * Volatile so the unlocked null check in a() sees a manager fully built by another thread; a()
     * is the only place that assigns it.
     */
    public volatile zl.f_2 componentManager;
    public final Object componentLock = new Object();
    public zl.j_2 contextWrapper;
    /**
     * Computed together with the wrapper; when true, getContext returns the wrapper even while the
     * base context is null.
     */
    public boolean disableContextFix;
    /**
     * Both onAttach overloads call inject, so this flag keeps the providers from being read more
     * than once per instance.
     */
    public boolean injected = false;

    @Override
    public final Object a() {
        // Double-checked creation: the outer check skips locking after the first call, and the
        // inner one stops two threads that both saw null from each building a manager.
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
        // While detached this returns null unless disableContextFix is set; otherwise it makes
        // sure the wrapper exists and hands that out instead of the base context.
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
        // Only the first call with no wrapper builds it and computes disableContextFix, so later
        // calls keep the first context they saw.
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
        // Each call wraps the inflater in a new zl.j_2 and clones the inflater with it as context,
        // so views this fragment inflates get the wrapped context.
        return inflater.cloneInContext(new zl.j_2(inflater, this));
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The object from a() must be both a SheetFragmentBase and a RemoteConfigProvider;
            // otherwise a ClassCastException is thrown during attach.
            SheetFragmentBase hilt_EntryPoint = (SheetFragmentBase) a();
            // Only SettlementCategoriesFragment can extend this class, because any other subclass
            // fails this cast.
            SettlementCategoriesFragment settlementCategoriesFragment = (SettlementCategoriesFragment) this;
            RemoteConfigProvider remoteConfigProvider = (RemoteConfigProvider) hilt_EntryPoint;
            AppComponent appComponent = remoteConfigProvider.appComponent;
            settlementCategoriesFragment.localeHelper = appComponent.newSessionTracker();
            settlementCategoriesFragment.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
            ActivityComponentImpl activityComponentImpl = remoteConfigProvider.activityComponent;
            // The two toolbar observers come from the activity component's providers;
            // errorNotifier and uiEventObserver come from app-level providers.
            settlementCategoriesFragment.toolbarEventsObserver = (ObservableViewState) activityComponentImpl.secondProvider.get();
            settlementCategoriesFragment.uiEventObserver = (SlotHolder) appComponent.slotHolderProvider.get();
            settlementCategoriesFragment.toolbarPartnerEventsObserver = (FormStateViewModel) activityComponentImpl.thirdProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        zl.j_2 hiltContextWrapper = this.contextWrapper;
        // On a repeat attach, the existing wrapper must resolve to this same activity, because it
        // is never rebuilt; otherwise checkState throws IllegalStateException with this message.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
