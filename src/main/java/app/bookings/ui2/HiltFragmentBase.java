/*
 * Gives DocumentUploadSheet a HiltContextWrapper context and injects its fields from a
 * ComponentManager that is built on first use. Either onAttach overload creates the wrapper and
 * then runs injectIfNeeded. That method sets localeHelper and errorNotifier from AppComponent and
 * sets callback to a new DocumentResultCallback. The manager, wrapper and flags are per-instance
 * state shared by these methods.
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

public abstract class HiltFragmentBase extends app.ui.base.BaseBottomSheetFragment implements GeneratedComponentManager {

  /**
   * Volatile so that generatedComponent can skip the lock once a manager exists and still see it
   * fully built.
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
      // Returns null only while there is no base context and hasComponentContext is false.
      // Otherwise it makes sure the wrapper exists and returns it.
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call builds a new HiltContextWrapper around the inflater rather than reusing
    // componentContext.
    return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check fails if a wrapper from an earlier attach points at a different activity. With no
    // wrapper yet, it passes.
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
      // Set before the work, so later attaches never run injection again, even if a cast here
      // throws.
      injected = true;
      app.bookings.ui2.HiltFragmentBaseComponent c = ((app.bookings.ui2.HiltFragmentBaseComponent) generatedComponent());
      // Held as DocumentUploadSheet rather than the base type so that callback can be assigned.
      // Any other subclass fails this cast.
      DocumentUploadSheet fragment = (DocumentUploadSheet) this;
      app.di2.RemoteConfigProvider component = (app.di2.RemoteConfigProvider) c;
      app.di2.AppComponent appComponent = component.appComponent;
      fragment.localeHelper = appComponent.newSessionTracker();
      fragment.errorNotifier = (preferences.AppPreferences) appComponent.appPreferencesProvider.get();
      // A new DocumentResultCallback is created on injection, and the injected flag limits it to
      // one per fragment instance.
      fragment.callback = new app.common.DocumentResultCallback();
    }
  }

  public boolean injected = false;
}
