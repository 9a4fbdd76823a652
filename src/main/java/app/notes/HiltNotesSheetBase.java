/*
 * Supplies the dependency component, a wrapped context and one-time field injection for
 * NotesBottomSheet. Attach follows the same order: build the HiltContextWrapper, then inject from
 * the ComponentManager that generatedComponent creates lazily. Only app-level bindings are
 * injected, both read from appComponent.
 */
package app.notes;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.util2.BankingUtils;
import app.ui.base.BaseBottomSheetFragment;
import checks.Preconditions;
import com.brisaza.ledgercommon.createtransaction.view.note.NotesBottomSheet;
import managers.ComponentManager;
import managers.HiltContextWrapper;
import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import dagger.hilt.internal.GeneratedComponentManager;
import preferences.AppPreferences;
import app.ledger.ui.LedgerScreens;

public abstract class HiltNotesSheetBase extends BaseBottomSheetFragment implements GeneratedComponentManager {

    public HiltContextWrapper contextWrapper;

    public boolean contextFixDisabled;

    /**
     * Created at most once, under componentManagerLock. volatile lets the unlocked check in
     * generatedComponent see a fully built manager.
     */
    public volatile ComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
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
        // Returns null for a detached sheet unless contextFixDisabled is set, in which case it
        // returns the wrapper from the earlier attach.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return LedgerScreens.createLedgerViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new HiltContextWrapper(super.getContext(), this);
            // Computed only when the wrapper is first built, and false before that.
            this.contextFixDisabled = BankingUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Layouts inflated for the sheet get a new HiltContextWrapper around the inflater.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.contextWrapper;
        boolean attachedToSameActivity = false;
        // On a repeat attach, the existing wrapper must lead back to the same activity. Otherwise
        // checkState is given false, so the sheet cannot move between activities.
        if (hiltContextWrapper == null || ComponentManager.unwrapActivity(hiltContextWrapper) == activity) {
            attachedToSameActivity = true;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    // Injects the sheet's dependencies from the component only once
    public final void injectFragment() {
        if (!this.injected) {
            // The flag is set first, so a failure while reading the component is not retried on a
            // later attach.
            this.injected = true;
            // The component is cast to both ContentLambda and RemoteConfigProvider, so it must be
            // both.
            ContentLambda contentLambda = (ContentLambda) generatedComponent();
            NotesBottomSheet notesBottomSheet = (NotesBottomSheet) this;
            AppComponent appComponent = ((RemoteConfigProvider) contentLambda).appComponent;
            notesBottomSheet.localeHelper = appComponent.newSessionTracker();
            notesBottomSheet.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
        }
    }
}
