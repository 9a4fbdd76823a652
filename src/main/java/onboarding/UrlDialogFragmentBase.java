/*
 * Prepares UrlDialogFragment, a dialog fragment, with a context wrapper and two injected fields.
 * The first onAttach creates the wrapper and reads the context-fix flag. inject then resolves the
 * component through generatedComponent and copies localeHelper and errorNotifier from its
 * app-level part; later calls change nothing.
 */
package onboarding;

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
import app.ui.base.BaseDialogFragment;
import app.util2.BankingUtils;
import com.brisaza.onboarding.views.UrlDialogFragment;

public abstract class UrlDialogFragmentBase extends BaseDialogFragment implements GeneratedComponentManager    {
  public HiltContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  public volatile ComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override()
  public final Object generatedComponent() {
    // The unlocked check is the fast path; the locked recheck ensures a single ComponentManager
    // even when two threads arrive together.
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
    // Until initializeComponentContext runs the flag is false, so a detached dialog reports no
    // context instead of a wrapper.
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
    // Rejects reattaching to an activity other than the one the existing wrapper holds; a first
    // attach has no wrapper and passes.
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
    // Marked done before anything is resolved, so both onAttach overloads can call this without a
    // second injection.
    if (!injected) {
      injected = true;
      UrlDialogFragment_GeneratedInjectorEntryPoint entryPoint = (UrlDialogFragment_GeneratedInjectorEntryPoint) generatedComponent();
      // The cast requires the runtime class to be UrlDialogFragment, while the fields are set
      // through the base dialog type.
      BaseDialogFragment fragment = (UrlDialogFragment) this;
      AppComponent appComponent = ((RemoteConfigProvider) entryPoint).appComponent;
      fragment.localeHelper = appComponent.newSessionTracker();
      fragment.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
    }
  }

  @Override()
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
  }

  @Override()
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is passed along, and whatever newRetDoConfig returns replaces it.
    return LedgerScreens.newRetDoConfig(this, super.getDefaultViewModelProviderFactory());
  }
}
