/*
 * Gives a bottom-sheet fragment Hilt-style field injection. Either onAttach overload wraps the
 * host context, lazily builds a component manager through a(), and then fills the inherited
 * localeHelper and errorNotifier fields once. getContext and onGetLayoutInflater return wrappers
 * bound to this fragment. The wrapper is built on the first attach and kept, so the fragment must
 * not be reattached to a different activity.
 */
package app.injection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import preferences.AppPreferences;
import app.ui.base.BaseBottomSheetFragment;

public abstract class InjectableFragment extends BaseBottomSheetFragment implements bm.b_2 {
    /**
     * Written once under componentLock and read without the lock in a(); volatile lets a thread
     * that skips the lock see a fully built manager.
     */
    public volatile zl.f_2 componentManager;
    public final Object componentLock = new Object();

    public zl.j_2 contextWrapper;
    public boolean injected = false;
    public boolean hasParentContext;

    @Override
    public final Object a() {
        // Double-checked locking: the unlocked test skips the monitor once the manager exists, and
        // the locked retest stops two racing threads from each building one.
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
        // With no base context and the flag recorded at wrap time false, null is returned instead
        // of wrapping a null context.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return al.g_2.m1(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // Built on the first attach and reused afterwards; this reuse is why onAttach(Activity)
        // checks that the activity has not changed.
        if (contextWrapper == null) {
            contextWrapper = new zl.j_2(super.getContext(), this);
            hasParentContext = o7.j_2.S(super.getContext());
        }
    }

    // Injects the concrete fragment's fields once, on the first attach.
    public final void injectOnce() {
        if (!injected) {
            // The flag is set before the casts run, so if one throws, later attaches do not retry
            // the injection.
            injected = true;
            // The casts require a() to yield a LedgerFilterBottomSheetInjector that is also a
            // RemoteConfigProvider.
            LedgerFilterBottomSheetInjector injector = (LedgerFilterBottomSheetInjector) a();
            BaseBottomSheetFragment fragment = (BaseBottomSheetFragment) this;
            AppComponent appComponent = ((RemoteConfigProvider) injector).appComponent;
            fragment.localeHelper = appComponent.newSessionTracker();
            fragment.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // If both onAttach overloads run, the injected flag makes the second injectOnce do
        // nothing.
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made on every call, unlike getContext, which reuses the stored one.
        return inflater.cloneInContext(new zl.j_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Passes on the first attach, or when findActivity of the existing wrapper is this activity;
        // reattaching to another activity fails, since the wrapper is never rebuilt.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        ensureContextWrapper();
        injectOnce();
    }
}
