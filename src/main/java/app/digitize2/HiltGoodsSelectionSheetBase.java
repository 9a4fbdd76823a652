/*
 * Prepares GoodsSelectionSheet for use. a() creates the component manager on first call,
 * ensureComponentContext wraps the base context once, and injectDependencies copies a locale
 * helper and an error notifier from the app-level component into the sheet. Both onAttach
 * overloads follow the same order, wrap first and then inject, and the injected flag keeps the
 * second run from assigning again.
 */
package app.digitize2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.x1_2;

import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import app.ui.base.BaseBottomSheetFragment;
import com.brisaza.digitize.view.GoodsSelectionSheet;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import preferences.AppPreferences;

public abstract class HiltGoodsSelectionSheetBase extends BaseBottomSheetFragment implements bm.b_2 {

    /**
     * Built on first use in a() under componentLock. It is volatile so the lock-free read sees it
     * complete.
     */
    public volatile zl.f_2 componentManager;
    public zl.j_2 componentContext;
    public final Object componentLock;
    public boolean hasComponentContext;
    public boolean injected;

    public HiltGoodsSelectionSheetBase() {
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Object a() {
        // The second check inside the lock keeps two racing threads from each building a manager.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new zl.f_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override
    public final Context getContext() {
        // While there is no base context and no flagged wrapper this returns null. Otherwise it
        // always returns the one cached wrapper.
        if (super.getContext() == null && !hasComponentContext) {
            return null;
        } else {
            ensureComponentContext();
            return componentContext;
        }
    }

    @Override
    public final x1_2 getDefaultViewModelProviderFactory() {
        return al.g_2.m1(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        // Built once. hasComponentContext records o7.j_2.S for the base context at that moment.
        if (componentContext == null) {
            Context base2 = super.getContext();
            componentContext = new zl.j_2(base2, this);
            hasComponentContext = o7.j_2.S(super.getContext());
        }
    }

    public final void injectDependencies() {
        if (!this.injected) {
            this.injected = true;
            // A non-GoodsComponentHolder result from a() makes this cast throw.
            GoodsComponentHolder component = (GoodsComponentHolder) this.a();
            // The sheet is held as BaseBottomSheetFragment, but the cast to GoodsSelectionSheet
            // still throws for any other subclass.
            BaseBottomSheetFragment goodsSelectionSheet = (GoodsSelectionSheet) this;
            AppComponent appComponent = ((RemoteConfigProvider) component).appComponent;
            goodsSelectionSheet.localeHelper = appComponent.newSessionTracker();
            goodsSelectionSheet.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectDependencies();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseLayoutInflater.cloneInContext(new zl.j_2(baseLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        zl.j_2 hiltContextWrapper = this.componentContext;
        // Reattaching to a different activity after the wrapper exists makes checkState throw.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.injectDependencies();
    }
}
