/*
 * Supplies dependency injection for the add-contact fragment. generatedComponent creates one
 * ComponentManager lazily under a lock. Both onAttach overloads build the context wrapper and then
 * call inject, which copies app-scoped and activity-scoped objects into the AddContactFragment
 * fields once per instance. getContext and onGetLayoutInflater hand out HiltContextWrapper
 * instances, and the Activity overload refuses a second attach to a different activity.
 */
package addcontact.callbacks;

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
import dagger.hilt.internal.GeneratedComponentManager;
import com.brisaza.taltarix.view.contact.addcontact.AddContactFragment;
import preferences.AppPreferences;
import dagger.hilt.internal.Preconditions;
import managers.ComponentManager;
import managers.HiltContextWrapper;

public abstract class AddContactFragmentHiltBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked check in generatedComponent never sees a half-built manager written
     * by another thread.
     */
    public volatile ComponentManager componentManager;
    public HiltContextWrapper contextWrapper;
    /**
     * When set, getContext skips its null check and keeps returning the wrapper after the base
     * context is gone.
     */
    public boolean disableGetContext;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void initContextWrapper() {
        // Built once; later calls keep the first wrapper and the flag value read at that moment.
        if (this.contextWrapper == null) {
            this.contextWrapper = new HiltContextWrapper(super.getContext(), this);
            this.disableGetContext = BankingUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test avoids taking the lock after creation, and the
        // inner one stops two racing threads from each creating a manager.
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
        // super.onAttach runs first so that super.getContext() is set when the wrapper wraps it.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    public final void inject() {
        // Repeat attaches reach here too; the flag limits field assignment to the first call.
        if (!this.injected) {
            this.injected = true;
            // The component must be an AddContactHiltBase that is also a RemoteConfigProvider, and
            // this object must be an AddContactFragment; otherwise a cast throws
            // ClassCastException.
            RemoteConfigProvider remoteConfigProvider = (RemoteConfigProvider) ((AddContactHiltBase) generatedComponent());
            AddContactFragment addContactFragment = (AddContactFragment) this;
            AppComponent appComponent = remoteConfigProvider.appComponent;
            addContactFragment.localeHelper = appComponent.newSessionTracker();
            addContactFragment.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
            // These two observers come from activity-level providers, unlike the two fields above,
            // which come from the app component.
            ActivityComponentImpl activityComponentImpl = remoteConfigProvider.activityComponent;
            addContactFragment.toolbarEventsObserver = (ObservableViewState) activityComponentImpl.secondProvider.get();
            addContactFragment.toolbarEventsObservers = (TextFieldState) activityComponentImpl.firstProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.contextWrapper;
        boolean sameActivity = false;
        // Passes on the first attach, when no wrapper exists yet, or when the wrapper's activity
        // is the one attaching; otherwise checkState throws, because the fragment would keep a
        // context from an earlier activity.
        if (hiltContextWrapper == null || ComponentManager.findActivity(hiltContextWrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
