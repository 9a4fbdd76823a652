/*
 * Superclass for DriversTransactionListingFragment that performs Dagger Hilt injection on attach.
 * Either onAttach overload wraps the host context in a FragmentContextWrapper and then injects
 * once. This version reads three providers from the activity component plus its
 * application-context factory, and two values from the app component. generatedComponent creates
 * its FragmentComponentManager lazily under a lock.
 */
package app.transactions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di2.ActivityComponentImpl;
import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import app.ledger.ui.LedgerScreens;
import preferences.AppPreferences;
import app.ui.base.BaseFragment;
import app.evsavan.FormStateViewModel;
import app.ui5.TextFieldState;
import app.navigation.StartupInitializer;
import app.functions.ObservableViewState;
import app.util2.BankingUtils;
import com.brisaza.ledgercommon.view.contactdetail.DriversTransactionListingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltDriversTransactionFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Lets getContext keep returning the wrapper after the base context is gone; it is fixed when
     * ensureContext first builds the wrapper.
     */
    public boolean contextReady;
    public FragmentContextWrapper componentContext;
    /**
     * Volatile because generatedComponent reads it outside the lock.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object lock;
    public boolean injected;
    // The app's router, which the listing's content hands on.
    public StartupInitializer navigationRouter;

    public HiltDriversTransactionFragment() {
        super();
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation under the lock: the outer test avoids locking once the manager
        // is set, and the inner one stops a second manager from being built.
        if (this.componentManagerCache == null) {
            Object monitor = this.lock;
            synchronized(monitor) {
                if(this.componentManagerCache == null) {
                    this.componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManagerCache.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // No base context and contextReady false means null, not a wrapper around null.
        if(super.getContext() == null && !this.contextReady) {
            return null;
        }

        this.ensureContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return LedgerScreens.createLedgerViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if(this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new FragmentContextWrapper(context, this);
            // Queried once, when the wrapper is first built; later calls never recompute it.
            this.contextReady = BankingUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        this.injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context wrapper tied to this fragment instead of the host's.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    // Fills the fragment's injected fields once, from the fragment component.
    public final void injectFragment() {
        if(!this.injected) {
            // Set first, so a failing cast or provider below is not retried on a later attach.
            this.injected = true;
            GeneratedFragmentComponent entryPoint = (GeneratedFragmentComponent) this.generatedComponent();
            // ClassCastException here unless the instance is a DriversTransactionListingFragment.
            DriversTransactionListingFragment fragment = (DriversTransactionListingFragment) this;
            RemoteConfigProvider fragmentComponent = (RemoteConfigProvider) entryPoint;
            AppComponent appComponent = fragmentComponent.appComponent;
            fragment.localeHelper = appComponent.newSessionTracker();
            fragment.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
            ActivityComponentImpl activityComponent = fragmentComponent.activityComponent;
            fragment.toolbarEventsObserver = (ObservableViewState) activityComponent.secondProvider.get();
            // The results of firstProvider and thirdProvider are cast to TextFieldState and
            // FormStateViewModel, so a provider of another type fails the cast here.
            fragment.toolbarEventsObservers = (TextFieldState) activityComponent.firstProvider.get();
            fragment.toolbarEventsObserversPartner = (FormStateViewModel) activityComponent.thirdProvider.get();
            fragment.navigationRouter = activityComponent.applicationContextFactory();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean attachedToSameActivity = this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity ? true : false;
        // Passes on the first attach, or when reattaching to the activity the wrapper already
        // holds; any other activity fails the check.
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.injectFragment();
    }
}
