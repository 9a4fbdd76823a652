/*
 * Supplies the dependency component, a wrapped context and one-time field injection for
 * AccountStatementFragment, for any binding type DB. Attach builds the HiltContextWrapper and then
 * injects from a ComponentManager that generatedComponent creates lazily. getContext and the
 * inflater hand out wrapped contexts.
 */
package app.transactions.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.util2.BankingUtils;
import app.ui.base.BaseBindingFragment;
import checks.Preconditions;
import com.brisaza.transactionmanagment.views.AccountStatementFragment;
import managers.ComponentManager;
import managers.HiltContextWrapper;
import app.di2.RemoteConfigProvider;
import dagger.hilt.internal.GeneratedComponentManager;
import preferences.AppPreferences;
import app.functions.ObservableViewState;
import app.ledger.ui.LedgerScreens;

public abstract class HiltAccountStatementBase<DB extends ViewDataBinding> extends BaseBindingFragment<DB> implements GeneratedComponentManager {

    public HiltContextWrapper contextWrapper;

    public boolean contextFixDisabled;

    public volatile ComponentManager componentManager;

    /**
     * Guards the one-time creation of componentManager in generatedComponent.
     */
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager is set. The inner check stops a second
        // manager from being built when two threads race.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context this returns null, except when contextFixDisabled is true, in which
        // case it returns the wrapper from the earlier attach.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return LedgerScreens.createLedgerViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new HiltContextWrapper(super.getContext(), this);
            // Both fields are fixed on the first call, and later calls change neither.
            this.contextFixDisabled = BankingUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater in a new HiltContextWrapper for the views it inflates.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.contextWrapper;
        boolean attachedToSameActivity = false;
        // A first attach has no wrapper yet. A later attach must unwrap to the same activity, or
        // checkState is given false.
        if (hiltContextWrapper == null || ComponentManager.unwrapActivity(hiltContextWrapper) == activity) {
            attachedToSameActivity = true;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    // Injects the fragment's dependencies from the component only once
    public final void injectFragment() {
        if (!this.injected) {
            // Set before injecting, so a failure part way through is not retried, and the two
            // onAttach overloads together inject only once.
            this.injected = true;
            GeneratedComponentHolder generatedComponentHolder = (GeneratedComponentHolder) generatedComponent();
            // The variable is typed as BaseBindingFragment, so both injected fields belong to that
            // base class. The cast still requires this to be an AccountStatementFragment.
            BaseBindingFragment baseBindingFragment = (AccountStatementFragment) this;
            RemoteConfigProvider remoteConfigProvider = (RemoteConfigProvider) generatedComponentHolder;
            baseBindingFragment.errorNotifier = (AppPreferences) remoteConfigProvider.appComponent.appPreferencesProvider.get();
            // errorNotifier comes from the app-level component and toolbarEventsObserver from the
            // activity-level one.
            baseBindingFragment.toolbarEventsObserver = (ObservableViewState) remoteConfigProvider.activityComponent.secondProvider.get();
        }
    }
}
