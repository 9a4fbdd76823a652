/*
 * Base class that supplies a Hilt component, a wrapped context and injected fields to
 * LedgerExpenseAndRevenueDetailsFragment. Both onAttach overloads call ensureContextWrapper and
 * then injectFields. The wrapper is built once, and the fields are filled once from the component
 * that generatedComponent creates lazily. getContext and onGetLayoutInflater hand out
 * HiltContextWrapper instances. injectFields casts this to LedgerExpenseAndRevenueDetailsFragment,
 * so any other subclass throws ClassCastException on attach.
 */
package app.ledger.ui4;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.evsavan.FormStateViewModel;
import app.di2.RemoteConfigProvider;
import app.functions.ObservableViewState;
import app.ledger.ui.LedgerScreens;
import app.ui.base.BaseFragment;
import app.util2.BankingUtils;
import com.brisaza.ledger.details.view.expense_and_revenue.LedgerExpenseAndRevenueDetailsFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import managers.ComponentManager;
import managers.HiltContextWrapper;
import preferences.AppPreferences;

public abstract class HiltLedgerDetailsFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Marked volatile so that the unlocked first check in generatedComponent sees a manager fully
     * built by another thread.
     */
    public volatile ComponentManager componentManager;
    public final Object lock;
    public HiltContextWrapper componentContext;
    /**
     * Set only inside ensureContextWrapper, so it can be true only after a wrapper exists.
     */
    public boolean injected;
    public boolean fieldInjected;

    public HiltLedgerDetailsFragment() {
        this.lock = new Object();
        this.fieldInjected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, and unless injected is true, null is returned
        // instead of wrapping a null context. When injected is true, the wrapper built earlier is
        // returned.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return LedgerScreens.createLedgerViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // Built at most once per fragment and reused by later attaches, which is why
        // onAttach(Activity) checks that the activity is unchanged.
        if (this.componentContext == null) {
            this.componentContext = new HiltContextWrapper(super.getContext(), this);
            this.injected = BankingUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater's own context in a new HiltContextWrapper, separate from
        // componentContext.
        return cloneInContext.cloneInContext(new HiltContextWrapper(cloneInContext, this));
    }

    // Injects the fragment's dependencies once, from the generated component.
    public final void injectFields() {
        if (this.fieldInjected) {
            return;
        }
        // The flag is set before any assignment, so if an assignment fails partway the remaining
        // fields stay unfilled and a later attach does not retry.
        this.fieldInjected = true;
        LedgerDetailsEntryPoint entryPoint = (LedgerDetailsEntryPoint) generatedComponent();
        LedgerExpenseAndRevenueDetailsFragment fragment = (LedgerExpenseAndRevenueDetailsFragment) this;
        fragment.localeHelper = ((RemoteConfigProvider) entryPoint).appComponent.newSessionTracker();
        fragment.errorNotifier = (AppPreferences) ((RemoteConfigProvider) entryPoint).appComponent.appPreferencesProvider.get();
        fragment.toolbarEventsObserver = (ObservableViewState) ((RemoteConfigProvider) entryPoint).activityComponent.secondProvider.get();
        fragment.toolbarPartnerEventsObserver = (FormStateViewModel) ((RemoteConfigProvider) entryPoint).activityComponent.thirdProvider.get();
        fragment.navigator = ((RemoteConfigProvider) entryPoint).activityComponent.applicationContextFactory();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.componentContext;
        // On a first attach the wrapper is null and the check passes. A repeat attach must bring
        // the same activity, or an IllegalStateException is thrown.
        Preconditions.checkState(hiltContextWrapper == null || ComponentManager.contextOf(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFields();
    }
}
