/*
 * Base of EntryDetailFragment that creates its Hilt component lazily, wraps its context, and
 * injects its fields once when attached. onAttach calls initContextWrapper and then
 * injectFragment, which reads the component through generatedComponent. The base also gives the
 * fragment's result handlers their shared helpers. showResult runs a success callback, often
 * reloadEntries, or hides the loading and shows the error. reloadEntries asks the view model to
 * load the account entries for the entry id and account type lazies.
 */
package entrydetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.brisaza.base.Resource;
import com.brisaza.ledgercommon.LedgerCommonViewModel;
import com.brisaza.ledgercommon.enums.AccountType;
import com.brisaza.ledgercommon.transactiondetail.view.EntryDetailFragment;

import app.di.fragments.ComponentHolder;
import app.di2.ActivityComponentImpl;
import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import app.functions.ObservableViewState;
import app.ledger.ui.LedgerScreens;
import app.ui.base.BaseFragment;
import app.ui5.TextFieldState;
import app.util2.BankingUtils;
import checks.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import managers.ComponentManager;
import managers.HiltContextWrapper;
import preferences.AppPreferences;

/**
 * Supplies the Hilt component and injects EntryDetailFragment once on attach; also the members
 * its handlers read (the view model, entry id and account type lazies, the progress and results).
 */
public abstract class Hilt_EntryDetailFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Built on the first initContextWrapper call and reused after that.
     */
    public HiltContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    /**
     * Volatile and guarded by componentManagerLock, so the manager is built once even when several
     * threads ask at the same time.
     */
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists. The inner check stops a second
        // thread from building another manager after waiting for the lock.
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
        // While detached, this returns null unless the fix is disabled. In that case the wrapper
        // from the earlier attach is returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Default view models come from LedgerScreens' factory, which is given the fragment's own
        // default factory.
        return LedgerScreens.createLedgerViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper. contextFixDisabled is read at that same moment
        // and is not read again.
        if (this.contextWrapper == null) {
            this.contextWrapper = new HiltContextWrapper(super.getContext(), this);
            this.contextFixDisabled = BankingUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first, so super.getContext is set before the wrapper is built.
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each inflater is cloned with a new wrapper around it, not with the cached
        // contextWrapper.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper wrapper = this.contextWrapper;
        // A fragment attached again to a different activity fails this check. A first attach, with
        // no wrapper yet, always passes.
        Preconditions.checkState(wrapper == null || ComponentManager.unwrapActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    public final void injectFragment() {
        // Both onAttach overloads may run on one attach. The flag makes the second call, and any
        // later attach, skip injection.
        if (!this.injected) {
            this.injected = true;
            // The component must be both a ComponentHolder and a RemoteConfigProvider, since it is
            // cast to each.
            ComponentHolder componentHolder = (ComponentHolder) generatedComponent();
            EntryDetailFragment fragment = (EntryDetailFragment) this;
            RemoteConfigProvider remoteConfigProvider = (RemoteConfigProvider) componentHolder;
            AppComponent appComponent = remoteConfigProvider.appComponent;
            // localeHelper and errorNotifier come from the app component. The toolbar state and
            // observer come from the activity component.
            fragment.localeHelper = appComponent.newSessionTracker();
            fragment.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
            ActivityComponentImpl activityComponent = remoteConfigProvider.activityComponent;
            fragment.toolbarEventsObserver = (ObservableViewState) activityComponent.secondProvider.get();
            fragment.ledgerToolbarEventsState = (TextFieldState) activityComponent.firstProvider.get();
        }
    }

    public final lazyvalues.Lazy<LedgerCommonViewModel> getViewModel() {
        return ((EntryDetailFragment) this).getViewModelLazy();
    }

    @SuppressWarnings("unchecked")
    public final kotlin.Lazy<String> getEntryId() {
        return ((EntryDetailFragment) this).entryIdLazy;
    }

    @SuppressWarnings("unchecked")
    public final kotlin.Lazy<AccountType> getAccountType() {
        return ((EntryDetailFragment) this).accountTypeLazy;
    }

    public final void hideProgress() {
        hideLoading();
    }

    /** Reloads the entry's account entries. */
    public final void reloadEntries() {
        // Reading the three lazies here makes the first reload create the view model and read the
        // arguments if nothing did so before.
        getViewModel().getValue().loadAccountEntries(getEntryId().getValue(), getAccountType().getValue());
    }

    /** Runs onSuccess for a success; an error hides the progress and shows the error. */
    public final void showResult(Resource<?> resource, Function0<Unit> onSuccess) {
        // A resource that is neither Success nor ResourceError is ignored.
        if (resource instanceof Resource.Success) {
            onSuccess.invoke();
        } else if (resource instanceof Resource.ResourceError) {
            hideProgress();
            AppPreferences.Companion.showErrorDialog(requireContext(), resource);
        }
    }
}
