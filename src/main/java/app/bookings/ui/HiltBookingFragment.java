package app.bookings.ui;

import app.di2.AppComponent;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.brisaza.bookings.view.BookingFragment;

import app.functions.ObservableViewState;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import preferences.AppPreferences;
import app.di2.RemoteConfigProvider;
import app.di2.SingletonComponentImpl;
import app.ui.base.BaseFragment;

/**
 * Base for BookingFragment that wires it to injection when it attaches. onAttach builds a zl.j_2
 * wrapper around the host context once and then injects members once from the component that a()
 * returns. a() creates its component manager lazily under componentLock. getContext and
 * onGetLayoutInflater return wrappers bound to this fragment.
 */
public abstract class HiltBookingFragment extends BaseFragment implements bm.b_2 {
    /**
     * Volatile, so the unlocked null check in a() never sees a partly built manager.
     */
    public volatile zl.f_2 componentManager;
    public final Object componentLock;
    /**
     * Flipped before any lookup, so only the first injectMembers call does work, even if it
     * throws.
     */
    public boolean injected;
    public zl.j_2 contextWrapper;
    public boolean disableGetContext;

    public HiltBookingFragment() {
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Object a() {
        // Double-checked lazy creation of the component manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new zl.f_2(this);
                }
            }
        }

        return componentManager.a();
    }

    /**
     * Returns null only when the host context is gone and disableGetContext is false. Because the
     * flag is set only where the wrapper is built, a true flag means the cached wrapper is
     * returned.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContext) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final androidx.lifecycle.x1_2 getDefaultViewModelProviderFactory() {
        return al.g_2.m1(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Only the first call builds the wrapper and records o7.j_2.S for the base context. Later
     * calls keep both.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = new zl.j_2(baseContext, this);
            disableGetContext = o7.j_2.S(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectMembers();
    }

    /**
     * Clones the inflater with a zl.j_2 built from it and this fragment, so inflated views get
     * that wrapper as their context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new zl.j_2(inflater, this));
    }

    public final void injectMembers() {
        // Injects the fragment's dependencies once from the generated component.
        if (!injected) {
            injected = true;
            // The value from a() must be both a BookingFragmentInjector and a
            // RemoteConfigProvider, and this must be a BookingFragment, or these casts throw
            // ClassCastException.
            BookingFragmentInjector injector = (BookingFragmentInjector) a();
            BaseFragment fragment = (BookingFragment) this;
            RemoteConfigProvider component = (RemoteConfigProvider) injector;
            AppComponent singletonComponent = component.appComponent;
            // Only three fields are set here: two from the app-wide component and the toolbar
            // observer from the activity component.
            fragment.localeHelper = singletonComponent.newSessionTracker();
            fragment.errorNotifier = (AppPreferences) singletonComponent.appPreferencesProvider.get();
            fragment.toolbarEventsObserver = (ObservableViewState) component.activityComponent.secondProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        zl.j_2 wrapper = contextWrapper;
        // A wrapper already tied to another activity fails this check with the given message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectMembers();
    }

    /** The screen's toolbar state, as the activity's toolbar shows it. */
    public final ObservableViewState getToolbarState() {
        return getToolbarEventsObserver();
    }
}
