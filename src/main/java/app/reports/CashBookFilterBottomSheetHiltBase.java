/*
 * Supplies the cash book filter bottom sheet's dependencies when it attaches. A zl.j_2 context is
 * built around the inherited one, and a component holder is made lazily under a lock. Three values
 * are then copied from the component into the sheet's fields, only on the first attach. getContext
 * and the layout inflater hand out contexts tied to this sheet. The activity overload of onAttach
 * also refuses a repeat attach to a different activity.
 */
package app.reports;

import app.di2.AppComponent;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di2.RemoteConfigProvider;
import app.di2.SingletonComponentImpl;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import preferences.AppPreferences;
import app.ui5.TextFieldState;
import app.ui.base.BaseBottomSheetFragment;

import com.brisaza.ledgercommon.reports.view.bottomsheet.CashBookFilterBottomSheet;

public abstract class CashBookFilterBottomSheetHiltBase extends BaseBottomSheetFragment implements bm.b_2 {
    /**
     * Made once by ensureContextWrapper and not reset here; getContext keeps returning it.
     */
    public zl.j_2 componentContextWrapper;
    /**
     * o7.j_2.S for the inherited context, captured with the wrapper; getContext reads it once that
     * context is null.
     */
    public boolean injected;
    /**
     * Volatile so a holder published by one thread in a() is seen fully constructed by threads
     * that skip the lock.
     */
    public volatile zl.f_2 componentManager = null;
    public final Object componentLock = new Object();
    /**
     * Lets inject do its work once even though both onAttach overloads call it.
     */
    public boolean injectionDone;

    public CashBookFilterBottomSheetHiltBase() {
        super();
        this.injectionDone = false;
    }

    @Override
    public final Context getContext() {
        // Returns null only when the inherited context is missing and the flag is false, as before
        // the first attach.
        if (super.getContext() == null && !this.injected) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.componentContextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return al.g_2.m1(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = new zl.j_2(super.getContext(), this);
            // Set in the same step as the wrapper, so the flag is never true while the wrapper is
            // missing.
            this.injected = o7.j_2.S(super.getContext());
        }

    }

    // Injects the sheet's fields from the generated component, once.
    public final void inject() {
        // The flag flips before any lookup, so if a cast or provider below throws, later attaches
        // do not try again.
        if (!this.injectionDone) {
            this.injectionDone = true;
            CashBookFilterBottomSheetComponent component = (CashBookFilterBottomSheetComponent) this.a();
            // Only CashBookFilterBottomSheet may extend this base; another subclass fails this
            // cast with ClassCastException.
            CashBookFilterBottomSheet sheet = (CashBookFilterBottomSheet) this;
            RemoteConfigProvider componentImpl = (RemoteConfigProvider) component;
            AppComponent singletonComponent = componentImpl.appComponent;
            // A fresh session tracker is requested per injection; the remaining two fields are
            // provider get() results.
            sheet.localeHelper = singletonComponent.newSessionTracker();
            sheet.errorNotifier = (AppPreferences) singletonComponent.appPreferencesProvider.get();
            // This sheet's state comes from the activity component's firstProvider, cast to
            // TextFieldState.
            sheet.toolbarEventsState = (TextFieldState) componentImpl.activityComponent.firstProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper comes before injection; each step is guarded, so repeat attaches do neither
        // again.
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each inflation wraps this sheet in a new zl.j_2, so inflated views see it rather than
        // the inflater's own context.
        return inflater.cloneInContext(new zl.j_2(inflater, this));
    }

    @Override
    public final Object a() {
        if (this.componentManager == null) {
            // Double-checked: the outer test avoids locking after creation, and the inner one
            // keeps two racing threads from both creating a holder.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new zl.f_2(this);
                }
            }
        }
        // Called on each request; inject casts the result to CashBookFilterBottomSheetComponent,
        // so the holder must yield that type.
        return this.componentManager.a();
    }

    /**
     * Either overload may run first; the shared guards leave the later one only the activity
     * check.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes only when no wrapper exists yet or findActivity of the wrapper is this same activity
        // instance.
        boolean valid = componentContextWrapper == null
                || FragmentComponentManager.findActivity(componentContextWrapper) == activity;
        // A repeat attach to a different activity ends here with the message below instead of
        // reusing a wrapper tied to the old activity.
        Preconditions.checkState(valid,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContextWrapper();
        inject();
    }
}
