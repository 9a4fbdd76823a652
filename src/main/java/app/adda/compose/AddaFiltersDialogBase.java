/*
 * Prepares the Adda filters dialog when it attaches. It creates its component manager lazily,
 * builds one context wrapper bound to this fragment, and copies four dependencies into the
 * dialog's fields. Both onAttach overloads run createComponentContext before injectFragment. The
 * injected flag makes a second call a no-op, and getContext and the layout inflater both expose
 * the wrapper.
 */
package app.adda.compose;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.brisaza.trucker.dashboard.adda.view.AddaFiltersDialog;

import androidx.lifecycle.ViewModelProvider;
import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import app.functions.ObservableViewState;
import app.ui.base.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import holders.SlotHolder;
import preferences.AppPreferences;

public abstract class AddaFiltersDialogBase extends BaseFragment implements bm.b_2 {
    public zl.j_2 componentContext;

    public boolean injectionReady;

    /**
     * volatile plus componentLock let a() create the manager at most once, even when several
     * threads call it.
     */
    public volatile zl.f_2 componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public AddaFiltersDialogBase() {
    }

    @Override
    public final Object a() {
        // The check before the lock avoids locking once the manager exists; the check inside it
        // keeps a second thread that waited on the lock from replacing the first manager.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new zl.f_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override
    public final Context getContext() {
        // null comes back only when the host context is null and injectionReady is false;
        // otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.injectionReady) {
            return null;
        }
        createComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return al.g_2.m1(this, super.getDefaultViewModelProviderFactory());
    }

    public final void createComponentContext() {
        // The wrapper and injectionReady are fixed by the first call; later calls change neither.
        if (this.componentContext == null) {
            this.componentContext = new zl.j_2(super.getContext(), this);
            this.injectionReady = o7.j_2.S(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new zl.j_2(layoutInflater, this));
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            AddaFiltersDialogComponentEntry addaFiltersDialogComponentEntry = (AddaFiltersDialogComponentEntry) a();
            // The cast ties this base to AddaFiltersDialog; any other subclass throws
            // ClassCastException here.
            AddaFiltersDialog addaFiltersDialog = (AddaFiltersDialog) this;
            RemoteConfigProvider fragmentComponent = (RemoteConfigProvider) addaFiltersDialogComponentEntry;
            AppComponent appComponent = fragmentComponent.appComponent;
            addaFiltersDialog.localeHelper = appComponent.newSessionTracker();
            addaFiltersDialog.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
            addaFiltersDialog.toolbarEventsObserver = (ObservableViewState) fragmentComponent.activityComponent.secondProvider.get();
            addaFiltersDialog.uiEventObserver = (SlotHolder) appComponent.slotHolderProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A first attach always passes; a later attach to a different activity than the wrapper's
        // throws IllegalStateException.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentContext();
        injectFragment();
    }
}
