/*
 * Supplies PreferenceFragment with its dependency component and a wrapped context. Either onAttach
 * overload first builds the context wrapper and then injects fields. inject pulls app-level and
 * activity-level objects out of the component that generatedComponent creates lazily. getContext
 * and onGetLayoutInflater hand out wrappers, so code running in the fragment resolves through this
 * fragment's component.
 */
package app.filters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import checks.Checks;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import app.functions.ObservableViewState;
import app.ledger.ui.LedgerScreens;
import managers.ComponentManager;
import managers.HiltContextWrapper;
import preferences.AppPreferences;
import app.ui.base.BaseFragment;
import app.util2.BankingUtils;
import com.brisaza.trucker.dashboard.preference.view.PreferenceFragment;

public abstract class PreferenceFragmentBase extends BaseFragment implements GeneratedComponentManager    {
  public HiltContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  /**
   * Volatile so that a thread that sees it non-null without the lock also sees the fully built
   * manager.
   */
  public volatile ComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override()
  public final Object generatedComponent() {
    // Double-checked locking: the outer test skips the lock once the manager exists, and the inner
    // one keeps two racing threads from each building one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager.get();
  }

  @Override()
  public final Context getContext() {
    // Before the first attach the base context is null and the flag is still false, so callers get
    // null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override()
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override()
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    HiltContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach must belong to this same activity; otherwise the check
    // fails rather than reuse a context tied to another activity.
    Checks.checkState(wrapper == null || ComponentManager.unwrapActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = new HiltContextWrapper(super.getContext(), this);
      disableGetContextFix = BankingUtils.isFragmentContextFixDisabled(super.getContext() );
    }
  }

  public final void inject() {
    // Set before anything is resolved, so the second onAttach path finds it true and injects
    // nothing again.
    if (!injected) {
      injected = true;
      PreferenceFragment_GeneratedInjectorEntryPoint entryPoint = (PreferenceFragment_GeneratedInjectorEntryPoint) generatedComponent();
      BaseFragment fragment = (PreferenceFragment) this;
      RemoteConfigProvider component = (RemoteConfigProvider) entryPoint;
      AppComponent appComponent = component.appComponent;
      fragment.localeHelper = appComponent.newSessionTracker();
      fragment.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
      fragment.toolbarEventsObserver = (ObservableViewState) component.activityComponent.secondProvider.get();
    }
  }

  @Override()
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
  }

  @Override()
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return LedgerScreens.newRetDoConfig(this, super.getDefaultViewModelProviderFactory());
  }
}
