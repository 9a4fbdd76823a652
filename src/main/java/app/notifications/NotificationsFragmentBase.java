/*
 * Gives NotificationsFragment Hilt-style field injection. On attach it wraps the host context,
 * lazily builds a component manager through a(), and fills four fields once: two from the app
 * component and two from the activity component. getContext and onGetLayoutInflater return
 * wrappers bound to this fragment. The wrapper is built on the first attach and kept, so the
 * fragment must not be reattached to a different activity.
 */
package app.notifications;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.evsavan.FormStateViewModel;
import app.di2.ActivityComponentImpl;
import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import app.functions.ObservableViewState;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import preferences.AppPreferences;
import app.ui.base.BaseFragment;

import com.brisaza.trucker.dashboard.notifications.view.NotificationsFragment;

public abstract class NotificationsFragmentBase extends BaseFragment implements bm.b_2 {
    /**
     * Published through double-checked locking in a(); volatile lets a thread that skips the lock
     * see a fully built manager.
     */
    public volatile zl.f_2 componentManager;
    public final Object componentLock = new Object();

    public zl.j_2 contextWrapper;
    public boolean injected = false;
    public boolean hasParentContext;

    @Override
    public final Object a() {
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
        // Returns null only when there is no base context and the flag recorded at wrap time is
        // false; otherwise it builds the wrapper if needed.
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
        // The first call fixes both the wrapper and the flag; later calls keep them even if the
        // base context has since changed.
        if (contextWrapper == null) {
            contextWrapper = new zl.j_2(super.getContext(), this);
            hasParentContext = o7.j_2.S(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new zl.j_2(inflater, this));
    }

    // Injects the notifications fragment's fields once, on the first attach.
    public final void injectOnce() {
        if (!injected) {
            // The flag is set before the work, so an exception in a cast means injection is not
            // retried on later attaches.
            injected = true;
            NotificationsFragmentInjector injector = (NotificationsFragmentInjector) a();
            // This cast throws ClassCastException on the first attach unless this object is a
            // NotificationsFragment.
            NotificationsFragment fragment = (NotificationsFragment) this;
            RemoteConfigProvider components = (RemoteConfigProvider) injector;
            AppComponent appComponent = components.appComponent;
            fragment.localeHelper = appComponent.newSessionTracker();
            fragment.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
            // The last two fields come from activity-level providers, while the first two come
            // from app-level ones.
            ActivityComponentImpl activityComponent = components.activityComponent;
            fragment.toolbarEventsObserver = (ObservableViewState) activityComponent.secondProvider.get();
            fragment.toolbarPartnerEvents = (FormStateViewModel) activityComponent.thirdProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Passes on the first attach, or when findActivity of the existing wrapper is this activity;
        // reattaching to another activity fails.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        ensureContextWrapper();
        injectOnce();
    }
}
