/*
 * Adds Hilt injection to a data-binding fragment that injectMembers casts to
 * PaymentRecordFragment. Either onAttach overload wraps the host context in a HiltContextWrapper,
 * then injects errorNotifier from the app component and toolbarEventsObserver from the activity
 * component, once. getContext and onGetLayoutInflater hand out the wrapped context, and the
 * default ViewModel factory goes through LedgerScreens.
 */
package app.fragments2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBindingFragment;

import com.brisaza.menu.view.PaymentRecordFragment;

import app.di2.RemoteConfigProvider;
import app.di2.ActivityComponentImpl;

import app.functions.ObservableViewState;

import preferences.AppPreferences;

import app.util2.BankingUtils;

import dagger.hilt.internal.GeneratedComponentManager;

import checks.Preconditions;

import managers.ComponentManager;
import managers.HiltContextWrapper;

import app.ledger.ui.LedgerScreens;

public abstract class PaymentRecordHiltBase<DB extends ViewDataBinding> extends BaseBindingFragment<DB> implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager another thread
     * has fully built.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public HiltContextWrapper hiltContext;
    /**
     * True when the fragment context fix is disabled; getContext then keeps returning the wrapper
     * after the host context is gone.
     */
    public boolean contextInjected;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context, report none unless the context fix is disabled.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initHiltContext();
        return hiltContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return LedgerScreens.createLedgerViewModel(this, factory);
    }

    /**
     * Builds the wrapper only once, around whatever host context exists at that moment, and
     * records the fix flag alongside it.
     */
    public final void initHiltContext() {
        if (hiltContext == null) {
            Context contextSuper = super.getContext();
            hiltContext = new HiltContextWrapper(contextSuper, this);
            contextInjected = BankingUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's fields from the generated component, only once.
    public final void injectMembers() {
        if (!injected) {
            // Set before injecting, so the second onAttach overload or a re-entrant call does
            // nothing.
            injected = true;
            PaymentRecordComponent component = (PaymentRecordComponent) generatedComponent();
            // Any subclass that is not a PaymentRecordFragment fails here with ClassCastException.
            PaymentRecordFragment fragment = (PaymentRecordFragment) this;
            RemoteConfigProvider provider = (RemoteConfigProvider) component;
            fragment.errorNotifier = (AppPreferences) provider.appComponent.appPreferencesProvider.get();
            ActivityComponentImpl activityComponent = provider.activityComponent;
            // This value comes from the activity component, unlike errorNotifier, which comes from
            // the app component.
            fragment.toolbarEventsObserver = (ObservableViewState) activityComponent.secondProvider.get();
            // Its return value is unused; the call is made only for what it does inside the
            // component.
            activityComponent.applicationContextFactory();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initHiltContext();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps a clone of the inflater in a fresh HiltContextWrapper, so inflated views
        // resolve through this fragment's Hilt context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper wrapper = hiltContext;
        String msg = "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.";
        // An existing wrapper must belong to this same activity; attaching to a different one
        // fails the check with this message.
        Preconditions.checkArgument(wrapper == null || ComponentManager.getActivity(wrapper) == activity, msg);
        initHiltContext();
        injectMembers();
    }
}
