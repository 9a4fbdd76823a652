/*
 * Gives SmsSettingsFragment its fragment component, a wrapped context and its injected fields,
 * working as HiltTripFilterBaseFragment does. Either onAttach overload wraps the host context once
 * and then calls injectFragment(). Only its first call casts the component to RemoteConfigProvider
 * and fills the locale helper, error notifier and toolbar observer. Only a subclass that is an
 * SmsSettingsFragment works, because injectFragment() casts this to that type.
 */
package cynotor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import app.functions.ObservableViewState;
import app.ui.base.BaseFragment;
import com.brisaza.taltarix.view.settings.SmsSettingsFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import preferences.AppPreferences;

public abstract class HiltSmsSettingsBaseFragment extends BaseFragment implements GeneratedComponentManager
{
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextInjected;
    /**
     * Volatile so that a manager created under componentLock is seen fully built by threads that
     * skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injectionDone;

    public HiltSmsSettingsBaseFragment() {
        this.componentLock = new Object();
        this.injectionDone = false;
    }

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
     * Gives null only when there is no host context and contextInjected is false; once the wrapper
     * is built, that same wrapper is returned from then on.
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
     * Each call clones the inflater with a new wrapper around it and this fragment, so views
     * inflated from it get the wrapped context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Sets injectionDone first, so the other onAttach overload finds it true and skips;
     * toolbarEventsObserver comes from the activity component's secondProvider, so it is tied to
     * the activity rather than to this fragment.
     */
    public final void injectFragment() {
        if (!this.injectionDone) {
            this.injectionDone = true;
            final RemoteConfigProvider component = (RemoteConfigProvider)(SmsSettingsComponent)this.generatedComponent();
            final SmsSettingsFragment smsSettingsFragment = (SmsSettingsFragment)this;
            final AppComponent appComponent = component.appComponent;
            smsSettingsFragment.localeHelper = appComponent.newSessionTracker();
            smsSettingsFragment.errorNotifier = (AppPreferences)appComponent.appPreferencesProvider.get();
            smsSettingsFragment.toolbarEventsObserver = (ObservableViewState)component.activityComponent.secondProvider.get();
        }
    }

    /**
     * Throws an IllegalStateException when a wrapper exists for a different activity than the one
     * attaching, as happens if the fragment is kept and reattached after its activity is
     * recreated.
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
