/*
 * Sets up the Compose-based bid detail fragment on attach. It lazily creates a component manager,
 * wraps the host context and fills five fields from app-level and activity-level providers. Both
 * onAttach overloads create the wrapper and then inject, and the injected flag keeps that to one
 * pass. getView returns the compose view held by the superclass.
 */
package app.adda.compose;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.brisaza.trucker.dashboard.adda.view.BidDetailFragment;

import androidx.lifecycle.ViewModelProvider;
import app.evsavan.FormStateViewModel;
import app.di2.ActivityComponentImpl;
import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import app.functions.ObservableViewState;
import app.ui.base.BaseComposeFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import preferences.AppPreferences;

public abstract class BidDetailFragmentBase extends BaseComposeFragment implements bm.b_2 {
    public zl.j_2 componentContext;

    public boolean injectionReady;

    /**
     * volatile together with componentLock ensures one manager per fragment, even if a() is called
     * from several threads.
     */
    public volatile zl.f_2 componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object a() {
        // Double-checked locking: the second check inside the lock stops a thread that waited on
        // it from creating a second manager.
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
        // null is returned only when the host context is null and injectionReady is false;
        // otherwise it returns the wrapper.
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
        // Later calls keep the first wrapper and the first injectionReady value.
        if (this.componentContext == null) {
            this.componentContext = new zl.j_2(super.getContext(), this);
            this.injectionReady = o7.j_2.S(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            BidDetailFragmentComponentEntry bidDetailFragmentComponentEntry = (BidDetailFragmentComponentEntry) a();
            // Any subclass other than BidDetailFragment throws ClassCastException at this cast.
            BidDetailFragment bidDetailFragment = (BidDetailFragment) this;
            RemoteConfigProvider fragmentComponent = (RemoteConfigProvider) bidDetailFragmentComponentEntry;
            AppComponent appComponent = fragmentComponent.appComponent;
            bidDetailFragment.localeHelper = appComponent.newSessionTracker();
            bidDetailFragment.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
            // viewModelFactory, navigator and toolbarEventsObserver come from the activity
            // component; the session tracker and preferences come from the app component.
            ActivityComponentImpl activityComponent = fragmentComponent.activityComponent;
            bidDetailFragment.toolbarEventsObserver = (ObservableViewState) activityComponent.secondProvider.get();
            bidDetailFragment.viewModelFactory = (FormStateViewModel) activityComponent.thirdProvider.get();
            bidDetailFragment.navigator = activityComponent.navigator();
        }
    }

    @Override
    public final View getView() {
        // The view is the superclass's composeView field, so this returns null whenever that field
        // is null.
        return this.composeView;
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

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach is allowed only to the same activity as the existing wrapper; otherwise
        // IllegalStateException is thrown.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentContext();
        injectFragment();
    }
}
