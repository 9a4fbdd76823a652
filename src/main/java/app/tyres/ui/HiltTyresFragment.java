/*
 * Injects a TyresFragment and routes its context and layout inflater through zl.j_2 wrappers. The
 * onAttach overloads build the wrapper and then run injectIfNeeded, which fills localeHelper,
 * errorNotifier and toolbarEventsObserver from the RemoteConfigProvider returned by a(). The third
 * field is read from activityComponent.secondProvider and cast to ObservableViewState.
 */
package app.tyres.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.x1_2;

import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import app.ui.base.BaseFragment;
import com.brisaza.tyres.views.TyresFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import preferences.AppPreferences;
import app.functions.ObservableViewState;

/**
 * Subclasses must be TyresFragment, because injectIfNeeded casts this to it and fills its fields.
 */
public abstract class HiltTyresFragment extends BaseFragment implements bm.b_2 {

    public zl.j_2 injectorContext;
    public volatile zl.f_2 componentManager;

    /**
     * Guards only the creation of componentManager; the other fields are written without it.
     */
    public final Object componentLock = new Object();

    public boolean contextInjected;
    public boolean injected = false;

    // Lazily creates the fragment component manager.
    @Override
    public final Object a() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Created at most once; later calls reuse the same manager.
                    componentManager = new zl.f_2(this);
                }
            }
        }
        return componentManager.a();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            // The wrapper can only be built here when a host context exists, since contextInjected
            // starts out false.
            ensureContextWrapper();
            return injectorContext;
        }
    }

    @Override
    public final x1_2 getDefaultViewModelProviderFactory() {
        return al.g_2.m1(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (injectorContext == null) {
            injectorContext = new zl.j_2(super.getContext(), this);
            contextInjected = o7.j_2.S(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        // Guarded by injected, so repeated attach calls do not replace the injected objects.
        if (!injected) {
            injected = true;
            RemoteConfigProvider component = (RemoteConfigProvider) a();
            BaseFragment fragment = (TyresFragment) this;
            AppComponent appComponent = component.appComponent;
            fragment.localeHelper = appComponent.newSessionTracker();
            fragment.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
            // The value from secondProvider.get() must be an ObservableViewState, or the cast
            // throws ClassCastException.
            fragment.toolbarEventsObserver = (ObservableViewState) component.activityComponent.secondProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new zl.j_2(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when no wrapper exists yet; otherwise findActivity of the wrapper must be this same
        // activity instance.
        Preconditions.checkState(injectorContext == null || FragmentComponentManager.findActivity(injectorContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // The check above runs before this call, so the first wrapper stays tied to the first
        // activity.
        ensureContextWrapper();
        injectIfNeeded();
    }
}
