/*
 * Supplies BookingReAssignmentBottomSheet with a HiltContextWrapper context and injected fields
 * from a ComponentManager that is created lazily. The first onAttach of either overload builds the
 * wrapper and runs injectIfNeeded. Because that method casts this to
 * BookingReAssignmentBottomSheet, any other subclass fails there. generatedComponent and
 * getContext share the per-instance manager and wrapper, while onGetLayoutInflater wraps its own
 * inflater.
 */
package app.bookings.ui2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBottomSheetFragment;
import com.brisaza.bookings.view.bottomsheet.BookingReAssignmentBottomSheet;
import dagger.hilt.internal.GeneratedComponentManager;
import checks.Preconditions;
import app.util2.BankingUtils;
import managers.ComponentManager;
import managers.HiltContextWrapper;
import app.ledger.ui.LedgerScreens;

public abstract class HiltBookingReAssignmentBottomSheet extends app.ui.base.BaseBottomSheetFragment implements GeneratedComponentManager {

  /**
   * Volatile so that the lock-free first check in generatedComponent never sees a half-built
   * manager. The synchronized second check keeps it to one instance.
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
    // Null comes back only while no base context exists and hasComponentContext is false. Once
    // that flag is true, the cached wrapper outlives the base context.
    if (super.getContext() == null && !hasComponentContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a fresh HiltContextWrapper built from the inflater, separate from
    // componentContext.
    return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing wrapper must belong to the same activity, so reattaching to a different activity
    // fails here instead of keeping a stale context.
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
      // Marked first, so a repeat call from the other onAttach overload, or a call after a failed
      // cast, does nothing.
      injected = true;
      NotifySuccessTask3 c = ((NotifySuccessTask3) generatedComponent());
      BaseBottomSheetFragment fragment = (BookingReAssignmentBottomSheet) this;
      // The component object must also be a RemoteConfigProvider, whose appComponent field
      // supplies both injected values.
      app.di2.AppComponent appComponent = ((app.di2.RemoteConfigProvider) c).appComponent;
      fragment.localeHelper = appComponent.newSessionTracker();
      fragment.errorNotifier = (preferences.AppPreferences) appComponent.appPreferencesProvider.get();
    }
  }

  public boolean injected = false;
}
