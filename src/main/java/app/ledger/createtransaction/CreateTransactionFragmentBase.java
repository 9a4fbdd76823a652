/*
 * Sets up dependency injection for the create transaction fragment. It builds one component holder
 * per fragment on first use, wraps the host context in a j_2 that getContext and the layout
 * inflater hand out, and fills the fragment's injected fields once on first attach. The fields
 * come from two levels: the app component supplies the locale helper and preferences, and the
 * activity component supplies the observers and event tracker.
 */
package app.ledger.createtransaction;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.brisaza.ledgercommon.createtransaction.view.main.CreateTransactionFragment;

import app.di2.ActivityComponentImpl;
import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;

import app.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import zl.f_2;
import zl.j_2;

import preferences.AppPreferences;

import app.functions.ObservableViewState;

import app.evsavan.FormStateViewModel;

public abstract class CreateTransactionFragmentBase extends BaseFragment implements bm.b_2 {
    public volatile f_2 generatedComponent;
    public final Object componentLock = new Object();
    public j_2 componentManager;
    public boolean injected;
    public boolean membersInjected = false;

    @Override
    public final Object a() {
        // Double-checked locking: the volatile field skips the lock after the first build, and the
        // inner null check stops two threads from each creating an f_2.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new f_2(this);
                }
            }
        }
        return this.generatedComponent.a();
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and the flag is still false. Once the
        // flag is set, the existing wrapper is returned even after the base context is gone.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return al.g_2.m1(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        // The body runs once, so later contexts do not replace the first wrapper or flag.
        if (this.componentManager == null) {
            this.componentManager = new j_2(super.getContext(), this);
            this.injected = o7.j_2.S(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j_2 contextWrapper = this.componentManager;
        // A second attach is allowed only when the wrapper's activity is the same one. A different
        // activity makes the check fail with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    public final void injectIfNeeded() {
        if (this.membersInjected) {
            return;
        }
        // Set first so re-entrant or repeated calls return at once and no provider is asked twice.
        this.membersInjected = true;
        AddaFragmentComponentEntry componentEntry = (AddaFragmentComponentEntry) a();
        // Requires the concrete subclass to be CreateTransactionFragment, or the cast throws
        // ClassCastException.
        CreateTransactionFragment fragment = (CreateTransactionFragment) this;
        RemoteConfigProvider remoteConfigProvider = (RemoteConfigProvider) componentEntry;
        AppComponent appComponent = remoteConfigProvider.appComponent;
        fragment.localeHelper = appComponent.newSessionTracker();
        fragment.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
        // The last three fields are read from the activity-level component, not the app component
        // used above.
        ActivityComponentImpl component = remoteConfigProvider.activityComponent;
        fragment.toolbarEventsObserver = (ObservableViewState) component.secondProvider.get();
        fragment.eventTracker = component.applicationContextFactory();
        fragment.toolbarPartnerEventsObserver = (FormStateViewModel) component.thirdProvider.get();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a j_2 built from it and this fragment, so views inflated
        // here see that context.
        return baseLayoutInflater.cloneInContext(new j_2(baseLayoutInflater, this));
    }
}
