/*
 * Prepares the bid placed fragment when it attaches. It lazily creates a component manager, builds
 * one context wrapper tied to this fragment, and injects three fields from app-level and
 * activity-level providers. The injection runs after the wrapper is built in both onAttach
 * overloads. The injected flag stops a second pass. getContext and the layout inflater both give
 * out the wrapper.
 */
package app.adda.compose;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.brisaza.trucker.dashboard.adda.view.BidPlacedFragment;

import androidx.lifecycle.ViewModelProvider;
import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import app.functions.ObservableViewState;
import app.ui.base.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import holders.SlotHolder;
import preferences.AppPreferences;

public abstract class BidPlacedFragmentBase extends BaseFragment implements bm.b_2 {
    public zl.j_2 componentContext;

    public boolean injectionReady;

    /**
     * Held as volatile and created under componentLock, so concurrent calls to a() all end up with
     * the same manager.
     */
    public volatile zl.f_2 componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public BidPlacedFragmentBase() {
    }

    @Override
    public final Object a() {
        // The outer check avoids the lock once the manager exists; the inner check handles two
        // threads that both found it null.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new zl.f_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override
    public final Context getContext() {
        // Only a missing host context combined with a false injectionReady gives null; otherwise
        // the wrapper is returned.
        if (super.getContext() == null && !this.injectionReady) {
            return null;
        }
        createComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return al.g_2.m1(this, super.getDefaultViewModelProviderFactory());
    }

    public final void createComponentContext() {
        // Runs its body once; injectionReady, read by getContext, is fixed at that point.
        if (this.componentContext == null) {
            this.componentContext = new zl.j_2(super.getContext(), this);
            this.injectionReady = o7.j_2.S(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new zl.j_2(layoutInflater, this));
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            BidPlacedFragmentComponentEntry bidPlacedFragmentComponentEntry = (BidPlacedFragmentComponentEntry) a();
            // The cast requires this object to be a BidPlacedFragment; any other subclass throws
            // ClassCastException.
            BaseFragment bidPlacedFragment = (BidPlacedFragment) this;
            RemoteConfigProvider fragmentComponent = (RemoteConfigProvider) bidPlacedFragmentComponentEntry;
            AppComponent appComponent = fragmentComponent.appComponent;
            bidPlacedFragment.localeHelper = appComponent.newSessionTracker();
            bidPlacedFragment.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
            bidPlacedFragment.toolbarEventsObserver = (ObservableViewState) fragmentComponent.activityComponent.secondProvider.get();
            SlotHolder uiEventObserver = (SlotHolder) appComponent.slotHolderProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Allows a first attach, or a repeat with the same activity; any other activity throws
        // IllegalStateException with this message.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentContext();
        injectFragment();
    }
}
