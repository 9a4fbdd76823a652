/*
 * Base for a bottom sheet fragment that wraps its host context in a HiltContextWrapper and injects
 * a session tracker and AppPreferences from the app component once per instance. Both onAttach
 * overloads run ensureContext and then injectIfNeeded, and the component manager is built lazily
 * under a lock. getContext and the layout inflater both hand out wrapped contexts. injectIfNeeded
 * casts this to DiscountApprovedDialog, so any other subclass fails that cast.
 */
package app.hilt2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBottomSheetFragment;
import checks.Checks;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import app.ledger.ui.LedgerScreens;
import managers.ComponentManager;
import managers.HiltContextWrapper;
import preferences.AppPreferences;
import app.util2.BankingUtils;

public abstract class HiltFragment extends BaseBottomSheetFragment implements GeneratedComponentManager<Object> {
    /**
     * Wrapped context, built once by ensureContext and returned by getContext.
     */
    public HiltContextWrapper componentManager;
    /**
     * Result of the context-fix flag check; when true, getContext keeps returning the wrapper even
     * after the base context is gone.
     */
    public boolean injected;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager.
     */
    public volatile ComponentManager componentManagerHolder;
    public final Object lock = new Object();
    /**
     * Stops the two onAttach overloads from injecting twice.
     */
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips the lock once the manager exists; the second check inside stops
        // two threads from creating two managers.
        if (this.componentManagerHolder == null) {
            Object obj = this.lock;
            synchronized (obj) {
                if (this.componentManagerHolder == null) {
                    this.componentManagerHolder = new ComponentManager(this);
                }
            }
        }
        return this.componentManagerHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false this returns null like a detached fragment;
        // otherwise ensureContext guarantees a wrapper.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureContext();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return LedgerScreens.newRetDoConfig(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both even if
        // the base context changes.
        if (this.componentManager == null) {
            this.componentManager = new HiltContextWrapper(super.getContext(), this);
            this.injected = BankingUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injectionDone) {
            // Set before injecting, so a failure below is not retried on the next attach.
            this.injectionDone = true;
            FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
            BaseBottomSheetFragment fragment = (DiscountApprovedDialog) this;
            AppComponent appComponent = ((RemoteConfigProvider) fragmentComponent).appComponent;
            fragment.localeHelper = appComponent.newSessionTracker();
            fragment.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is created before injection, so it exists as soon as attach finishes.
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each inflater gets its own wrapper, so views it inflates see this fragment's wrapped
        // context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new HiltContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects reattachment to an activity other than the one the existing wrapper was built
        // for; the first attach passes because no wrapper exists yet.
        Checks.checkArgument(this.componentManager == null || ComponentManager.contextActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectIfNeeded();
    }
}
