/*
 * Provides UploadSheetFragment with a HiltContextWrapper context and field injection from a
 * ComponentManager that is built lazily. Either onAttach overload creates the wrapper and then
 * runs injectIfNeeded. That method sets localeHelper and errorNotifier from AppComponent and sets
 * initializer from the component's activityComponent. The manager, wrapper and flags are
 * per-fragment state shared by these methods.
 */
package app.bookings.ui2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ledger.ui.LedgerScreens;
import checks.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.util2.BankingUtils;
import managers.ComponentManager;
import managers.HiltContextWrapper;

public abstract class HiltUploadSheetFragment extends app.ui.base.BaseBottomSheetFragment implements GeneratedComponentManager {

  /**
   * Volatile for the double-checked locking in generatedComponent, so another thread never reads a
   * partly constructed manager.
   */
  public volatile ComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public HiltContextWrapper componentContext;

  public boolean hasComponentContext;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return LedgerScreens.createLedgerViewModel(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new HiltContextWrapper(super.getContext(), this);
      hasComponentContext = BankingUtils.isFragmentContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !hasComponentContext) {
      // Null is returned only when there is no base context and hasComponentContext is false. In
      // every other case the cached wrapper is returned, created first if needed.
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if an earlier attach left a wrapper tied to a different activity. On the first attach
    // there is no wrapper, so it passes.
    Preconditions.checkArgument(
        componentContext == null
            || ComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectIfNeeded();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectIfNeeded();
  }

  // Injects the fragment's dependencies from the generated component only once.
  public final void injectIfNeeded() {
    if (!injected) {
      // Set before the lookups, so later onAttach calls skip injection even if a cast below
      // throws.
      injected = true;
      app.bookings.ui2.UploadSheetFragmentComponent c = ((app.bookings.ui2.UploadSheetFragmentComponent) generatedComponent());
      // Held as UploadSheetFragment so that initializer can be assigned. Any other subclass fails
      // this cast.
      UploadSheetFragment fragment = (UploadSheetFragment) this;
      app.di2.RemoteConfigProvider component = (app.di2.RemoteConfigProvider) c;
      app.di2.AppComponent appComponent = component.appComponent;
      fragment.localeHelper = appComponent.newSessionTracker();
      fragment.errorNotifier = (preferences.AppPreferences) appComponent.appPreferencesProvider.get();
      // Unlike the other two fields, initializer comes from the component's activityComponent
      // rather than from appComponent.
      fragment.initializer = component.activityComponent.activityContextFactory();
    }
  }

  public boolean injected = false;
}
