/*
 * Wires Hilt injection into a LedgerDashboardFragment. Both onAttach overloads first build the
 * wrapping j_2 context through initComponentContext and then run injectFragment, which takes the
 * component from a() and fills the dashboard fragment's fields. getContext and onGetLayoutInflater
 * hand out j_2 wrappers instead of the plain context. a() creates its f_2 lazily under
 * componentLock, and fragmentInjected keeps injection to a single run.
 */
package app.ledger.prompt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.ledger.ui.LedgerScreens;
import app.ui.base.BaseFragment;
import app.functions.ObservableViewState;
import app.evsavan.FormStateViewModel;
import app.di2.ActivityComponentImpl;
import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import preferences.AppPreferences;
import bm.b_2;
import zl.f_2;
import zl.j_2;

import com.brisaza.ledger.dashboard.view.LedgerDashboardFragment;

public abstract class HiltFragmentBase extends BaseFragment implements b_2 {

    /**
     * Volatile so a thread reading it outside the lock in a() sees a fully built instance.
     */
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean componentInjected;
    public j_2 componentContext;
    public boolean fragmentInjected = false;

    @Nullable
    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and componentInjected is false;
        // otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !componentInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return LedgerScreens.createLedgerViewModel(this, defaultFactory);
    }

    @CallSuper
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @Override
    public final void onAttach(@Nullable Activity activity) {
        super.onAttach(activity);
        j_2 wrapper = componentContext;
        // Fails when a wrapper already exists and findActivity on it gives a different activity
        // than the one now attaching; the first wrapper is never replaced, so it must stay tied to
        // one activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initComponentContext();
        injectFragment();
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        return superInflater.cloneInContext(
                new j_2(superInflater, this));
    }

    @Override
    @NonNull
    public final Object a() {
        // Double-checked locking: the second null check inside componentLock keeps two racing
        // threads from each creating an f_2.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.a();
    }

    public final void initComponentContext() {
        // Only the first call builds the wrapper; later calls keep it even if super.getContext()
        // has changed since.
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = new j_2(baseContext, this);
            componentInjected = o7.j_2.S(super.getContext());
        }
    }

    // Injects the dashboard fragment's dependencies once, from the fragment component.
    public final void injectFragment() {
        if (!fragmentInjected) {
            fragmentInjected = true;
            // The same component object must be both an AddaFragmentComponentEntry and a
            // RemoteConfigProvider, or one of these casts throws ClassCastException.
            AddaFragmentComponentEntry component = (AddaFragmentComponentEntry) this.a();

            // Only a LedgerDashboardFragment passes this cast, so this base works only for
            // LedgerDashboardFragment instances.
            LedgerDashboardFragment fragment = (LedgerDashboardFragment) this;
            RemoteConfigProvider rcProvider = (RemoteConfigProvider) component;
            AppComponent appComponent = rcProvider.appComponent;

            fragment.localeHelper = appComponent.newSessionTracker();
            fragment.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
            ActivityComponentImpl activityComponent = rcProvider.activityComponent;
            fragment.toolbarEventsObserver = (ObservableViewState) activityComponent.secondProvider.get();
            fragment.toolbarPartnerEventsObserver = (FormStateViewModel) activityComponent.thirdProvider.get();
            fragment.setNavigationRouter(activityComponent.applicationContextFactory());
        }
    }
}
