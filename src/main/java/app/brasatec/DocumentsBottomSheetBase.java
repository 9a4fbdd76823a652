/*
 * Provides the dependency-injection plumbing for the documents bottom sheet. The fragment context
 * is wrapped once, and that wrapper is handed out from getContext and used to clone the layout
 * inflater. An entry-point holder is built lazily under a lock. Injection runs exactly once from
 * either onAttach overload and fills the sheet's locale and error fields from the app component.
 * The order matters: each onAttach calls ensureComponentManager before injection, because
 * injection reads the entry point through a().
 */
package app.brasatec;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.brisaza.ledgercommon.createtransaction.view.document.DocumentsBottomSheet;

import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;

import app.ledger.ui.LedgerScreens;

import app.ui.base.BaseBottomSheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import preferences.AppPreferences;

import zl.f_2;
import zl.j_2;

public abstract class DocumentsBottomSheetBase extends BaseBottomSheetFragment implements bm.b_2 {
   /**
    * Context wrapper built over the host context. It stays null until the first call to
    * ensureComponentManager.
    */
   public j_2 componentManager;
   /**
    * Captured only when the wrapper is first built; until then it is false.
    */
   public boolean getContextFixDisabled;
   /**
    * Volatile so the double-checked creation in a() publishes a fully built holder to other
    * threads.
    */
   public volatile f_2 componentManagerHolder;
   public final Object componentManagerLock;
   /**
    * Guards injection so that a second onAttach does not reassign the injected fields.
    */
   public boolean injected;

   public DocumentsBottomSheetBase() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   /**
    * Builds the wrapper only once; later calls keep the first wrapper even if the base context has
    * changed.
    */
   public final void ensureComponentManager() {
      if (this.componentManager == null) {
         Context context = super.getContext();
         this.componentManager = new j_2(context, this);
         this.getContextFixDisabled = o7.j_2.S(super.getContext());
      }

   }

   /**
    * Reads the entry point through a(), so the holder is created on first use. The cast to
    * DocumentsBottomSheet fails with ClassCastException unless the concrete class is that sheet or
    * one of its subclasses.
    */
   public final void androidx_fragment_app_DialogFragment_Hilt_InjectOnce() {
      if (!this.injected) {
         this.injected = true;
         DocumentsBottomSheetEntryPoint entryPoint = (DocumentsBottomSheetEntryPoint)this.a();
         BaseBottomSheetFragment sheet = (DocumentsBottomSheet)this;
         RemoteConfigProvider component = (RemoteConfigProvider)entryPoint;
         AppComponent appComponent = component.appComponent;
         sheet.localeHelper = appComponent.newSessionTracker();
         sheet.errorNotifier = (AppPreferences)appComponent.appPreferencesProvider.get();
         // Throws NullPointerException when the activity component is missing, so injection fails
         // loudly rather than leaving it unset.
         java.util.Objects.requireNonNull(component.activityComponent);
      }

   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views receive the wrapper as their context instead of the raw host context.
      return inflater.cloneInContext((Context)(new j_2(inflater, this)));
   }

   @Override
   public final Context getContext() {
      // Before attach there is no base context, and because the flag is still false at that point
      // this returns null. Once the wrapper is built, the wrapper is returned.
      if (super.getContext() == null && !this.getContextFixDisabled) {
         return null;
      } else {
         this.ensureComponentManager();
         return this.componentManager;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hands the default factory to LedgerScreens, which supplies the factory this fragment's
      // view models are built with.
      return LedgerScreens.createLedgerViewModel(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object a() {
      // Double-checked locking: the unlocked check skips the lock once the holder exists, and the
      // locked check stops two threads from each creating a holder.
      if (this.componentManagerHolder == null) {
         Object lock = this.componentManagerLock;
         synchronized(lock) {
            if (this.componentManagerHolder == null) {
               this.componentManagerHolder = new f_2(this);
            }
         }
      }

      return this.componentManagerHolder.a();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      j_2 wrapper = this.componentManager;
      boolean sameActivity;
      // Only a wrapper that already exists can conflict. A first attach, or a wrapper whose
      // activity is the same one, passes the check.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentManager();
      this.androidx_fragment_app_DialogFragment_Hilt_InjectOnce();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentManager();
      this.androidx_fragment_app_DialogFragment_Hilt_InjectOnce();
   }
}
