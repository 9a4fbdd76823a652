/*
 * Fragment base that performs Hilt-style field injection for BankAccountEditFragment. injectOnce
 * casts this to that type, so another subclass would fail on attach. Each attach overload runs
 * initContext, which creates componentContext once, and then injectOnce, which takes the component
 * from a() and fills five fields. getContext and onGetLayoutInflater supply componentContext or a
 * new zl.j_2 built around the inflater, in place of the base context.
 */
package banking.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;
import com.brisaza.banking.view.BankAccountEditFragment;
import app.di2.RemoteConfigProvider;
import app.functions.ObservableViewState;
import app.holder.UeHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import holders.SlotHolder;
import preferences.AppPreferences;

public abstract class EditFragmentBase extends BaseFragment implements bm.b_2 {

  public final Object componentLock = new Object();

  /**
   * Volatile for the double-checked locking in a(), so readers outside the lock see a complete
   * object.
   */
  public volatile zl.f_2 componentManager;

  public zl.j_2 componentContext;

  public boolean contextReady;

  public boolean injected = false;

  @Override
  public final Object a() {
    // The unlocked test keeps later calls lock-free, and the locked retest ensures one manager
    // even when two threads arrive first together.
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
    // Null only when the base context is null and contextReady is false; otherwise the cached
    // componentContext is returned.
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
    // Later calls, including the second attach overload, keep the context built here.
    if (componentContext == null) {
      componentContext = new zl.j_2(super.getContext(), this);
      contextReady = o7.j_2.S(super.getContext());
    }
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
    // cloneInContext leaves the superclass inflater untouched and returns a copy bound to a zl.j_2
    // built from that inflater and this fragment.
    return inflater.cloneInContext(new zl.j_2(inflater, this));
  }

  // Injects the fragment's dependencies once per instance.
  public final void injectOnce() {
    if (injected) {
      return;
    }
    injected = true;
    // The object from a() has to be both EditFragmentComponentEntry and RemoteConfigProvider, or a
    // cast throws.
    EditFragmentComponentEntry component = (EditFragmentComponentEntry) a();
    BankAccountEditFragment injectedFragment = (BankAccountEditFragment) this;
    RemoteConfigProvider fragmentComponent = (RemoteConfigProvider) component;
    injectedFragment.localeHelper = fragmentComponent.appComponent.newSessionTracker();
    injectedFragment.errorNotifier = (AppPreferences) fragmentComponent.appComponent.appPreferencesProvider.get();
    injectedFragment.toolbarEventsObserver = (ObservableViewState) fragmentComponent.activityComponent.secondProvider.get();
    // navigator and bankSectionNotifier come from the SlotHolder and UeHolder providers on
    // appComponent.
    injectedFragment.navigator = (SlotHolder) fragmentComponent.appComponent.slotHolderProvider.get();
    injectedFragment.bankSectionNotifier = (UeHolder) fragmentComponent.appComponent.ueHolderProvider.get();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Taken before initContext, so the first attach sees null and passes.
    zl.j_2 componentContext = this.componentContext;
    // Passes on first attach, or when findActivity of the built context is this activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectOnce();
  }
}
