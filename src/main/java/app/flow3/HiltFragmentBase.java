/*
 * Base for Hilt-injected fragments, with injection written specifically for
 * `EditCustomerFragment`. On attach it builds a `HiltContextWrapper` around the fragment's context
 * and then injects fields from the component. That component is created lazily under a lock.
 * `getContext()` and the layout inflater hand out wrapped contexts, so code inside the fragment
 * resolves through this fragment's component.
 */
package app.flow3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.brisaza.customer.ui.view.edit_customer.EditCustomerFragment;

import dagger.hilt.internal.Preconditions;
import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import app.functions.ObservableViewState;
import app.hilt.GeneratedComponentManager;
import managers.ComponentManager;
import managers.HiltContextWrapper;
import app.ledger.ui.LedgerScreens;
import preferences.AppPreferences;
import app.ui.base.BaseFragment;
import app.util2.BankingUtils;
import holders.SlotHolder;

public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentManager {
    public HiltContextWrapper contextWrapper;
    public boolean contextInjected;
    public volatile ComponentManager componentManager;
    public final Object lock;
    public boolean injected;

    public HiltFragmentBase() {
        this.lock = new Object();
        this.injected = false;
    }

    /**
     * Double-checked locking on a volatile field, so concurrent first calls still share one
     * `ComponentManager`.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach, the super context is null. Null is then returned unless
        // `contextInjected` was set by an earlier `initContext()`, in which case the existing
        // wrapper is returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return LedgerScreens.createLedgerViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Runs its body once. The wrapper and the `contextInjected` flag are fixed from the first
     * non-null context and not refreshed on later attaches.
     */
    public final void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new HiltContextWrapper(super.getContext(), this);
            this.contextInjected = BankingUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater with a new wrapper, so views inflated by this fragment see
        // its component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new HiltContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper contextWrapper = this.contextWrapper;
        // The first attach passes because the wrapper is still null. A later attach must find the
        // same activity behind the stored wrapper, or `checkState` throws.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both `onAttach` overloads run the same sequence, context first and then injection. The
        // `injected` flag keeps the second overload from injecting twice.
        initContext();
        inject();
    }

    /**
     * Casts `this` to `EditCustomerFragment`, so any other subclass fails here with
     * `ClassCastException`. The flag is set first, making later calls no-ops even after a failure.
     */
    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ItemContent fragmentContentLambda = (ItemContent) generatedComponent();
        EditCustomerFragment editCustomerFragment = (EditCustomerFragment) this;
        RemoteConfigProvider remoteConfigProvider = (RemoteConfigProvider) fragmentContentLambda;
        AppComponent appComponent = remoteConfigProvider.appComponent;
        editCustomerFragment.localeHelper = appComponent.newSessionTracker();
        editCustomerFragment.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
        // This observer comes from the hosting activity's component, through `activityComponent`,
        // not from the app-wide `appComponent`.
        editCustomerFragment.toolbarEventsObserver = (ObservableViewState) remoteConfigProvider.activityComponent.secondProvider.get();
        editCustomerFragment.binding = (SlotHolder) appComponent.slotHolderProvider.get();
    }
}
