/*
 * Supplies the PreferencesSelectionSheet bottom sheet with its dependency component and a wrapped
 * context. On attach the wrapper is created first and fields are injected second. inject pulls two
 * objects from the app-level part of the component, which generatedComponent builds on first use.
 * The layout inflater and getContext both return wrappers bound to this sheet.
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
import app.ledger.ui.LedgerScreens;
import managers.ComponentManager;
import managers.HiltContextWrapper;
import preferences.AppPreferences;
import app.ui.base.BaseBottomSheetFragment;
import app.util2.BankingUtils;
import com.brisaza.trucker.dashboard.preference.view.PreferencesSelectionSheet;

public abstract class PreferencesSelectionSheetBase extends BaseBottomSheetFragment implements GeneratedComponentManager    {
  public HiltContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  public volatile ComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override()
  public final Object generatedComponent() {
    // Only creation is locked; once the volatile field is set, every call reads it without
    // synchronizing and asks the same manager for its component.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override()
  public final Context getContext() {
    // Returns null while detached and the fix flag is false, which is the flag's value until
    // initializeComponentContext first runs.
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
    // A non-null wrapper means an earlier attach happened, and it must unwrap to this activity, so
    // a sheet kept across activities fails here.
    Checks.checkState(wrapper == null || ComponentManager.unwrapActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  public final void initializeComponentContext() {
    // The flag is read once, from the base context at the first attach; later calls keep both the
    // wrapper and the flag unchanged.
    if (contextWrapper == null) {
      contextWrapper = new HiltContextWrapper(super.getContext(), this);
      disableGetContextFix = BankingUtils.isFragmentContextFixDisabled(super.getContext() );
    }
  }

  public final void inject() {
    if (!injected) {
      injected = true;
      PreferencesSelectionSheet_GeneratedInjectorEntryPoint entryPoint = (PreferencesSelectionSheet_GeneratedInjectorEntryPoint) generatedComponent();
      // Throws ClassCastException if a subclass other than PreferencesSelectionSheet extends this
      // base.
      BaseBottomSheetFragment sheet = (PreferencesSelectionSheet) this;
      AppComponent appComponent = ((RemoteConfigProvider) entryPoint).appComponent;
      sheet.localeHelper = appComponent.newSessionTracker();
      sheet.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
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
