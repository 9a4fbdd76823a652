/*
 * Hilt-style base for PayableReceivableFragment. On attach it wraps the host context in a
 * HiltContextWrapper and then fills three inherited BaseFragment fields, once per instance, from a
 * component that generatedComponent builds lazily. getContext and onGetLayoutInflater hand that
 * wrapper out, and flags make repeated attach calls no-ops.
 */
package app.ui.cashbook;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di2.RemoteConfigProvider;
import app.ledger.ui.LedgerScreens;
import app.ui.base.BaseFragment;
import app.util2.BankingUtils;

import checks.Preconditions;

import com.brisaza.ledger.payable_receivable.PayableReceivableFragment;

import managers.ComponentManager;
import managers.HiltContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import preferences.AppPreferences;

import app.functions.ObservableViewState;

public abstract class PayableReceivableFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Volatile, so the double-checked locking in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile ComponentManager componentManager;
    public HiltContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * Set from the base context when the wrapper is first built. If true, getContext keeps
     * returning the cached wrapper even after super.getContext() becomes null.
     */
    public boolean contextReady;
    public boolean injected = false;

    public final void injectFragment() {
        if (!this.injected) {
            // The flag is set before the work, so if a cast or provider below throws, later
            // attaches do not retry injection.
            this.injected = true;
            PayableReceivableFragmentInjector injector = (PayableReceivableFragmentInjector) generatedComponent();
            // Throws ClassCastException unless the concrete subclass is PayableReceivableFragment.
            PayableReceivableFragment payableReceivableFragment = (PayableReceivableFragment) this;
            BaseFragment fragment = (BaseFragment) payableReceivableFragment;
            fragment.localeHelper = ((RemoteConfigProvider) injector).appComponent.newSessionTracker();
            fragment.errorNotifier = (AppPreferences) ((RemoteConfigProvider) injector).appComponent.appPreferencesProvider.get();
            fragment.toolbarEventsObserver = (ObservableViewState) ((RemoteConfigProvider) injector).activityComponent.secondProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before the first attach both the wrapper and contextReady are unset, so null is
        // returned; after detach the cached wrapper is returned only when contextReady is true.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return LedgerScreens.createLedgerViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new HiltContextWrapper(super.getContext(), this);
            this.contextReady = BankingUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Fragment.onAttach(Context) calls onAttach(Activity) when an activity hosts the fragment,
        // so that overload does the check and injection first and the two calls below then do
        // nothing.
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built on every call, and views inflated through the cloned inflater see
        // it as their context.
        return result.cloneInContext(new HiltContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper parentContext = this.componentContext;
        boolean contextSafe = false;
        // Passes on the first attach, when there is no wrapper yet, or when the wrapper still
        // resolves to this same activity; re-attaching to a different activity fails the check.
        if (parentContext == null || ComponentManager.findActivity(parentContext) == activity) {
            contextSafe = true;
        }
        Preconditions.checkState(contextSafe, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragment();
    }
}
