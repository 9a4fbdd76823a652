/*
 * Prepares the edit-settlement-details fragment for injection and routes its context, layout
 * inflation and ViewModel factory through this class. On attach it first builds contextWrapper
 * once. inject then pulls localeHelper and errorNotifier from the AppComponent and two toolbar
 * observers from the activity component, both reached by casting the object returned by a(). a()
 * creates its componentManager once under double-checked locking. Guards on contextWrapper and
 * injected keep the work from repeating when both onAttach overloads run.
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
import com.brisaza.ledger.settlement.view.EditSettlementDetailsFragment;

public abstract class EditSettlementDetailsFragmentBase extends BaseFragment implements bm.b_2 {
   public zl.j_2 contextWrapper;
   public boolean disableGetContext;
   /**
    * Assigned at most once in a(); volatile lets the unlocked first read see a fully built
    * instance.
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
      return this.componentManager.a();
   }

    public final void inject() {
      if (!this.injected) {
         this.injected = true;
         // The object from a() must implement EditSettlementDetailsEntryPoint and be a
         // RemoteConfigProvider, otherwise ClassCastException. injected is already true at that
         // point, so no retry follows.
         EditSettlementDetailsEntryPoint entryPoint = (EditSettlementDetailsEntryPoint) this.a();
         EditSettlementDetailsFragment fragment = (EditSettlementDetailsFragment) this;
         RemoteConfigProvider component = (RemoteConfigProvider) entryPoint;
         AppComponent appComponent = component.appComponent;
         fragment.localeHelper = appComponent.newSessionTracker();
         fragment.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
         // component.activityComponent must be non-null. The two providers are read after the
         // app-level fields are set, so a failure here leaves those two fields set.
         ActivityComponentImpl activityComponent = component.activityComponent;
         fragment.toolbarEventsObserver = (ObservableViewState) activityComponent.secondProvider.get();
         fragment.toolbarPartnerEventsObserver = (FormStateViewModel) activityComponent.thirdProvider.get();
      }

   }

   @Override
    public final Context getContext() {
      // Null when the fragment has no context and disableGetContext is still false; otherwise the
      // wrapper, built on demand.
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
         // Reads super.getContext() a second time. The flag decides whether getContext keeps
         // returning the wrapper after the fragment's own context becomes null.
         this.disableGetContext = BankingUtils.isFragmentContextFixDisabled(super.getContext());
      }

   }

   @Override
    public final void onAttach(@NonNull Context context) {
      // In AndroidX this super call itself invokes onAttach(Activity) when an activity hosts the
      // fragment, so the setup below usually has nothing left to do.
      super.onAttach(context);
      this.initContextWrapper();
      this.inject();
   }

   @Override
    public final void onAttach(@NonNull Activity activity) {
      super.onAttach(activity);
      zl.j_2 wrapper = this.contextWrapper;
      // The check holds only when no wrapper exists yet or FragmentComponentManager.findActivity(wrapper) is this same
      // activity.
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
