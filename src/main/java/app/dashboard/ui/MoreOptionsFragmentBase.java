/*
 * Base class that hooks MoreOptionsFragment into Hilt. It wraps the host context and inflater in
 * HiltContextWrapper, creates the ComponentManager lazily, and injects three fields once when it
 * attaches: the locale helper and error notifier from the app component, and the toolbar observer
 * from the activity component.
 */
package app.dashboard.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;
import checks.Preconditions;
import app.di2.AppComponent;
import app.di2.RemoteConfigProvider;
import app.functions.ObservableViewState;
import dagger.hilt.internal.GeneratedComponentManager;
import app.ledger.ui.LedgerScreens;
import managers.ComponentManager;
import managers.HiltContextWrapper;
import preferences.AppPreferences;
import app.util2.BankingUtils;

import com.brisaza.trucker.dashboard.home.view.MoreOptionsFragment;

public abstract class MoreOptionsFragmentBase extends BaseFragment implements GeneratedComponentManager {

	@Override
	public final Context getContext() {
		// Null only while there is no host context and contextReady is false; once contextReady is
		// true, the existing wrapper outlives the host context.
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
		// Built once, around the host context present at that moment; contextReady is captured
		// alongside it and never updated afterwards.
		if (contextWrapper == null) {
			contextWrapper = new HiltContextWrapper(super.getContext(), this);
			contextReady = BankingUtils.isFragmentContextFixDisabled(super.getContext());
		}
	}

	public HiltContextWrapper contextWrapper;

	public boolean contextReady;

	/**
	 * volatile so the unlocked check in generatedComponent sees a fully published manager.
	 */
	public volatile ComponentManager componentManager;

	public final Object componentLock = new Object();

	public boolean injected = false;

	@Override
	public final Object generatedComponent() {
		// The second null check inside the lock keeps racing threads from creating two managers.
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
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
		return result.cloneInContext(new HiltContextWrapper(result, this));
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// Fails when the fragment is re-attached to an activity other than the one the wrapper was
		// built on.
		Preconditions.checkState(
				contextWrapper == null
						|| ComponentManager.contextOf(contextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments"
						+ " should not be retained.");
		ensureContext();
		injectMembers();
	}
	public final void injectMembers() {
		if (!injected) {
			// Set before any lookup, so a failing cast or provider is not retried.
			injected = true;
			// The component must implement MoreOptionsEntryPoint and be a RemoteConfigProvider,
			// and this object must be a MoreOptionsFragment, or these casts throw.
			MoreOptionsEntryPoint entryPoint = (MoreOptionsEntryPoint) this.generatedComponent();
			BaseFragment fragment = (MoreOptionsFragment) this;
			RemoteConfigProvider component = (RemoteConfigProvider) entryPoint;
			AppComponent appComponent = component.appComponent;
			fragment.localeHelper = appComponent.newSessionTracker();
			fragment.errorNotifier = (AppPreferences) appComponent.appPreferencesProvider.get();
			fragment.toolbarEventsObserver = (ObservableViewState) component.activityComponent.secondProvider.get();
		}
	}
}
