/*
 * Sets up dependency injection for a bottom sheet fragment. generatedComponent lazily creates one
 * ComponentManager and returns its component. Either onAttach overload first creates the wrapped
 * context through ensureContext, then runs injectFields, which pulls the component and fills
 * fields on the TripSelectionBottomSheet subclass from the AppComponent. getContext and
 * onGetLayoutInflater both hand out HiltContextWrapper instances tied to this fragment, so views
 * and lookups see the component-aware context.
 */
package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.cache.LocalizedText;
import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import app.ledger.ui.LedgerScreens;
import app.ui.base.BaseBottomSheetFragment;
import app.util2.BankingUtils;

import checks.Preconditions;

import com.brisaza.ledgercommon.createtransaction.view.trip.TripSelectionBottomSheet;

import dagger.hilt.internal.GeneratedComponentManager;

import managers.ComponentManager;
import managers.HiltContextWrapper;

import preferences.AppPreferences;

public abstract class HiltBottomSheetFragment extends BaseBottomSheetFragment implements GeneratedComponentManager {

    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile ComponentManager generatedComponentManager;

    public HiltContextWrapper componentContext;

    /**
     * Set in ensureContext from BankingUtils; getContext consults it when the underlying context
     * is null.
     */
    public boolean contextInjected;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Returns the Hilt component for this fragment, creating its manager once.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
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
        // Before attach, with no injected-context override, this returns null instead of building
        // a wrapper around a null context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework factory is passed through LedgerScreens.createLedgerViewModel, and the
        // result is used as this fragment's default.
        return LedgerScreens.createLedgerViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        // Runs only once per instance; later calls keep the first wrapper and flag.
        if (componentContext == null) {
            componentContext = new HiltContextWrapper(super.getContext(), this);
            contextInjected = BankingUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    /**
     * Injects the dependencies of TripSelectionBottomSheet once.
     */
    public final void injectFields() {
        // The flag is set before injection, so if both onAttach overloads run, the fields are
        // filled only once.
        if (!injected) {
            injected = true;
            TripSelectionInjector injector = (TripSelectionInjector) generatedComponent();
            // Casting this means injection succeeds only when the concrete fragment is a
            // TripSelectionBottomSheet; any other subclass throws ClassCastException.
            TripSelectionBottomSheet sheet = (TripSelectionBottomSheet) this;
            AppComponent appComponent = ((RemoteConfigProvider) injector).appComponent;
            sheet.localeHelper = appComponent.newSessionTracker();
            sheet.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
            sheet.translationHelper = (LocalizedText) appComponent.localizedText.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a context wrapping the original inflater, so inflated views
        // resolve through this fragment's component.
        return result.cloneInContext(new HiltContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects re-attachment to a different activity once the context exists; the first attach
        // passes because componentContext is still null.
        Preconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectFields();
    }
}
