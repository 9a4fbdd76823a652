/*
 * Connects the payment history fragment to dependency injection and routes its context, inflater
 * and ViewModel factory through this class. The first onAttach that runs builds contextWrapper,
 * and then inject fills four fields of PaymentHistoryFragment from the app and activity components
 * behind a(). a() creates componentManager once with double-checked locking. The contextWrapper
 * null check and the injected flag stop the second onAttach from redoing either step.
 */
package app.ledger.ui6;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.di2.ActivityComponentImpl;
import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import app.ledger.ui.LedgerScreens;
import app.ui.base.BaseFragment;
import app.util2.BankingUtils;
import app.evsavan.FormStateViewModel;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import preferences.AppPreferences;
import app.functions.ObservableViewState;
import com.brisaza.ledger.settlement.view.PaymentHistoryFragment;

public abstract class PaymentHistoryFragmentBase extends BaseFragment implements bm.b_2 {
   public zl.j_2 contextWrapper;
   public boolean disableGetContext;
   /**
    * volatile so the unlocked read in a() sees either null or a fully constructed instance.
    */
   public volatile zl.f_2 componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final Object a() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new zl.f_2(this);
            }
         }
      }
      // Each call returns whatever componentManager.a() returns; inject casts it to the entry
      // point and to RemoteConfigProvider.
      return this.componentManager.a();
   }

    public final void inject() {
      if (!this.injected) {
         this.injected = true;
         // A ClassCastException here or below leaves injected true, so inject will not try again
         // for this fragment.
         PaymentHistoryFragmentEntryPoint entryPoint = (PaymentHistoryFragmentEntryPoint) this.a();
         PaymentHistoryFragment fragment = (PaymentHistoryFragment) this;
         RemoteConfigProvider component = (RemoteConfigProvider) entryPoint;
         AppComponent appComponent = component.appComponent;
         // App-level providers fill the first two fields. The activity component fills
         // observableViewState and toolbarPartnerEventsObserver.
         fragment.localeHelper = appComponent.newSessionTracker();
         fragment.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
         // Must be non-null, or a NullPointerException stops injection after localeHelper and
         // errorNotifier are already set.
         ActivityComponentImpl activityComponent = component.activityComponent;
         fragment.toolbarEventsObserver = (ObservableViewState) activityComponent.secondProvider.get();
         fragment.toolbarPartnerEventsObserver = (FormStateViewModel) activityComponent.thirdProvider.get();
      }

   }

   @Override
    public final Context getContext() {
      // Null is returned only while disableGetContext is false and the fragment has no context.
      // Otherwise the wrapper is created if needed and returned.
      if (super.getContext() == null && !this.disableGetContext) {
          return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   @NonNull
   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return LedgerScreens.createLedgerViewModel(this, super.getDefaultViewModelProviderFactory());
   }

    public final void initContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = new zl.j_2(context, this);
         // The flag is computed once, together with the wrapper, and not refreshed later.
         this.disableGetContext = BankingUtils.isFragmentContextFixDisabled(super.getContext());
      }

   }

   @Override
    public final void onAttach(@NonNull Context context) {
      // With an activity host, AndroidX's onAttach(Context) calls onAttach(Activity) first, so by
      // this point contextWrapper and injected are usually already set.
      super.onAttach(context);
      this.initContextWrapper();
      this.inject();
   }

   @Override
    public final void onAttach(@NonNull Activity activity) {
      super.onAttach(activity);
      zl.j_2 wrapper = this.contextWrapper;
      // Passes only on first attach, or when FragmentComponentManager.findActivity(wrapper) equals the activity attaching now.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.inject();
   }

       @NonNull
       @Override
       public final LayoutInflater onGetLayoutInflater(@Nullable Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return inflater.cloneInContext(new zl.j_2(inflater, this));
   }
}
