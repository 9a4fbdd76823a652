/*
 * Base for ImageSelectionSheet that creates its Hilt component on demand, wraps its Context and
 * injects the sheet's dependencies once. onAttach, in either overload, prepares the wrapper before
 * injecting, and the injected flag stops a second pass. The wrapped context is what getContext and
 * the cloned layout inflater expose. Injection fills three fields: localeHelper, errorNotifier and
 * startupInitializer.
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
import app.ui.base.BaseBottomSheetFragment;
import app.util2.BankingUtils;
import bm.GeneratedComponentManager;
import com.brisaza.ledgercommon.imagepicker.ImageSelectionSheet;
import dagger.hilt.internal.Preconditions;
import preferences.AppPreferences;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import zl.FragmentContextWrapper;

public abstract class HiltImageSelectionSheet extends BaseBottomSheetFragment implements GeneratedComponentManager {

    /**
     * volatile, so the double-checked lazy creation in generatedComponent is seen fully built by
     * every thread.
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
                // The second null check under componentLock keeps concurrent first calls from
                // building two managers.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When super.getContext() is null and contextInitialized is false this returns null. If
        // contextInitialized is true, the wrapper created earlier is returned even after detach.
        if (super.getContext() == null && !contextInitialized) return null;
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return LedgerScreens.createLedgerViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            // Evaluated only once, alongside the wrapper, from whatever context exists at that
            // point.
            contextInitialized = BankingUtils.isFragmentContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // Set first, so later attaches or a re-entrant call do not inject again.
            injected = true;
            HiltSheetEntryPoint entryPoint = (HiltSheetEntryPoint) generatedComponent();
            // These casts require the concrete instance to be an ImageSelectionSheet and the
            // component to implement both HiltSheetEntryPoint and RemoteConfigProvider; otherwise
            // ClassCastException.
            ImageSelectionSheet typedThis = (ImageSelectionSheet) this;

            RemoteConfigProvider provider = (RemoteConfigProvider) entryPoint;
            AppComponent appComponent = provider.appComponent;
            typedThis.localeHelper = appComponent.newSessionTracker();
            typedThis.errorNotifier =
                    (AppPreferences) appComponent.appPreferencesProvider.get();
            // Unlike the dialog base, this field comes from activityComponent rather than
            // appComponent.
            typedThis.startupInitializer =
                    provider.activityComponent.applicationContextFactory();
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
        // Cloning with a wrapper around the inflater makes inflated views see the wrapped context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A re-attach must resolve to the same Activity as the existing wrapper, or the check
        // throws IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}
