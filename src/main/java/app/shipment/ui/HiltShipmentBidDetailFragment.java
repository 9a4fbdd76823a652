/*
 * Base for a Compose fragment that takes its dependencies from a generated component. Both
 * onAttach overloads call super, then ensureContextWrapper, then injectFragment, so the
 * component-aware context wrapper exists before any field is filled. getContext, each inflater
 * clone and the view model factory hand out versions tied to this fragment. getView returns
 * composeView instead of the default view. getViewModel passes through to the subclass's
 * getShipmentViewModel.
 */
package app.shipment.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import app.functions.ObservableViewState;
import app.ui.base.BaseComposeFragment;
import app.util2.BankingUtils;
import checks.Checks;
import com.brisaza.trucker.dashboard.shipment.view.ShipmentBidDetailFragment;
import components.ComponentHolder;
import app.util2.BankingUtils;
import app.ledger.ui.LedgerScreens;
import managers.ComponentManager;
import managers.HiltContextWrapper;
import preferences.AppPreferences;

public abstract class HiltShipmentBidDetailFragment extends BaseComposeFragment
    implements ComponentHolder {
  public volatile ComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean contextInjected;
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The first check skips the lock once a manager exists. The second, under componentLock, stops
    // two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null only when there is no host context and contextInjected is false. That flag is
    // set only in ensureContextWrapper, so when it is true the wrapper made then is returned.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureContextWrapper();
    return componentContextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory viewModelFactory = super.getDefaultViewModelProviderFactory();
    return LedgerScreens.newRetDoConfig(this, viewModelFactory);
  }

  @Override
  public final View getView() {
    return composeView;
  }

  public HiltContextWrapper componentContextWrapper;

  public final void ensureContextWrapper() {
    // The wrapper is built once; later calls keep the first host context.
    if (componentContextWrapper == null) {
      componentContextWrapper = new HiltContextWrapper(super.getContext(), this);
      contextInjected = BankingUtils.isFragmentContextFixDisabled(super.getContext());
    }
  }

  // Fills the fragment's dependencies from the fragment component, only once.
  public final void injectFragment() {
    // Both onAttach overloads reach this method; the flag is set first, so only the first call
    // injects.
    if (!injected) {
      injected = true;
      ShipmentDetailActions hiltShipmentDetailActions = (ShipmentDetailActions) generatedComponent();
      // The cast succeeds only when this fragment is a ShipmentBidDetailFragment; any other
      // subclass throws ClassCastException here.
      BaseComposeFragment fragment = (ShipmentBidDetailFragment) this;
      RemoteConfigProvider fragmentComponent = (RemoteConfigProvider) hiltShipmentDetailActions;
      AppComponent appComponent = fragmentComponent.appComponent;
      fragment.localeHelper = appComponent.newSessionTracker();
      fragment.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
      // Unlike the other two fields, this one comes from the activity component's provider, not
      // from the app component.
      fragment.toolbarEventsObserver = (ObservableViewState) fragmentComponent.activityComponent.secondProvider.get();
      BankingUtils bankingUtils = (BankingUtils) appComponent.bankingUtilsProvider.get();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Once a wrapper exists, attaching to an activity other than the one it wraps fails this
    // check.
    Checks.checkState(
        componentContextWrapper == null
            || ComponentManager.findActivity(componentContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    injectFragment();
  }

    /** The screen's shipment view model, as its handlers name it. */
    public abstract com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel getShipmentViewModel();

    /**
     * Adds no behaviour of its own; each call asks the subclass again.
     */
    public final com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel getViewModel() {
        return getShipmentViewModel();
    }
}
