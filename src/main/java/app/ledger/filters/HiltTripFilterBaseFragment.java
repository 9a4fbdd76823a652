/*
 * Gives TripFiltersFragment its fragment component, a wrapped context and its injected fields.
 * Either onAttach overload wraps the host context once and then calls injectFragment(), which acts
 * only on its first call. That call gets the component through generatedComponent(), casts it to
 * RemoteConfigProvider and fills three fields from the app and activity components. The subclass
 * must be TripFiltersFragment, since injectFragment() casts this to that type.
 */
package app.ledger.filters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import app.functions.ObservableViewState;
import app.ui.base.BaseFragment;
import com.brisaza.ledgercommon.createtransaction.view.trip.filter.TripFiltersFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import preferences.AppPreferences;

public abstract class HiltTripFilterBaseFragment extends BaseFragment implements GeneratedComponentManager
{
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextInjected;
    /**
     * Volatile so that the double-checked creation in generatedComponent() shows a fully built
     * manager to threads that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injectionDone;

    public HiltTripFilterBaseFragment() {
        this.componentLock = new Object();
        this.injectionDone = false;
    }

    /**
     * Creates the FragmentComponentManager at most once, guarded by componentLock, and returns
     * whatever component that manager gives.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            final Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Returns null before attach when the host context is missing and contextInjected is false;
     * otherwise returns the wrapper, which is still returned after super.getContext() becomes null
     * if contextInjected was true.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.ensureComponentContext();
        return (Context)this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return al.g_2.m1(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Builds the wrapper only the first time and, at that moment, stores in contextInjected what
     * o7.j_2.S returns for the host context.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextInjected = o7.j_2.S(super.getContext());
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        this.injectFragment();
    }

    /**
     * Each call clones the inflater into a new wrapper that also holds this fragment, so views
     * inflated with it get the wrapped context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * injectionDone is set before the fields are filled, so a second onAttach call returns at once
     * and never injects twice.
     */
    public final void injectFragment() {
        if (!this.injectionDone) {
            this.injectionDone = true;
            final RemoteConfigProvider component = (RemoteConfigProvider)(TripFilterComponent)this.generatedComponent();
            final TripFiltersFragment tripFiltersFragment = (TripFiltersFragment)this;
            final AppComponent appComponent = component.appComponent;
            tripFiltersFragment.localeHelper = appComponent.newSessionTracker();
            tripFiltersFragment.errorNotifier = (AppPreferences)appComponent.appPreferencesProvider.get();
            tripFiltersFragment.toolbarEventsObserver = (ObservableViewState)component.activityComponent.secondProvider.get();
        }
    }

    /**
     * If a wrapper already exists, its activity must be the one now attaching; for example, a
     * fragment kept across a recreation and attached to a new activity throws an
     * IllegalStateException here instead of keeping the old context.
     */
    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        boolean attachedToSameActivity = false;
        if (componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity) {
            attachedToSameActivity = true;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.injectFragment();
    }
}
