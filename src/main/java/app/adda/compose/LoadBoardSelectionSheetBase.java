/*
 * Gives LoadBoardSelectionSheet a lazily created Hilt component, a HiltContextWrapper context and
 * one-time injection of its fields. Either onAttach overload builds the wrapper first and then
 * injects. getContext and onGetLayoutInflater hand out contexts that wrap this fragment. Injection
 * casts this to LoadBoardSelectionSheet, so that must be the concrete class.
 */
package app.adda.compose;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di2.RemoteConfigProvider;
import app.ledger.ui.LedgerScreens;
import app.ui.base.BaseBottomSheetFragment;
import app.util2.BankingUtils;
import com.brisaza.trucker.dashboard.adda.view.LoadBoardSelectionSheet;
import dagger.hilt.internal.GeneratedComponentManager;
import managers.ComponentManager;
import managers.HiltContextWrapper;
import dagger.hilt.internal.Preconditions;
import preferences.AppPreferences;

public abstract class LoadBoardSelectionSheetBase extends BaseBottomSheetFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager published by
     * another thread.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public HiltContextWrapper componentContext;
    public boolean contextAvailable;

    public final void injectDependencies() {
        if (this.injected) {
            return;
        }
        // Set before the lookups, so the second onAttach overload, or any later call, returns at
        // once instead of assigning the fields again.
        this.injected = true;
        LoadBoardSelectionComponent loadBoardSelectionComponent = (LoadBoardSelectionComponent) this.generatedComponent();
        LoadBoardSelectionSheet loadBoardSelectionSheet = (LoadBoardSelectionSheet) this;
        RemoteConfigProvider remoteConfigProvider = (RemoteConfigProvider) loadBoardSelectionComponent;
        loadBoardSelectionSheet.localeHelper = remoteConfigProvider.appComponent.newSessionTracker();
        loadBoardSelectionSheet.errorNotifier = (AppPreferences) remoteConfigProvider.appComponent.appPreferencesProvider.get();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectDependencies();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated with the clone get a HiltContextWrapper around the original inflater and
        // this fragment as their context.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }


    @Override
    public final Context getContext() {
        // Returns null when the host context is null and contextAvailable is false; once the
        // wrapper exists and contextAvailable is true, that same wrapper is returned even with no
        // host context.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    public final void initContextWrapper() {
        // Built once; nothing in this class resets the wrapper or contextAvailable after the first
        // call.
        if (this.componentContext == null) {
            this.componentContext = new HiltContextWrapper(super.getContext(), this);
            this.contextAvailable = BankingUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return LedgerScreens.createLedgerViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.componentContext;
        // Passes on first attach, when no wrapper exists, or on reattach to the activity found
        // from the wrapper; a different activity fails the state check with the given message.
        Preconditions.checkState(hiltContextWrapper == null || ComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectDependencies();
    }
}
