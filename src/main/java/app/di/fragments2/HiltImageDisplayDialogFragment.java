/*
 * Base for ImageDisplayDialogFragment that lazily creates its Hilt component, wraps its Context,
 * and fills that fragment's dependencies on first attach. Either onAttach overload sets up the
 * context wrapper and then injects, and the injected flag limits injection to one pass however
 * often the fragment attaches. getContext and onGetLayoutInflater hand out FragmentContextWrapper
 * instances, so views and lookups see the wrapped context rather than the raw one.
 */
package app.di.fragments2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.x1_2;

import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import app.ledger.ui.LedgerScreens;
import app.ui.base.BaseDialogFragment;
import app.util2.BankingUtils;
import bm.GeneratedComponentManager;
import com.brisaza.ledgercommon.imagepicker.ImageDisplayDialogFragment;
import dagger.hilt.internal.Preconditions;
import preferences.AppPreferences;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import zl.FragmentContextWrapper;

public abstract class HiltImageDisplayDialogFragment extends BaseDialogFragment implements GeneratedComponentManager {

    /**
     * volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public FragmentContextWrapper contextWrapper;

    public boolean contextInitialized;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock, so two threads racing past the first check still
                // create only one manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // After detach, super.getContext() is null. The earlier wrapper is still returned if
        // contextInitialized came back true; otherwise the result is null.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return LedgerScreens.createLedgerViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            // Computed once, together with the wrapper, from the context present at that moment.
            contextInitialized = BankingUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the work, so the second onAttach overload or a re-entrant
            // call skips injection.
            injected = true;
            HiltEntryPoint entryPoint = (HiltEntryPoint) generatedComponent();
            // These casts succeed only when this instance is an ImageDisplayDialogFragment and the
            // component is both a HiltEntryPoint and a RemoteConfigProvider; otherwise a
            // ClassCastException is thrown.
            ImageDisplayDialogFragment typedThis = (ImageDisplayDialogFragment) this;

            RemoteConfigProvider provider = (RemoteConfigProvider) entryPoint;
            AppComponent appComponent = provider.appComponent;
            typedThis.localeHelper = appComponent.newSessionTracker();
            typedThis.errorNotifier =
                    (AppPreferences) appComponent.appPreferencesProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The wrapper is built from the inflater itself, so inflated views resolve the wrapped
        // context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a repeat attach, the existing wrapper must lead to this same Activity. A different
        // Activity fails the check and throws IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}
