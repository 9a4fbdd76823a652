/*
 * Base class that hooks a fragment into Hilt. It wraps the host context and layout inflater in
 * HiltContextWrapper, builds its ComponentManager lazily under a lock, and fills the concrete
 * DeleteAccountFragment's fields from the generated component when it attaches. Both onAttach
 * overloads make sure the wrapper exists and then inject, and the injected flag limits injection
 * to one run. The app component supplies the locale helper and error notifier; the activity
 * component supplies the toolbar observer and the navigator.
 */
package app.dashboard.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;
import checks.Preconditions;
import app.di2.ActivityComponentImpl;
import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import app.functions.ObservableViewState;
import dagger.hilt.internal.GeneratedComponentManager;
import app.ledger.ui.LedgerScreens;
import managers.ComponentManager;
import managers.HiltContextWrapper;
import preferences.AppPreferences;
import app.util2.BankingUtils;

import com.brisaza.trucker.dashboard.home.view.DeleteAccountFragment;

public abstract class DeleteAccountFragmentBase extends BaseFragment implements GeneratedComponentManager
{

    public DeleteAccountFragmentBase()
    {
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Context getContext()
    {
        // Returns null only while there is no host context and contextReady is false. Once
        // contextReady is true, the existing wrapper is returned even after the host context is
        // gone.
        if(super.getContext() == null && !contextReady)
            return null;
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // The superclass's default factory is passed through LedgerScreens together with this
        // fragment.
        return LedgerScreens.createLedgerViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext()
    {
        // The wrapper is created once, around the host context present at that moment.
        // contextReady is taken from BankingUtils at the same time and is never updated
        // afterwards.
        if(contextWrapper == null)
        {
            contextWrapper = new HiltContextWrapper(super.getContext(), this);
            contextReady = BankingUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    public HiltContextWrapper contextWrapper;
    public boolean contextReady;
    /**
     * volatile so the unlocked null check in generatedComponent sees a fully published manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock;

    public boolean injected;

    @Override
    public final Object generatedComponent()
    {
        // Double-checked locking: the lock is taken only while the manager is missing, and the
        // second check keeps two racing threads from each creating one.
        if(componentManager == null)
            synchronized(componentLock)
            {
                if(componentManager == null)
                    componentManager = new ComponentManager(this);
            }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);
        ensureContext();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views this fragment inflates get a component-aware context wrapped around the inflater's
        // own.
        return result.cloneInContext(new HiltContextWrapper(result, this));
    }

    public final void injectMembers()
    {
        if(!injected)
        {
            // The flag is set before any lookup, so if a cast or provider fails, injection is not
            // attempted again.
            injected = true;
            // The component must be both a DeleteAccountEntryPoint and a RemoteConfigProvider, or
            // these casts throw.
            DeleteAccountEntryPoint entryPoint = (DeleteAccountEntryPoint)generatedComponent();
            DeleteAccountFragment fragment = (DeleteAccountFragment)this;
            RemoteConfigProvider component = (RemoteConfigProvider)entryPoint;
            AppComponent appComponent = component.appComponent;
            fragment.localeHelper = appComponent.newSessionTracker();
            fragment.errorNotifier = (AppPreferences)appComponent.appPreferencesProvider.get();
            ActivityComponentImpl activityComponent = component.activityComponent;
            fragment.toolbarEventsObserver = (ObservableViewState)activityComponent.secondProvider.get();
            fragment.navigator = activityComponent.navigator();
        }
    }

    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // Attaching to a different activity from the one the wrapper was built on fails this
        // check. A first attach, with no wrapper yet, always passes.
        Preconditions.checkState(contextWrapper == null || ComponentManager.contextOf(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectMembers();
    }
}
