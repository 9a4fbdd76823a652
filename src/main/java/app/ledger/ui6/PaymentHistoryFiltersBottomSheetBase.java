/*
 * Sets up the payment-history filters screen for injection and navigation; it extends BaseFragment
 * rather than the bottom-sheet base. Attaching builds contextWrapper once, then injects
 * localeHelper, errorNotifier and the toolbar events observer from components reached through a().
 * The componentManager behind a() is created lazily under double-checked locking. Subclasses give
 * the title through titleResId(), and dismiss() leaves the screen by navigating up.
 */
package app.ledger.ui6;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import app.ledger.ui.LedgerScreens;
import app.ui.base.BaseFragment;
import app.util2.BankingUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import preferences.AppPreferences;
import app.functions.ObservableViewState;
import com.brisaza.ledger.settlement.view.PaymentHistoryFiltersBottomSheet;

public abstract class PaymentHistoryFiltersBottomSheetBase extends BaseFragment implements bm.b_2 {
   public zl.j_2 contextWrapper;
   public boolean disableGetContext;
   /**
    * volatile pairs with the unlocked first check in a(), so a published instance is seen fully
    * built.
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
         // Both casts must succeed: the object from a() has to be this entry point and a
         // RemoteConfigProvider, and this has to be a PaymentHistoryFiltersBottomSheet.
         PaymentHistoryFiltersBottomSheetEntryPoint entryPoint = (PaymentHistoryFiltersBottomSheetEntryPoint) this.a();
         BaseFragment fragment = (PaymentHistoryFiltersBottomSheet) this;
         RemoteConfigProvider component = (RemoteConfigProvider) entryPoint;
         AppComponent appComponent = component.appComponent;
         fragment.localeHelper = appComponent.newSessionTracker();
         fragment.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
         // Only the activity component's secondProvider is used here; component.activityComponent
         // must be non-null.
         fragment.toolbarEventsObserver = (ObservableViewState) component.activityComponent.secondProvider.get();
      }

   }

   @Override
    public final Context getContext() {
      // Before initContextWrapper runs, disableGetContext is false, so a missing fragment context
      // gives null.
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
         this.disableGetContext = BankingUtils.isFragmentContextFixDisabled(super.getContext());
      }

   }

   @Override
    public final void onAttach(@NonNull Context context) {
      // AndroidX's onAttach(Context) calls onAttach(Activity) when an activity hosts the fragment,
      // so the guarded steps below usually find their work already done.
      super.onAttach(context);
      this.initContextWrapper();
      this.inject();
   }

   @Override
    public final void onAttach(@NonNull Activity activity) {
      super.onAttach(activity);
      zl.j_2 wrapper = this.contextWrapper;
      // The check holds when no wrapper exists yet or FragmentComponentManager.findActivity(wrapper) is this same activity.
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

   // The sheet's title and header as it overrides them (titleResId, showsHeader), and its dismiss: it stands in
   // the graph as a screen on this base, so dismissing goes back to the payment history.
   public abstract int titleResId();

   public abstract boolean showsHeader();

   @Override
   public final int getTitleResId() {
      return titleResId();
   }

   public final void dismiss() {
      // findNavController throws IllegalStateException when the fragment is not inside a
      // NavHostFragment. The boolean that navigateUp returns is not checked.
      androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateUp();
   }
}
