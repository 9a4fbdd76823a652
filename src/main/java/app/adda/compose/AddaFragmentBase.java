/*
 * Sets up the main Adda fragment on attach. A lazily created component manager feeds
 * injectFragment, which fills five fields: two from app-level providers and three from the
 * activity component. Each onAttach overload builds the context wrapper first and then injects.
 * Injection runs once per instance because of the injected flag. The wrapper is what getContext
 * returns and what inflated views receive.
 */
package app.adda.compose;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.brisaza.trucker.dashboard.adda.view.AddaFragment;

import androidx.lifecycle.ViewModelProvider;
import app.evsavan.FormStateViewModel;
import app.di2.ActivityComponentImpl;
import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import app.functions.ObservableViewState;
import app.ui.base.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import preferences.AppPreferences;

public abstract class AddaFragmentBase extends BaseFragment implements bm.b_2 {
    public zl.j_2 componentContext;

    public boolean injectionReady;

    /**
     * Guarded by componentLock and published through volatile, so a() creates the manager once
     * across threads.
     */
    public volatile zl.f_2 componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object a() {
        // The unlocked check keeps the common path free of locking; the locked check covers two
        // threads that both saw null.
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
        // Returns null only while there is no host context and injectionReady is false; in every
        // other case it returns the wrapper, creating it first if needed.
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
        // Only the first call builds the wrapper and records injectionReady for getContext.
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
        // cloneInContext gives an inflater whose views get the wrapper built from this inflater
        // and fragment.
        return layoutInflater.cloneInContext(new zl.j_2(layoutInflater, this));
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            AddaFragmentComponentEntry addaFragmentComponentEntry = (AddaFragmentComponentEntry) a();
            // Only AddaFragment may extend this base; other subclasses fail here with
            // ClassCastException.
            AddaFragment addaFragment = (AddaFragment) this;
            RemoteConfigProvider fragmentComponent = (RemoteConfigProvider) addaFragmentComponentEntry;
            AppComponent appComponent = fragmentComponent.appComponent;
            addaFragment.localeHelper = appComponent.newSessionTracker();
            addaFragment.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
            // The last three fields come from the activity component, so their instances belong to
            // the host activity rather than the whole app.
            ActivityComponentImpl activityComponent = fragmentComponent.activityComponent;
            addaFragment.toolbarEventsObserver = (ObservableViewState) activityComponent.secondProvider.get();
            addaFragment.extraDelegate = activityComponent.activityContextFactory();
            addaFragment.toolbarPartnerEventsObserver = (FormStateViewModel) activityComponent.thirdProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects, with IllegalStateException, a re-attach to an activity other than the one
        // behind the existing wrapper; a first attach passes.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentContext();
        injectFragment();
    }
}
