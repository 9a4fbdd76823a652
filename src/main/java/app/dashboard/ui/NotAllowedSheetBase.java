/*
 * Base class that hooks the NotAllowedSheet bottom sheet into Hilt. It wraps the host context and
 * inflater in HiltContextWrapper, creates the ComponentManager lazily under componentLock, and
 * injects fields once when it attaches. Only the app component is used: it supplies the locale
 * helper and the error notifier.
 */
package app.dashboard.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBottomSheetFragment;
import checks.Preconditions;
import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import dagger.hilt.internal.GeneratedComponentManager;
import app.ledger.ui.LedgerScreens;
import managers.ComponentManager;
import managers.HiltContextWrapper;
import preferences.AppPreferences;
import app.util2.BankingUtils;

import com.brisaza.trucker.dashboard.home.view.NotAllowedSheet;

public abstract class NotAllowedSheetBase extends BaseBottomSheetFragment implements GeneratedComponentManager
{

    public NotAllowedSheetBase()
    {
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Context getContext()
    {
        // Null only while there is no host context and contextReady is false; once contextReady is
        // true, the existing wrapper outlives the host context.
        if(super.getContext() == null && !contextReady)
            return null;
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // The superclass's default factory is passed through LedgerScreens together with this
        // sheet.
        return LedgerScreens.createLedgerViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext()
    {
        // Built once, around the host context present at that moment; contextReady is captured
        // alongside it and never updated afterwards.
        if(contextWrapper == null)
        {
            contextWrapper = new HiltContextWrapper(super.getContext(), this);
            contextReady = BankingUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    public HiltContextWrapper contextWrapper;
    public boolean contextReady;
    /**
     * volatile so the unlocked check in generatedComponent sees a fully published manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock;

    public boolean injected;

    @Override
    public final Object generatedComponent()
    {
        // Double-checked locking: the lock is taken only while the manager is missing, and the
        // inner check keeps racing threads from creating two.
        if(componentManager == null)
            synchronized(componentLock)
            {
                if(componentManager == null)
                    componentManager = new ComponentManager(this);
            }
        return componentManager.generatedComponent();
    }

    public final void injectMembers()
    {
        if(!injected)
        {
            // Set before any lookup, so if a cast or provider fails, injection is not attempted
            // again.
            injected = true;
            // The component must implement NotAllowedSheetEntryPoint and be a
            // RemoteConfigProvider, or these casts throw.
            NotAllowedSheetEntryPoint entryPoint = (NotAllowedSheetEntryPoint)generatedComponent();
            BaseBottomSheetFragment fragment = (NotAllowedSheet)this;
            AppComponent appComponent = ((RemoteConfigProvider)entryPoint).appComponent;
            fragment.localeHelper = appComponent.newSessionTracker();
            fragment.errorNotifier = (AppPreferences)appComponent.appPreferencesProvider.get();
        }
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
        // Views this sheet inflates get a component-aware context wrapped around the inflater's
        // own.
        return result.cloneInContext(new HiltContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // Fails when the sheet is re-attached to an activity other than the one the wrapper was
        // built on; a first attach always passes.
        Preconditions.checkState(contextWrapper == null || ComponentManager.contextOf(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectMembers();
    }
}
