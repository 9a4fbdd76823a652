/*
 * Base for EntryListingFragment that sets up Hilt injection. It lazily creates a ComponentManager
 * with double-checked locking, supplies a context wrapper and an inflater bound to this fragment,
 * and fills the subclass's injected fields on first attach. The generated component is read both
 * as an EntryListingComponent and as a RemoteConfigProvider. The provider's appComponent and
 * activityComponent supply the app-level and activity-level objects.
 */
package app.fleet.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import app.ledger.ui.LedgerScreens;
import app.ui.base.BaseFragment;
import app.util2.BankingUtils;
import app.di2.ActivityComponentImpl;
import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import app.functions.ObservableViewState;
import app.evsavan.FormStateViewModel;
import app.ui5.TextFieldState;
import managers.ComponentManager;
import managers.HiltContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import preferences.AppPreferences;

import com.brisaza.fleet.view.entrylisting.EntryListingFragment;

public abstract class HiltEntryListingFragment extends BaseFragment implements GeneratedComponentManager {
    public HiltContextWrapper contextWrapper;
    /**
     * Filled from BankingUtils when the wrapper is first built. If true, getContext keeps
     * returning the wrapper after detachment.
     */
    public boolean injectionRequired;
    /**
     * Written once under componentLock; volatile lets later readers skip the lock and still see
     * the built manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Makes injection happen once per instance, even when both onAttach overloads run.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later attaches keep both.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new HiltContextWrapper(context, this);
            injectionRequired = BankingUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag off, null is returned rather than a wrapper.
        if (super.getContext() == null && !injectionRequired) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the base fragment's default factory through LedgerScreens.createLedgerViewModel
        // and returns the result.
        return LedgerScreens.createLedgerViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // This wrapper wraps the inflater, not the contextWrapper field.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if this fragment was first attached to a different activity.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // The generated component must implement both EntryListingComponent and
            // RemoteConfigProvider, or a cast throws.
            EntryListingComponent entryListingComponent = (EntryListingComponent) this.generatedComponent();
            EntryListingFragment entryListingFragment = (EntryListingFragment) this;
            RemoteConfigProvider remoteConfigProvider = (RemoteConfigProvider) entryListingComponent;
            AppComponent appComponent = remoteConfigProvider.appComponent;
            entryListingFragment.localeHelper = appComponent.newSessionTracker();
            entryListingFragment.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
            ActivityComponentImpl activityComponent = remoteConfigProvider.activityComponent;
            entryListingFragment.toolbarEventsObserver = (ObservableViewState) activityComponent.secondProvider.get();
            // Resolved from its provider but not kept by this fragment.
            TextFieldState textFieldState = (TextFieldState) activityComponent.firstProvider.get();
            entryListingFragment.toolbarPartnerEventsObservers = (FormStateViewModel) activityComponent.thirdProvider.get();
            // navigationRouter comes from applicationContextFactory, not from a stored provider.
            entryListingFragment.navigationRouter = activityComponent.applicationContextFactory();
        }
    }
}
