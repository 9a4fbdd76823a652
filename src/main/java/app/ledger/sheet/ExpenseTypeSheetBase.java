/*
 * Base for the expense type bottom sheet that connects it to Hilt the same way a fragment would.
 * It uses one lazily created ComponentManager, a HiltContextWrapper around the sheet's context and
 * layout inflater, and a one-time inject on attach. Both onAttach overloads build the wrapper
 * before injecting, and the null check and injected flag turn repeat calls into no-ops. inject
 * casts this to ExpenseTypeBottomSheet, so only that subclass can use it.
 */
package app.ledger.sheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.AppModule;
import app.di2.RemoteConfigProvider;
import app.ledger.ui.LedgerScreens;
import app.ui.base.BaseBottomSheetFragment;
import app.util2.BankingUtils;

import dagger.hilt.internal.GeneratedComponentManager;

import com.brisaza.ledgercommon.createtransaction.view.expensetype.ExpenseTypeBottomSheet;

import preferences.AppPreferences;

import checks.Preconditions;

import managers.ComponentManager;
import managers.HiltContextWrapper;

public abstract class ExpenseTypeSheetBase extends BaseBottomSheetFragment implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked read in generatedComponent never sees a partly built manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected;
    public HiltContextWrapper contextWrapper;
    public boolean disableGetContext;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check under the lock keeps two threads from each creating a manager.
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context, null is returned unless the flag, read when the wrapper was
        // created, disables this check.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return LedgerScreens.createLedgerViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new HiltContextWrapper(super.getContext(), this);
            disableGetContext = BankingUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get a context that wraps this sheet rather than the
        // bare host context.
        return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
    }

    // Fills the sheet's dependencies from the generated component, once.
    public void inject() {
        if (!injected) {
            // Marked done before any cast, so a failure here is not retried on later attaches.
            injected = true;
            ExpenseTypeBottomSheet createTransaction = (ExpenseTypeBottomSheet) this;
            ComponentHolder componentHolder = (ComponentHolder) this.generatedComponent();
            RemoteConfigProvider remoteConfigProvider = (RemoteConfigProvider) componentHolder;
            createTransaction.localeHelper = remoteConfigProvider.appComponent.newSessionTracker();
            createTransaction.errorNotifier = (AppPreferences) remoteConfigProvider.appComponent.appPreferencesProvider.get();
            createTransaction.contentFactory = (AppModule) remoteConfigProvider.appComponent.appModuleProvider.get();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes on the first attach, or when the wrapper's activity is the same one. A
        // different activity means the sheet was retained across hosts.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
