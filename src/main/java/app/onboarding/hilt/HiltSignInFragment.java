/*
 * Base class that does Hilt field injection for SignInFragment. Either onAttach overload first
 * builds componentManager from the base context, then runs inject once. inject uses the component
 * returned by a() to fill localeHelper, errorNotifier and toolbarEventsObserver from app-level and
 * activity-level providers. getContext and the layout inflater expose contexts built with this
 * fragment, and the view-model factory is passed through createLedgerViewModel.
 */
package app.onboarding.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.x1_2;

import app.util2.BankingUtils;
import app.ui.base.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import app.di2.ActivityComponentImpl;
import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import preferences.AppPreferences;
import app.ui.compose.FlowCollectKt;
import app.functions.ObservableViewState;

import com.brisaza.onboarding.signin.view.SignInFragment;

public abstract class HiltSignInFragment extends BaseFragment implements bm.b_2 {
    /**
     * Written once, under componentLock, by a(). It is volatile so the unlocked null check sees a
     * holder published by another thread.
     */
    public volatile zl.f_2 componentHolder;
    public final Object componentLock = new Object();
    public boolean injected;
    public zl.j_2 componentManager;
    public boolean injectionDone = false;

    @Override
    public final Object a() {
        // The first check skips locking after creation. The second check, inside the lock, keeps
        // two racing threads from building separate holders.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new zl.f_2(this);
                }
            }
        }
        return this.componentHolder.a();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and injected is false. Otherwise it
        // makes sure componentManager exists and returns it, even after the base context is gone.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        componentContext();
        return this.componentManager;
    }

    @Override
    public final x1_2 getDefaultViewModelProviderFactory() {
        return FlowCollectKt.createLedgerViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public final void componentContext() {
        if (this.componentManager == null) {
            // Created only on the first call, from the base context at that moment. injected is
            // taken from isFragmentContextFixDisabled at the same time and is never changed
            // afterwards.
            this.componentManager = new zl.j_2(super.getContext(), this);
            this.injected = BankingUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Order matters: componentManager is set up before inject reads the component.
        this.componentContext();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new zl.j_2(inflater, this));
    }

    public final void inject() {
        // Guards against a second injection when both onAttach overloads run for the same attach.
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;

        SignInFragment fragment = (SignInFragment) this;
        // The object from a() must cast to ParcelableRecordFour and RemoteConfigProvider. Its
        // appComponent and activityComponent are the sources for the field values.
        ParcelableRecordFour injector = (ParcelableRecordFour) this.a();
        RemoteConfigProvider fragmentComponent = (RemoteConfigProvider) injector;
        AppComponent appComponent = fragmentComponent.appComponent;
        fragment.localeHelper = appComponent.newSessionTracker();
        fragment.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
        ActivityComponentImpl activityComponent = fragmentComponent.activityComponent;
        fragment.toolbarEventsObserver = (ObservableViewState) activityComponent.secondProvider.get();
        activityComponent.applicationContextFactory();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Allows the first attach (componentManager still null) or a re-attach to the same
        // activity, and fails for any other activity.
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.componentContext();
        this.inject();
    }
}
