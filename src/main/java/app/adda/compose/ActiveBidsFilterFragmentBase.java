/*
 * Gives the active bids filter fragment its attach-time setup: it lazily builds a component
 * manager, wraps the host context for this fragment, and fills the fragment's fields from
 * app-level and activity-level providers. Both onAttach overloads run createComponentContext and
 * then injectFragment. The injected flag keeps injection to one pass if both run. getContext and
 * onGetLayoutInflater hand out the wrapper, not the raw host context.
 */
package app.adda.compose;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.brisaza.trucker.dashboard.adda.view.ActiveBidsFilterFragment;

import androidx.lifecycle.ViewModelProvider;
import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import app.functions.ObservableViewState;
import app.ui.base.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import holders.SlotHolder;
import preferences.AppPreferences;

public abstract class ActiveBidsFilterFragmentBase extends BaseFragment implements bm.b_2 {
    public zl.j_2 componentContext;

    public boolean injectionReady;

    /**
     * Created at most once under componentLock; volatile, so a thread that reads it as non-null
     * also sees the finished object.
     */
    public volatile zl.f_2 componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public ActiveBidsFilterFragmentBase() {
    }

    @Override
    public final Object a() {
        // Double-checked locking: the outer check spares later calls the lock, and the inner check
        // stops two racing threads from each creating a manager.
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
        // Returns null only when the host context is gone and injectionReady is false; with
        // injectionReady true, the cached wrapper is still returned after detach.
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
        // Only the first call builds the wrapper and sets injectionReady; later calls keep both as
        // they are.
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
            ActiveBidsFilterFragmentComponentEntry componentEntry = (ActiveBidsFilterFragmentComponentEntry) a();
            // Only ActiveBidsFilterFragment may extend this base; any other subclass fails here
            // with ClassCastException.
            ActiveBidsFilterFragment activeBidsFilterFragment = (ActiveBidsFilterFragment) this;
            RemoteConfigProvider fragmentComponent = (RemoteConfigProvider) componentEntry;
            AppComponent appComponent = fragmentComponent.appComponent;
            activeBidsFilterFragment.localeHelper = appComponent.newSessionTracker();
            activeBidsFilterFragment.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
            activeBidsFilterFragment.toolbarEventsObserver = (ObservableViewState) fragmentComponent.activityComponent.secondProvider.get();
            activeBidsFilterFragment.uiEventObserver = (SlotHolder) appComponent.slotHolderProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on a first attach or on a repeat with the same activity; a different activity
        // behind the existing wrapper throws IllegalStateException with this message.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentContext();
        injectFragment();
    }
}
