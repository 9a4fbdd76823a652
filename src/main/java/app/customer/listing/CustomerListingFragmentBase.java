/*
 * Gives CustomerListingFragment its Hilt component, a context tied to that component, and its
 * injected fields. generatedComponent builds the FragmentComponentManager lazily under a lock.
 * Both onAttach overloads wrap the host context first and then run injectFragment, which reads the
 * app and activity components from the RemoteConfigProvider and assigns the fragment's
 * collaborators. getContext and onGetLayoutInflater hand out wrapped contexts, so views inflated
 * here resolve through this component.
 */
package app.customer.listing;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.brisaza.customer.ui.view.customer_list.CustomerListingFragment;

import dagger.hilt.internal.Preconditions;
import app.di2.ActivityComponentImpl;
import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import app.functions.ObservableViewState;
import app.ledger.ui.LedgerScreens;
import app.ui.base.BaseComposeFragment;
import app.util2.BankingUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Injection base for CustomerListingFragment: injectFragment casts
 * this to that type, so no other subclass may extend it.
 */
public abstract class CustomerListingFragmentBase extends BaseComposeFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once by ensureComponentManager from the first attached context; later attaches keep
     * this wrapper.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * When true, getContext still returns the wrapper after the base context has gone null.
     */
    public boolean contextAttached;
    /**
     * Volatile so a thread that skips the lock in generatedComponent never sees a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectFragment, so this flag keeps the field assignments to a
     * single run per instance.
     */
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists; the second stops two threads
        // that both saw null from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null before attach (or after detach) unless the flag above says otherwise; every other
        // path returns the wrapper, never the raw context.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        ensureComponentManager();
        return this.componentContextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The ledger factory is given the default factory to fall back on.
        return LedgerScreens.createLedgerViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextAttached = BankingUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflaters cloned with this wrapper give inflated views a context that reaches the
        // fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void injectFragment() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        CustomerListingEntryPoint customerListingEntryPoint = (CustomerListingEntryPoint) generatedComponent();
        CustomerListingFragment fragment = (CustomerListingFragment) this;
        // Throws ClassCastException unless the component is a RemoteConfigProvider.
        RemoteConfigProvider impl = (RemoteConfigProvider) customerListingEntryPoint;
        AppComponent appComponent = impl.appComponent;
        // Each assignment draws from the component providers; the fragment must declare these
        // fields assignable, since they are set directly.
        fragment.localeHelper = appComponent.newSessionTracker();
        fragment.errorNotifier = (preferences.AppPreferences) appComponent.appPreferencesProvider.get();
        ActivityComponentImpl activityComponentImpl = impl.activityComponent;
        fragment.toolbarEventsObserver = (ObservableViewState) activityComponentImpl.secondProvider.get();
        fragment.remoteConfigRepository = impl.remoteConfigRepository();
        fragment.startupInitializer = activityComponentImpl.applicationContextFactory();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContextWrapper;
        // A null wrapper passes, so only a wrapper from an earlier attach that belongs to a
        // different activity fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }
}
