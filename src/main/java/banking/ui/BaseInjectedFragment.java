/*
 * Bottom-sheet base that wires Hilt-style field injection into a fragment that must be a
 * BankPickerSheet at run time, since injectOnce casts this to that type. Both attach overloads run
 * initContext and then injectOnce. initContext builds componentContext once from the base context,
 * and injectOnce fetches the component through a() and copies four services into the subclass
 * fields. getContext and onGetLayoutInflater hand out componentContext or a fresh zl.j_2 in place
 * of the plain base context.
 */
package banking.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBottomSheetFragment;
import app.cache.LocalizedText;
import app.di2.RemoteConfigProvider;
import app.holder.UeHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import preferences.AppPreferences;

public abstract class BaseInjectedFragment extends BaseBottomSheetFragment implements bm.b_2 {

  public final Object componentLock = new Object();

  /**
   * Volatile so that a thread which skips the lock in a() still sees a fully built manager.
   */
  public volatile zl.f_2 componentManager;

  public zl.j_2 componentContext;

  public boolean contextReady;

  public boolean injected = false;

  @Override
  public final Object a() {
    // The check is repeated inside the lock so two threads racing on first use create only one
    // manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new zl.f_2(this);
        }
      }
    }
    return componentManager.a();
  }

  @Override
  public final Context getContext() {
    // Example: once an attach has set contextReady to true, a later call with no base context
    // still returns the cached componentContext instead of null.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return al.g_2.m1(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContext() {
    if (componentContext == null) {
      // Reads super.getContext(), not this.getContext(), because the getContext override calls
      // back into this method.
      componentContext = new zl.j_2(super.getContext(), this);
      contextReady = o7.j_2.S(super.getContext());
    }
  }

  // Injects the fragment's dependencies once per instance.
  public final void injectOnce() {
    if (injected) {
      return;
    }
    // Set before the lookups, so if a provider throws, later attaches do not retry injection.
    injected = true;
    RemoteConfigProvider fragmentComponent = (RemoteConfigProvider) a();
    BankPickerSheet injectedFragment = (BankPickerSheet) this;
    injectedFragment.localeHelper = fragmentComponent.appComponent.newSessionTracker();
    injectedFragment.errorNotifier = (AppPreferences) fragmentComponent.appComponent.appPreferencesProvider.get();
    injectedFragment.translationHelper = (LocalizedText) fragmentComponent.appComponent.localizedText.get();
    injectedFragment.bankModule = (UeHolder) fragmentComponent.appComponent.ueHolderProvider.get();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectOnce();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new zl.j_2(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Copied before initContext so that a first attach sees null and passes the check.
    zl.j_2 componentContext = this.componentContext;
    // Passes on first attach, or when findActivity of the built context equals this activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectOnce();
  }
}
