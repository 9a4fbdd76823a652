/*
 * Gives SuppliersFragment Hilt-style injection: it lazily builds one ComponentManager, wraps the
 * host context in a HiltContextWrapper, and copies dependencies from the generated component into
 * the fragment's fields and setters. Both onAttach overloads run ensureComponentManager before
 * injectMembers, so the wrapper exists before injection, and injectionDone keeps the second
 * overload from injecting again. getContext and onGetLayoutInflater hand out wrapped contexts
 * rather than the raw host, and the default ViewModel factory is routed through LedgerScreens.
 */
package app.suppliers;

import android.app.Activity;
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

import com.brisaza.taltarix.revamp.main.SuppliersFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import managers.ComponentManager;
import managers.HiltContextWrapper;

import preferences.AppPreferences;

public abstract class SuppliersFragmentBase extends BaseFragment implements GeneratedComponentManager {

    /**
     * Volatile so the double-checked read in generatedComponent sees a fully constructed manager
     * created on another thread.
     */
    public volatile ComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public HiltContextWrapper componentContextWrapper;
    /**
     * Set from BankingUtils when the wrapper is first built; while true, getContext keeps
     * returning the wrapper even after the fragment's own context becomes null.
     */
    public boolean contextAvailable;
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips the lock once the manager exists; the second read inside the
        // lock stops two threads from each building one.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before any attach (no base context, flag false); otherwise the cached
        // wrapper is returned, created here if needed.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentManager();
        return componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return LedgerScreens.createLedgerViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        // Built once per fragment; later attaches reuse the first wrapper, which is why
        // onAttach(Activity) checks the activity has not changed.
        if (componentContextWrapper == null) {
            componentContextWrapper = new HiltContextWrapper(super.getContext(), this);
            contextAvailable = BankingUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // If the base class already dispatched to onAttach(Activity), injection ran there and
        // injectionDone turns this call into a no-op.
        ensureComponentManager();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated from this inflater also get a context that resolves to this fragment's
        // component.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    // Injects the fragment's dependencies once, from the generated component.
    public final void injectMembers() {
        if (!injectionDone) {
            // The flag is set before the casts, so if one throws, later attach calls do not repeat
            // injection.
            injectionDone = true;
            // The component is cast to the injector type and then to RemoteConfigProvider to reach
            // the app-level and activity-level components; the cast on the next line throws
            // ClassCastException if a subclass other than SuppliersFragment extends this base.
            SuppliersFragmentInjector injector = (SuppliersFragmentInjector) generatedComponent();
            SuppliersFragment fragment = (SuppliersFragment) this;
            RemoteConfigProvider fragmentComponent = (RemoteConfigProvider) injector;
            AppComponent appComponent = fragmentComponent.appComponent;
            fragment.localeHelper = appComponent.newSessionTracker();
            fragment.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
            ActivityComponentImpl activityComponent = fragmentComponent.activityComponent;
            fragment.toolbarEventsObserver = (ObservableViewState) activityComponent.secondProvider.get();
            // Unlike the plain field assignments above, the last two dependencies go through
            // setters, so any logic in those setters runs during attach.
            fragment.toolbarEventsObservers = (TextFieldState) activityComponent.firstProvider.get();
            fragment.setSuppliersSource(fragmentComponent.remoteConfigRepository());
            fragment.setNavigator(activityComponent.applicationContextFactory());
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach passes because the wrapper is still null; a later attach to a different
        // activity fails the check, since the cached wrapper and injected fields belong to the
        // first one.
        Preconditions.checkState(
            componentContextWrapper == null
                || ComponentManager.findActivity(componentContextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectMembers();
    }
}
