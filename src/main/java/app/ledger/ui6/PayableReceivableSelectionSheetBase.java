/*
 * Attaches the payable/receivable selection sheet to dependency injection. On attach it makes
 * contextWrapper once, then sets localeHelper and errorNotifier from the AppComponent found
 * through a(). a() builds componentManager lazily with double-checked locking. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory hand the sheet the wrapper, a cloned
 * inflater and the ledger ViewModel factory. Both onAttach overloads call the same two guarded
 * steps, so whichever runs first does the work.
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
import com.brisaza.ledger.settlement.view.PayableReceivableSelectionSheet;

public abstract class PayableReceivableSelectionSheetBase extends BaseBottomSheetFragment implements bm.b_2 {
   public zl.j_2 contextWrapper;
   public boolean disableGetContext;
   /**
    * volatile so the lock-free first check in a() never sees a half-built instance.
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
      // Guarded so the second onAttach overload does not inject again. The flag flips before the
      // work, so a thrown cast leaves the fields unset for good.
      if (!this.injected) {
         this.injected = true;
         PayableReceivableSelectionSheetEntryPoint entryPoint = (PayableReceivableSelectionSheetEntryPoint) this.a();
         // Fails with ClassCastException for any subclass that is not a
         // PayableReceivableSelectionSheet.
         BaseBottomSheetFragment fragment = (PayableReceivableSelectionSheet) this;
         AppComponent appComponent = ((RemoteConfigProvider) entryPoint).appComponent;
         fragment.localeHelper = appComponent.newSessionTracker();
         fragment.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
      }

   }

   @Override
    public final Context getContext() {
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
      // Hands this fragment and the superclass's default factory to
      // LedgerScreens.createLedgerViewModel. The result serves ViewModels that are requested
      // without an explicit factory.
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
      super.onAttach(context);
      this.initContextWrapper();
      this.inject();
   }

   @Override
    public final void onAttach(@NonNull Activity activity) {
      super.onAttach(activity);
      zl.j_2 wrapper = this.contextWrapper;
      // Passes on first attach, or when FragmentComponentManager.findActivity(wrapper) is the activity now attaching.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.inject();
   }

       @NonNull
       @Override
       public final LayoutInflater onGetLayoutInflater(@Nullable Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // A new zl.j_2 is built on every call from the inflater and this fragment; views inflated
      // through the clone get it as their context.
      return inflater.cloneInContext(new zl.j_2(inflater, this));
   }
}
