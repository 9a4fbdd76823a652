/*
 * Base for a Hilt-injected fragment: it builds its dependency component lazily, hands out a
 * HiltContextWrapper instead of the raw host context, and on attach fills the listing fragment's
 * fields from that component. Either onAttach overload runs initContext and then injectFragment,
 * and the injected flag keeps the field assignments to the first attach. The abstract hooks are
 * forwarded to the BaseFragment methods that call them.
 */
package app.taltarix;

import android.app.Activity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import com.brisaza.base.Loading;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di2.ActivityComponentImpl;
import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import app.functions.ObservableViewState;
import app.ledger.ui.LedgerScreens;
import app.ui.base.BaseFragment;
import app.ui5.TextFieldState;
import app.util2.BankingUtils;

import checks.Preconditions;

import com.brisaza.taltarix.view.transactionlisting.TaltaRixTransactionListingFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import managers.ComponentManager;
import managers.HiltContextWrapper;

import preferences.AppPreferences;

public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentManager {
    public HiltContextWrapper contextWrapper;
    public boolean contextInjected;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation on the volatile field: the outer check skips locking after the
        // first call, and the inner one stops two threads that both saw null from each building a
        // manager.
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only while there is no host context and contextInjected is false; after
        // detach with the flag set, the wrapper built earlier is still returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return LedgerScreens.createLedgerViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            // Built once per fragment; contextInjected is derived here from the same base context
            // and later decides whether getContext may return the wrapper with no host.
            this.contextWrapper = new HiltContextWrapper(super.getContext(), this);
            this.contextInjected = BankingUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Unlike contextWrapper, each call wraps the inflater in a new HiltContextWrapper before
        // cloning it.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    // The listing's hooks under the names it gives them: BaseFragment's title, loading and setup hooks call them.
    public abstract boolean hasToolbar();

    public abstract LiveData<Boolean> loaderLiveData();

    public abstract int getTitleRes();

    public abstract void setUpViews();

    @Override
    public int getTitleResId() {
        return getTitleRes();
    }

    @Override
    public LiveData getLiveData() {
        // Each Boolean becomes a Loading with a null first field, so true maps to Loading(null,
        // true); the mapping runs only while the result is observed.
        return Transformations.map(loaderLiveData(), loading -> new Loading(null, loading));
    }

    @Override
    public void setupViews() {
        setUpViews();
    }

    public final void injectFragment() {
        if (!this.injected) {
            // The flag is set before the casts, so if one of them throws the fragment stays marked
            // injected and later attaches do not retry.
            this.injected = true;
            TransactionListingFragmentInjector re = (TransactionListingFragmentInjector) generatedComponent();
            // Only works when this is a TaltaRixTransactionListingFragment; any other subclass
            // throws ClassCastException here.
            TaltaRixTransactionListingFragment parsedEntity = (TaltaRixTransactionListingFragment) this;
            // The same component object is used both as TransactionListingFragmentInjector and as
            // RemoteConfigProvider, so it must implement both.
            RemoteConfigProvider component = (RemoteConfigProvider) re;
            AppComponent appComponent = component.appComponent;
            parsedEntity.localeHelper = appComponent.newSessionTracker();
            
            parsedEntity.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
            
            ActivityComponentImpl singletonCImpl = component.activityComponent;
            parsedEntity.toolbarEventsObserver = (ObservableViewState) singletonCImpl.secondProvider.get();
            
            parsedEntity.toolbarEventsObservers = (TextFieldState) singletonCImpl.firstProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        // z stays true on the first attach, when no wrapper exists yet, or when the wrapper still
        // unwraps to this same activity; a different activity fails the check.
        if (this.contextWrapper != null && ComponentManager.unwrap(this.contextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }
}
