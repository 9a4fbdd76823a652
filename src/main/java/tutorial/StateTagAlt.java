/*
 * Builds the fragment's dependency component lazily and fills its fields from it on the first
 * attach. Both onAttach overloads wrap the context and then call injectMembers, whose flag makes
 * inject run once even when both overloads fire. inject casts the component to
 * RemoteConfigProvider to read the app and activity providers; StateTag overrides it, calling
 * super first and then setting its own field. getContext and onGetLayoutInflater hand out
 * HiltContextWrapper instances instead of the raw host context.
 */
package tutorial;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import app.functions.ObservableViewState;
import app.ledger.ui.LedgerScreens;
import app.ui.base.BaseFragment;
import app.util2.BankingUtils;
import dagger.hilt.internal.GeneratedComponentManager;
import managers.ComponentManager;
import managers.HiltContextWrapper;
import preferences.AppPreferences;

/**
 * The Hilt base of the video tutorial screens (VideoTutorialsFragment, and
 * through StateTag VideoPlayerFragment). Injects BaseFragment's fields from the app and activity components on
 * first attach, and gives the screens the dashboard toolbar's state as toolbar().
 */
public abstract class StateTagAlt extends BaseFragment implements GeneratedComponentManager {
    public HiltContextWrapper contextWrapper;
    public boolean contextReady;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * created on another thread.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // With no host context this returns null, unless contextReady was set when the wrapper was
        // built; in that case the earlier wrapper is still returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return LedgerScreens.createLedgerViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        // The wrapper is built once, so later attaches reuse the wrapper around the first host
        // context.
        if (contextWrapper == null) {
            contextWrapper = new HiltContextWrapper(super.getContext(), this);
            // contextReady is written only here, once, and only getContext reads it.
            contextReady = BankingUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second check inside the lock stops two threads that both saw
        // null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectMembers();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ensureContext();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a new wrapper of itself, so views inflated through it get
        // a wrapped context.
        return result.cloneInContext(new HiltContextWrapper(result, this));
    }

    public final void injectMembers() {
        // The flag is set before inject runs, so a second onAttach call skips injection.
        if (!injected) {
            injected = true;
            inject((RemoteConfigProvider) this.generatedComponent());
        }
    }

    /** Sets BaseFragment's fields; a subclass adds its own. */
    public void inject(RemoteConfigProvider component) {
        AppComponent appComponent = component.appComponent;
        localeHelper = appComponent.newSessionTracker();
        errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
        toolbarEventsObserver = (ObservableViewState) component.activityComponent.secondProvider.get();
    }

    /** The dashboard toolbar's state (title, visibility), shared with the activity. */
    public final ObservableViewState toolbar() {
        return getToolbarEventsObserver();
    }
}
