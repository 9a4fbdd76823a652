/*
 * Wires dependencies into SettlementEntityFragment when it attaches, and routes its context and
 * layout inflater through a zl.j_2 wrapper. Attaching builds the wrapper once and then runs
 * inject. inject casts the object from a() to reach the app and activity components and fills
 * three fields of the subclass. navigateToFragment lets the subclass follow navigation directions
 * from this screen.
 */
package app.ledger.ui6;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import app.functions.ObservableViewState;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import preferences.AppPreferences;
import app.ui.base.BaseFragment;
import com.brisaza.ledger.settlement.view.SettlementEntityFragment;

public abstract class HiltSettlementEntityFragment extends BaseFragment implements bm.b_2 {
    /**
     * Volatile so a() can test it without the lock and still see a fully built manager published
     * by another thread.
     */
    public volatile zl.f_2 componentManager;
    public final Object componentLock = new Object();
    public zl.j_2 contextWrapper;
    public boolean disableContextFix;
    public boolean injected = false;

    @Override
    public final Object a() {
        // Double-checked creation keeps a single manager per fragment even when two threads call
        // a() at once.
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
        // Idempotent: the wrapper and disableContextFix are computed together on the first call
        // only.
        if (this.contextWrapper == null) {
            this.contextWrapper = new zl.j_2(super.getContext(), this);
            this.disableContextFix = o7.j_2.S(super.getContext());
        }
    }

    public final void inject() {
        // Both onAttach overloads reach this method, so the flag limits injection to one pass.
        if (!this.injected) {
            this.injected = true;
            // The object from a() must implement SettlementEntityEntryPoint and also be a
            // RemoteConfigProvider, or the casts throw during attach.
            SettlementEntityEntryPoint hilt_EntryPoint = (SettlementEntityEntryPoint) a();
            // This cast restricts subclassing to SettlementEntityFragment.
            SettlementEntityFragment settlementEntityFragment = (SettlementEntityFragment) this;
            RemoteConfigProvider remoteConfigProvider = (RemoteConfigProvider) hilt_EntryPoint;
            AppComponent appComponent = remoteConfigProvider.appComponent;
            settlementEntityFragment.localeHelper = appComponent.newSessionTracker();
            settlementEntityFragment.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
            // Only this value comes from the activity component; localeHelper and errorNotifier
            // come from appComponent.
            settlementEntityFragment.toolbarEventsObserver = (ObservableViewState) remoteConfigProvider.activityComponent.secondProvider.get();
        }
    }

    /** Opens the destination of [directions] from this screen. */
    public final void navigateToFragment(androidx.navigation.NavDirections directions) {
        // findNavController throws IllegalStateException if this fragment is not inside a
        // navigation host.
        androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(directions);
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
        // Each call clones the inflater with a fresh zl.j_2, so inflated views receive the wrapped
        // context.
        return inflater.cloneInContext(new zl.j_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        zl.j_2 hiltContextWrapper = this.contextWrapper;
        // A second attach must land on the same activity the existing wrapper resolves to;
        // otherwise checkState throws IllegalStateException.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
