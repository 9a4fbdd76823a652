/*
 * Injects dependencies into a fragment the way Hilt does. On attach it wraps the base context in a
 * zl.j_2, builds a zl.f_2 component manager when first needed, and copies objects from that
 * component into CashBookFragment fields. getContext and onGetLayoutInflater hand out contexts
 * wrapped with this fragment, and the default ViewModel factory passes through al.g_2.m1. Both
 * onAttach overloads run the same wrap-then-inject order, and the injectionDone flag limits
 * injection to once per instance.
 */
package app.cashbook.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import com.brisaza.cashbook.view.main.CashBookFragment;

import app.di2.ActivityComponentImpl;
import app.di2.RemoteConfigProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import preferences.AppPreferences;

import app.functions.ObservableViewState;

import app.ui5.TextFieldState;

public abstract class HiltFragment extends BaseFragment implements bm.b_2 {
    public zl.j_2 componentContext;
    /**
     * volatile so the first check in a(), made without the lock, sees a fully built manager that
     * another thread created.
     */
    public volatile zl.f_2 componentManager;
    public boolean injected;
    public final Object componentLock = new Object();
    /**
     * Set before any cast in injectFragment, so injection runs once even when both onAttach
     * overloads fire.
     */
    public boolean injectionDone = false;

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and injected is false. Once injected is
        // set, the existing wrapper is still returned after the base context is gone.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return al.g_2.m1(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // The wrapper and the injected flag are set together, and only on the first call. A later
        // attach keeps the first wrapper, which onAttach(Activity) compares against the new
        // activity.
        if (this.componentContext == null) {
            this.componentContext = new zl.j_2(super.getContext(), this);
            this.injected = o7.j_2.S(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call builds a fresh wrapper around the inflater instead of reusing
        // componentContext.
        return onGetLayoutInflater.cloneInContext(new zl.j_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object a() {
        // Double-checked lazy creation of the component manager
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new zl.f_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    public final void injectFragment() {
        if (!this.injectionDone) {
            this.injectionDone = true;
            // Both casts assume this fragment is a CashBookFragment and that a() returns the
            // fragment component. Any other subclass or component fails here with a
            // ClassCastException, after injectionDone is already set, so a retry will not inject
            // again.
            RemoteConfigProvider component = (RemoteConfigProvider) a();
            ActivityComponentImpl activityComponentImpl = component.activityComponent;
            CashBookFragment cashBookFragment = (CashBookFragment) this;
            cashBookFragment.localeHelper = component.appComponent.newSessionTracker();
            cashBookFragment.errorNotifier = (AppPreferences) component.appComponent.appPreferencesProvider.get();
            cashBookFragment.toolbarEventsObserver = (ObservableViewState) activityComponentImpl.secondProvider.get();
            cashBookFragment.tooltipState = component.remoteConfigRepository();
            cashBookFragment.toolbarEventsState = (TextFieldState) activityComponentImpl.firstProvider.get();
            cashBookFragment.navigationHandler = activityComponentImpl.applicationContextFactory();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        zl.j_2 hiltContextWrapper = this.componentContext;
        // The check only runs once a wrapper already exists, so a first attach always passes. A
        // repeat attach fails unless findActivity on the existing wrapper gives back this same
        // activity.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }
}
