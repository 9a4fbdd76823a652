/*
 * Gives the bottom sheet a HiltContextWrapper context and field injection from a ComponentManager
 * that is built lazily. Either onAttach overload creates the wrapper once and then calls
 * injectIfNeeded. That method takes the generated component, reaches AppComponent through
 * RemoteConfigProvider and fills localeHelper and errorNotifier. The manager, the wrapper with its
 * flag, and the injected flag are per-instance state that these methods share.
 */
package app.bookings.ui2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ledger.ui.LedgerScreens;
import app.ui.base.BaseBottomSheetFragment;
import checks.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.util2.BankingUtils;
import managers.ComponentManager;
import managers.HiltContextWrapper;

/**
 * Base for BookingDetailsSheet (the booking's buying and selling rates) only; the cast in injectIfNeeded fails for any other
 * subclass.
 */
public abstract class HiltBookingBottomSheetFragment extends app.ui.base.BaseBottomSheetFragment implements GeneratedComponentManager {

  /**
   * Volatile so that the unlocked null check in generatedComponent sees a fully constructed
   * manager, while the lock stops two managers being built.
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
      // Computed once, together with the wrapper. When it is true, getContext keeps returning the
      // wrapper even after the base context becomes null.
      hasComponentContext = BankingUtils.isFragmentContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach there is no base context and the flag is still false, so callers get null
    // rather than a wrapper around nothing.
    if (super.getContext() == null && !hasComponentContext) {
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
    // Fails when an earlier attach left a wrapper whose activity differs from this one. On a first
    // attach the wrapper is null and the check passes.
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
      // Set before the lookups, so any later onAttach call skips injection even if a cast below
      // throws.
      injected = true;
      app.bookings.ui2.BookingBottomSheetFragmentComponent c = ((app.bookings.ui2.BookingBottomSheetFragmentComponent) generatedComponent());
      BaseBottomSheetFragment fragment = (BookingDetailsSheet) this;
      app.di2.AppComponent appComponent = ((app.di2.RemoteConfigProvider) c).appComponent;
      fragment.localeHelper = appComponent.newSessionTracker();
      fragment.errorNotifier = (preferences.AppPreferences) appComponent.appPreferencesProvider.get();
    }
  }

  public boolean injected = false;
}
