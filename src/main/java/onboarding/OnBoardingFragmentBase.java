/*
 * Gives the onboarding fragment its injected dependencies and a context bound to its own
 * component. Attaching creates the wrapper once, then inject runs a single time and fills four
 * fields: two from the app-level component and two from the activity-level one, including
 * startupInitializer from navigator(). The component comes from a ComponentManager that
 * generatedComponent makes at most once under componentLock.
 */
package onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import checks.Checks;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di2.ActivityComponentImpl;
import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import app.functions.ObservableViewState;
import app.ledger.ui.LedgerScreens;
import managers.ComponentManager;
import managers.HiltContextWrapper;
import preferences.AppPreferences;
import app.ui.base.BaseFragment;
import app.util2.BankingUtils;
import com.brisaza.onboarding.views.OnBoardingFragment;

/**
 * Supplies the dependency component and the wrapped context for OnBoardingFragment. inject() casts
 * this to OnBoardingFragment, so no other subclass may extend it.
 */
public abstract class OnBoardingFragmentBase extends BaseFragment implements GeneratedComponentManager    {
  public HiltContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  /**
   * Volatile because it is read outside the lock in generatedComponent and must be seen fully
   * constructed.
   */
  public volatile ComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards inject so that the two onAttach overloads, or a repeated attach, assign the fields only
   * once.
   */
  public boolean injected = false;

  @Override()
  public final Object generatedComponent() {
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
    // With no base context and the fix flag unset, which holds before the first attach, this
    // returns null rather than building a wrapper.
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
    // The first attach passes because no wrapper exists yet; any later attach must come from the
    // activity that the wrapper holds.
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
    if (!injected) {
      injected = true;
      OnBoardingFragment_GeneratedInjectorEntryPoint entryPoint = (OnBoardingFragment_GeneratedInjectorEntryPoint) generatedComponent();
      OnBoardingFragment fragment = (OnBoardingFragment) this;
      RemoteConfigProvider component = (RemoteConfigProvider) entryPoint;
      AppComponent appComponent = component.appComponent;
      fragment.localeHelper = appComponent.newSessionTracker();
      fragment.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
      // The activity-level component supplies the last two fields; its provider result is cast to
      // ObservableViewState.
      ActivityComponentImpl activityComponent = component.activityComponent;
      fragment.toolbarEventsObserver = (ObservableViewState) activityComponent.secondProvider.get();
      fragment.startupInitializer = activityComponent.navigator();
    }
  }

  @Override()
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater with a new wrapper bound to this fragment, so inflated views
    // resolve through its component.
    return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
  }

  @Override()
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return LedgerScreens.newRetDoConfig(this, super.getDefaultViewModelProviderFactory());
  }
}
