/*
 * Gives a fragment a Hilt-style dependency component and fills its injected fields on the first
 * attach. Both onAttach overloads build the HiltContextWrapper through initializeComponentManager
 * and then call injectIfNeeded. injectIfNeeded gets the component from generatedComponent and
 * writes three fields of the fragment. getContext and onGetLayoutInflater hand out that same
 * wrapper, so views and callers see the component-aware context. The component manager is created
 * once under a lock, and the injected flag turns any later attach into a no-op for injection.
 */
package account.profile.lambdas;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.brisaza.account.view.profile.AccountProfileFragment;

import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import app.functions.ObservableViewState;
import app.ledger.ui.LedgerScreens;
import app.ui.base.BaseFragment;
import checks.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.util2.BankingUtils;
import managers.ComponentManager;
import managers.HiltContextWrapper;
import preferences.AppPreferences;

public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManager {
  public HiltContextWrapper componentManager;
  public boolean directBootAware;

  /**
   * Volatile so that the unlocked read in generatedComponent sees a fully constructed manager and
   * not a partly built one.
   */
  public volatile ComponentManager generatedComponentManager;

  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the first null test skips the lock on every call after the first,
    // and the second test stops two threads that both saw null from each creating a manager.
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new ComponentManager(this);
        }
      }
    }
    return generatedComponentManager.createComponent();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // A non-null wrapper means an earlier attach happened, and its context must be this same
    // activity; otherwise the check fails with the message below.
    Preconditions.check(
      componentManager == null || ComponentManager.contextOf(componentManager) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be"
        + " retained.");
    initializeComponentManager();
    injectIfNeeded();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the wrapper, so views inflated for this fragment resolve their
    // context through the component-aware wrapper.
    return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // While the base fragment has no context, this returns null unless directBootAware is set; in
    // every other case it builds the wrapper if needed and returns it.
    if (super.getContext() == null && !directBootAware) {
      return null;
    } else {
      initializeComponentManager();
      return componentManager;
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentManager();
    injectIfNeeded();
  }

  public final void injectIfNeeded() {
    if (!injected) {
      // The flag is set before the lookups below, so an exception partway through is not retried
      // on the next attach.
      injected = true;
      AppComponentsProvider provider = (AppComponentsProvider) this.generatedComponent();
      // The cast requires the concrete instance to be an AccountProfileFragment; any other
      // subclass fails here with a ClassCastException.
      BaseFragment fragment = (AccountProfileFragment) this;
      RemoteConfigProvider fragmentComponent = (RemoteConfigProvider) provider;
      AppComponent appComponent = fragmentComponent.appComponent;
      fragment.localeHelper = appComponent.newSessionTracker();
      fragment.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
      // The activity's ObservableViewState (its second provider), shared with the activity.
      fragment.toolbarEventsObserver = (ObservableViewState) fragmentComponent.activityComponent.secondProvider.get();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return LedgerScreens.createLedgerViewModel(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Only the first call creates the wrapper; directBootAware is read from the context of that
   * moment and is not refreshed later.
   */
  public final void initializeComponentManager() {
    if (componentManager == null) {
      componentManager = new HiltContextWrapper(super.getContext(), this);
      directBootAware = BankingUtils.isFragmentContextFixDisabled(super.getContext());
    }
  }
}
