/*
 * Wires dependency injection into a fragment. A ComponentManager is built lazily, the host context
 * is wrapped in a HiltContextWrapper, and on first attach the
 * SupplierDetailTransactionListingFragment's fields are filled from the generated component. Both
 * onAttach overloads build the wrapped context before injecting, and a flag limits injection to
 * one pass per instance. getContext and onGetLayoutInflater hand out wrapped contexts, and the
 * ViewModel factory is routed through LedgerScreens.createLedgerViewModel.
 */
package app.supplier.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import managers.ComponentManager;
import managers.HiltContextWrapper;
import app.ledger.ui.LedgerScreens;
import app.evsavan.FormStateViewModel;
import app.di2.ActivityComponentImpl;
import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import app.functions.ObservableViewState;
import preferences.AppPreferences;
import app.ui.base.BaseFragment;
import app.util2.BankingUtils;

import com.brisaza.taltarix.revamp.detail.SupplierDetailTransactionListingFragment;

public abstract class InjectableFragment extends BaseFragment implements bm.b_2 {
    public HiltContextWrapper componentContext;
    /**
     * Set from BankingUtils.isFragmentContextFixDisabled when the wrapper is built; when true,
     * getContext keeps returning the wrapper even after the fragment's own context becomes null.
     */
    public boolean contextInjected;
    /**
     * Volatile so that the double-checked creation in a() publishes a fully built manager to other
     * threads.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before any field is filled, so a later attach skips injection even if an earlier pass
     * threw partway.
     */
    public boolean injected = false;

    @Override
    public final Object a() {
        // Checked outside and again inside the lock, so concurrent first calls create only one
        // ComponentManager.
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
        // Before attach, with no host context and the flag false, returns null rather than
        // wrapping a null context.
        if (super.getContext() == null && !this.contextInjected) {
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
        // The wrapper is built once; later calls, including those from getContext, reuse it.
        if (this.componentContext == null) {
            this.componentContext = new HiltContextWrapper(super.getContext(), this);
            this.contextInjected = BankingUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Runs after the wrapper is set, the same order the Activity overload uses.
        injectFragmentOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the base inflater with a HiltContextWrapper built from it and this fragment, so
        // views inflated here use that wrapped context.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    // Injects the fragment's dependencies the first time it is attached.
    public final void injectFragmentOnce() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        FragmentEntryPoint fragmentEntryPoint = (FragmentEntryPoint) a();
        // Casting this fixes the subclass; any other subclass throws ClassCastException here,
        // after injected is already true.
        SupplierDetailTransactionListingFragment supplierDetailTransactionListingFragment = (SupplierDetailTransactionListingFragment) this;
        // The component from a() is read as a RemoteConfigProvider to reach its app-level and
        // activity-level component fields.
        RemoteConfigProvider remoteConfigProvider = (RemoteConfigProvider) fragmentEntryPoint;
        AppComponent appComponent = remoteConfigProvider.appComponent;
        supplierDetailTransactionListingFragment.localeHelper = appComponent.newSessionTracker();
        supplierDetailTransactionListingFragment.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
        ActivityComponentImpl activityComponentImpl = remoteConfigProvider.activityComponent;
        // These two fields come from activity-scoped providers; the two above come from the app
        // component.
        supplierDetailTransactionListingFragment.toolbarEventsObserver = (ObservableViewState) activityComponentImpl.secondProvider.get();
        supplierDetailTransactionListingFragment.toolbarEventsObservers = (FormStateViewModel) activityComponentImpl.thirdProvider.get();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.componentContext;
        // Fails if an earlier attach built the wrapper around a different activity, since
        // initComponentContext never rebuilds it for a new host.
        Preconditions.checkState(hiltContextWrapper == null || ComponentManager.contextActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectFragmentOnce();
    }
}
