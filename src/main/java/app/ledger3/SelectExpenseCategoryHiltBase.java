/*
 * Injects dependencies into the expense-category bottom sheet. A single ComponentManager is made
 * on first use of generatedComponent. Each onAttach overload builds the context wrapper before
 * calling inject, which sets only the locale helper and error notifier, both from the app
 * component. Context and layout inflater both go through HiltContextWrapper, and reattaching to
 * another activity fails a state check.
 */
package app.ledger3;

import app.ledger.ui.LedgerScreens;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.brisaza.ledgercommon.createtransaction.view.expense_category.SelectExpenseCategoryBottomSheet;

import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import app.ui.base.BaseBottomSheetFragment;
import app.util2.BankingUtils;
import dagger.hilt.internal.GeneratedComponentManager;
import preferences.AppPreferences;
import dagger.hilt.internal.Preconditions;
import managers.ComponentManager;
import managers.HiltContextWrapper;

public abstract class SelectExpenseCategoryHiltBase extends BaseBottomSheetFragment implements GeneratedComponentManager {
    /**
     * Read without the lock on the fast path, hence volatile.
     */
    public volatile ComponentManager componentManager;
    public HiltContextWrapper contextWrapper;
    /**
     * Assigned only when the wrapper is first built, from the base context at that time.
     */
    public boolean disableGetContext;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new HiltContextWrapper(super.getContext(), this);
            this.disableGetContext = BankingUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The second null test inside the lock ensures only one manager is created when threads
        // race.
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
        // With the flag clear, a detached sheet reports no context rather than the old wrapper.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return LedgerScreens.createLedgerViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // The base context exists only after super.onAttach, and initContextWrapper reads it.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this sheet resolve their context through a fresh wrapper tied to this
        // fragment.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    public final void inject() {
        // Both onAttach overloads can run, and this guard keeps them from assigning the fields
        // twice.
        if (!this.injected) {
            this.injected = true;
            // Throws ClassCastException unless the component is an ExpenseCategoryHiltBase that
            // also implements RemoteConfigProvider.
            RemoteConfigProvider remoteConfigProvider = (RemoteConfigProvider) ((ExpenseCategoryHiltBase) generatedComponent());
            SelectExpenseCategoryBottomSheet selectExpenseCategoryBottomSheet = (SelectExpenseCategoryBottomSheet) this;
            AppComponent appComponent = remoteConfigProvider.appComponent;
            selectExpenseCategoryBottomSheet.localeHelper = appComponent.newSessionTracker();
            selectExpenseCategoryBottomSheet.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = false;
        HiltContextWrapper hiltContextWrapper = this.contextWrapper;
        if (hiltContextWrapper == null || ComponentManager.findActivity(hiltContextWrapper) == activity) {
            sameActivity = true;
        }
        // Fails with the message below when the wrapper already belongs to a different activity
        // than the one attaching.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
