/*
 * Base for the contact list fragment that connects it to Hilt. It lazily creates one
 * ComponentManager, wraps the fragment's context and layout inflater in HiltContextWrapper, and on
 * attach fills the subclass's fields from the component. Either onAttach overload first builds the
 * context wrapper and then calls inject. The wrapper null check and the injected flag make any
 * repeat call do nothing. The subclass must be ContactListFragment, because inject casts this to
 * that type.
 */
package app.contacts.nav;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di2.RemoteConfigProvider;
import app.functions.ObservableViewState;
import app.ledger.ui.LedgerScreens;
import app.ui.base.BaseFragment;
import app.util2.BankingUtils;

import dagger.hilt.internal.GeneratedComponentManager;

import com.brisaza.taltarix.view.contact.contactlisting.ContactListFragment;

import preferences.AppPreferences;

import checks.Preconditions;

import managers.ComponentManager;
import managers.HiltContextWrapper;

public abstract class ContactListFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Volatile so that a thread which sees it non-null outside the lock also sees a fully built
     * manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public HiltContextWrapper contextWrapper;
    public boolean disableGetContext;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized(lock){

                // Checked again under the lock because another thread may have created the manager
                // between the first check and entering the block.
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public Context getContext() {
        // Returns null only while there is no host context and the fix flag is off; otherwise it
        // returns the wrapper, building it on first use.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return LedgerScreens.createLedgerViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new HiltContextWrapper(super.getContext(), this);
            // The flag is read once, together with the wrapper, and is not refreshed later.
            this.disableGetContext = BankingUtils.isFragmentContextFixDisabled(super.getContext());
        }

    }

    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    // Fills the fragment's dependencies from the generated component, once.
    public void inject(){
        if (!this.injected) {
            // Set before the casts run, so a cast that fails is not retried on a later attach.
            this.injected = true;
            ContactListFragmentBase_GeneratedInjector injector = (ContactListFragmentBase_GeneratedInjector)this.generatedComponent();
            ContactListFragment contactListFragment = (ContactListFragment) this;
            RemoteConfigProvider remoteConfigProvider = (RemoteConfigProvider) injector;
            contactListFragment.localeHelper = remoteConfigProvider.appComponent.newSessionTracker();
            contactListFragment.errorNotifier = (AppPreferences) remoteConfigProvider.appComponent.appPreferencesProvider.get();
            contactListFragment.toolbarEventsObserver = (ObservableViewState) remoteConfigProvider.activityComponent.secondProvider.get();
            contactListFragment.navigator = remoteConfigProvider.activityComponent.activityContextFactory();
        }
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, when no wrapper exists yet, or when the wrapper still
        // resolves to this same activity.
        Preconditions.checkState(this.contextWrapper == null || ComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }
}
