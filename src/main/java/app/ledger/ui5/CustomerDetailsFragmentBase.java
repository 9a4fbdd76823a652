/*
 * Sets up dependency injection for CustomerDetailsFragment through a lazily created
 * FragmentComponentManager. On attach it builds a context wrapper and then, once only, takes a
 * session tracker, AppPreferences and two activity-component objects and stores them on the
 * fragment. getContext and onGetLayoutInflater hand out contexts wrapped together with this
 * fragment.
 */
package app.ledger.ui5;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;
import com.brisaza.customer.ui.view.customer_details.CustomerDetailsFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.evsavan.FormStateViewModel;
import app.di2.ActivityComponentImpl;
import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import preferences.AppPreferences;
import app.functions.ObservableViewState;

public abstract class CustomerDetailsFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean injected;
    /**
     * It is volatile so that the double-checked creation in generatedComponent publishes a fully
     * built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextInjected = false;

    @Override
    public final Object generatedComponent() {
        // The first check skips locking once the manager exists. The second check, under
        // componentLock, stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base has no context and injected is false. Once injected is
        // true, the stored wrapper is returned even after the base context is gone.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the base factory to al.g_2.m1 and returns its result.
        return al.g_2.m1(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // injected holds the result of o7.j_2.S on the base context and is evaluated once,
            // together with the wrapper.
            this.injected = o7.j_2.S(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context that wraps the inflater together with this fragment.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void injectFragment() {
        // This guard limits injection to one run even when both onAttach overloads call it.
        if (this.contextInjected) {
            return;
        }
        this.contextInjected = true;
        CustomerDetailsFragmentEntryPoint entryPoint = (CustomerDetailsFragmentEntryPoint) generatedComponent();
        // The cast requires this object to be a CustomerDetailsFragment; any other subclass throws
        // ClassCastException, as does a component that is not also a RemoteConfigProvider.
        CustomerDetailsFragment customerDetailsFragment = (CustomerDetailsFragment) this;
        RemoteConfigProvider remoteConfigProvider = (RemoteConfigProvider) entryPoint;
        AppComponent appComponent = remoteConfigProvider.appComponent;
        customerDetailsFragment.localeHelper = appComponent.newSessionTracker();
        customerDetailsFragment.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
        ActivityComponentImpl activityComponentImpl = remoteConfigProvider.activityComponent;
        customerDetailsFragment.toolbarEventsObserver = (ObservableViewState) activityComponentImpl.secondProvider.get();
        customerDetailsFragment.toolbarPartnerEventsObserver = (FormStateViewModel) activityComponentImpl.thirdProvider.get();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // Throws when an existing wrapper belongs to a different activity. The check runs before
        // ensureContext, so a first attach, with no wrapper yet, always passes.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectFragment();
    }
}
