/*
 * Wires the confirm-amount bottom sheet into dependency injection. Attaching creates the
 * contextWrapper once, then injects localeHelper and errorNotifier from the AppComponent found
 * through a(). The componentManager behind a() is made lazily under double-checked locking.
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory route the sheet's
 * context, inflation and ViewModel creation through this class. The guards on contextWrapper and
 * injected let either onAttach overload run first.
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
import app.ui.base.BaseBottomSheetFragment;
import app.util2.BankingUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import preferences.AppPreferences;
import com.brisaza.ledger.settlement.view.ConfirmAmountBottomSheet;

public abstract class ConfirmAmountBottomSheetBase extends BaseBottomSheetFragment implements bm.b_2 {
   public zl.j_2 contextWrapper;
   public boolean disableGetContext;
   /**
    * Read without the lock in a(); volatile makes the published object visible, fully built, to
    * other threads.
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
      // The flag is set before the casts, so inject runs its body at most once per fragment, even
      // if a cast below throws.
      if (!this.injected) {
         this.injected = true;
         ConfirmAmountBottomSheetEntryPoint entryPoint = (ConfirmAmountBottomSheetEntryPoint) this.a();
         // Casting this to ConfirmAmountBottomSheet makes any other subclass fail with
         // ClassCastException.
         BaseBottomSheetFragment fragment = (ConfirmAmountBottomSheet) this;
         AppComponent appComponent = ((RemoteConfigProvider) entryPoint).appComponent;
         fragment.localeHelper = appComponent.newSessionTracker();
         fragment.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
      }

   }

   @Override
    public final Context getContext() {
      // Returns null only when the fragment has no context and initContextWrapper has not set
      // disableGetContext to true.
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
         // Built once; later calls keep the first wrapper even if the fragment's context changes,
         // and the onAttach(Activity) check relies on this.
         this.contextWrapper = new zl.j_2(context, this);
         this.disableGetContext = BankingUtils.isFragmentContextFixDisabled(super.getContext());
      }

   }

   @Override
    public final void onAttach(@NonNull Context context) {
      // In AndroidX, super.onAttach(context) already calls onAttach(Activity) when an activity
      // hosts the fragment, so these two calls normally find their work done.
      super.onAttach(context);
      this.initContextWrapper();
      this.inject();
   }

   @Override
    public final void onAttach(@NonNull Activity activity) {
      super.onAttach(activity);
      zl.j_2 wrapper = this.contextWrapper;
      // The check passes on first attach, or when FragmentComponentManager.findActivity(wrapper) equals the activity now
      // attaching.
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
