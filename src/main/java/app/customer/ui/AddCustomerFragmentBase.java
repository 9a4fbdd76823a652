/*
 * Wires dependency injection into AddCustomerFragment. On attach it wraps the host context in a
 * HiltContextWrapper, creates a ComponentManager on first demand, and copies objects from the app
 * and activity components into the fragment's fields once. getContext and the layout inflater both
 * hand out wrapped contexts, so callers and inflated views see the wrapper rather than the raw
 * host. Because injectOnce casts this to AddCustomerFragment, any subclass must be that class.
 */
package app.customer.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di2.ActivityComponentImpl;
import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import app.ledger.ui.LedgerScreens;
import app.ui.base.BaseFragment;
import app.util2.BankingUtils;
import checks.Preconditions;
import com.brisaza.customer.ui.view.add_customer.AddCustomerFragment;
import managers.ComponentManager;
import managers.HiltContextWrapper;
import app.evsavan.FormStateViewModel;
import holders.SlotHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import preferences.AppPreferences;
import app.functions.ObservableViewState;

public abstract class AddCustomerFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Volatile so that the unsynchronized null test in generatedComponent sees a manager that
     * another thread has fully built.
     */
    public volatile ComponentManager componentManager;
    public HiltContextWrapper componentContext;
    /**
     * Set from BankingUtils when the wrapper is first made. When true, getContext keeps returning
     * the wrapper even after the host context has gone null.
     */
    public boolean contextFlag;
    /**
     * Guards injectOnce so that fields are filled only on the first attach. Nothing here resets
     * it.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    /**
     * Creates the wrapper at most once. The wrapper and contextFlag both come from the host
     * context as it is at that moment.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new HiltContextWrapper(super.getContext(), this);
            this.contextFlag = BankingUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override // managers.GeneratedComponentManager
    public final Object generatedComponent() {
        Object component;
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two racing threads from both constructing one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        component = this.componentManager.generatedComponent();
        return component;
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when detached and contextFlag is false. Otherwise it returns the
        // wrapper, creating it if needed.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return LedgerScreens.createLedgerViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectOnce() {
        if (this.injected) {
            return;
        }
        // The flag is set before the lookups, so if a lookup below throws, a later attach will not
        // retry injection.
        this.injected = true;
        // Assumes the component is both an AddCustomerFragment_GeneratedInjector and a
        // RemoteConfigProvider. Either wrong type ends in ClassCastException.
        AddCustomerFragment_GeneratedInjector injector = (AddCustomerFragment_GeneratedInjector) generatedComponent();
        AddCustomerFragment fragment = (AddCustomerFragment) this;
        RemoteConfigProvider fragmentComponent = (RemoteConfigProvider) injector;
        AppComponent appComponent = fragmentComponent.appComponent;
        // The app component supplies localeHelper, appPreferences and slotHolder, and the activity
        // component supplies both toolbar observers. Each provider is asked once per fragment
        // instance.
        fragment.localeHelper = appComponent.newSessionTracker();
        fragment.appPreferences = (AppPreferences) appComponent.appPreferencesProvider.get();
        ActivityComponentImpl activityComponent = fragmentComponent.activityComponent;
        fragment.toolbarEventsObserver = (ObservableViewState) activityComponent.secondProvider.get();
        fragment.toolbarPartnerEventsObserver = (FormStateViewModel) activityComponent.thirdProvider.get();
        fragment.slotHolder = (SlotHolder) appComponent.slotHolderProvider.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectOnce();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapper built around it, so views inflated for this fragment
        // get a context tied to it.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new HiltContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.componentContext;
        // Fails through Preconditions.checkState when a wrapper already exists but unwraps to a
        // different activity than the one now attaching.
        Preconditions.checkState(hiltContextWrapper == null || ComponentManager.unwrapContext(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectOnce();
    }
}
