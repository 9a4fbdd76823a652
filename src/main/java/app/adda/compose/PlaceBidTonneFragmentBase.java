/*
 * Gives PlaceBidTonneFragment a lazily created Hilt component, a HiltContextWrapper context and
 * one-time field injection. Either onAttach overload checks the host activity, builds the wrapper
 * and then injects. Injection reads from both the app and activity components. It casts this to
 * PlaceBidTonneFragment, so that must be the concrete class.
 */
package app.adda.compose;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.cache.LocalizedText;
import app.di2.RemoteConfigProvider;
import app.functions.ObservableViewState;
import app.ledger.ui.LedgerScreens;
import app.ui.base.BaseFragment;
import app.util2.BankingUtils;
import com.brisaza.trucker.dashboard.adda.view.PlaceBidTonneFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import managers.ComponentManager;
import managers.HiltContextWrapper;
import holders.SlotHolder;
import dagger.hilt.internal.Preconditions;
import preferences.AppPreferences;

public abstract class PlaceBidTonneFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that generatedComponent's check outside the lock sees a manager created on
     * another thread.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public HiltContextWrapper componentContext;
    public boolean contextAvailable;


    @Override
    public final Context getContext() {
        // Gives null only when there is no host context and contextAvailable is false; otherwise
        // the wrapper is created on first use and returned.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    public final void initContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = new HiltContextWrapper(super.getContext(), this);
            // contextAvailable is taken once, from the host context present when the wrapper is
            // first built.
            this.contextAvailable = BankingUtils.isFragmentContextFixDisabled(super.getContext());
        }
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
        // The clone's context is a wrapper around the original inflater and this fragment, so
        // views inflated with it see that wrapper.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    public final void injectDependencies() {
        if (this.injected) {
            return;
        }
        // Set before the component is touched, so the repeat call from the other onAttach overload
        // returns here.
        this.injected = true;
        PlaceBidTonneComponent placeBidTonneComponent = (PlaceBidTonneComponent) this.generatedComponent();
        PlaceBidTonneFragment placeBidTonneFragment = (PlaceBidTonneFragment) this;
        RemoteConfigProvider remoteConfigProvider = (RemoteConfigProvider) placeBidTonneComponent;
        placeBidTonneFragment.localeHelper = remoteConfigProvider.appComponent.newSessionTracker();
        placeBidTonneFragment.errorNotifier = (AppPreferences) remoteConfigProvider.appComponent.appPreferencesProvider.get();
        // toolbarEventsObserver comes from the activity component; uiEventObserver below comes
        // from the app component's slot holder provider.
        placeBidTonneFragment.toolbarEventsObserver = (ObservableViewState) remoteConfigProvider.activityComponent.secondProvider.get();
        LocalizedText localizedText = (LocalizedText) remoteConfigProvider.appComponent.localizedText.get();
        placeBidTonneFragment.uiEventObserver = (SlotHolder) remoteConfigProvider.appComponent.slotHolderProvider.get();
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
        // An existing wrapper must point to the same activity, otherwise the check fails with the
        // given message; with no wrapper yet it passes.
        Preconditions.checkState(hiltContextWrapper == null || ComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectDependencies();
    }
}
