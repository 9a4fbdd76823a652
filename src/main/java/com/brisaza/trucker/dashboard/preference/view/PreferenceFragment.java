/*
 * Builds the preferences screen on top of PreferenceFragmentBase by giving the base class a
 * toolbar title, a loading LiveData and a ComposeView for the content. On setup it wires five
 * one-shot view model event streams to handlers. It then launches four jobs in the view model's
 * scope, calls loadPreferences and sends a tracking event. Every access to the view model goes
 * through a doubly lazy holder.
 */
package com.brisaza.trucker.dashboard.preference.view;

import app.callbacks.LambdaDispatcher;
import app.onboarding.FunctionObserver;

import android.content.Context;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.o1_2;
import androidx.lifecycle.LiveData;

import com.brisaza.common.R;
import com.brisaza.trucker.dashboard.preference.viewmodel.PreferenceViewModel;

import app.filters.PreferenceFragmentBase;
import app.filters.PreferenceResponseHandler;
import app.filters.PreferenceRefreshHandler;
import app.filters.DropdownLocalizationHandler;
import app.filters.SecondaryDropdownLocalizationHandler;
import app.filters.VehicleTypeFilterHandler;
import app.filters.PreferenceContentLambda;

import app.preference.jobs.ObserveUserJob;
import app.preference.jobs.LoadFirstOptionsJob;
import app.preference.jobs.LoadSecondOptionsJob;
import app.preference.jobs.LoadThirdOptionsJob;


import app.di2.ComposeCoroutineUtils;

import androidx.lifecycle.FlowLiveDataConversions;

import stdlib.LazyValue;
import kotlin.Lazy;

import ui.compose.wrappers.ComposableLambda;

import app.view.ViewCompositionStrategies;

public final class PreferenceFragment extends PreferenceFragmentBase {
    /**
     * The value of this holder is itself a Lazy of the view model, so getViewModel() returns that
     * inner holder and each call site still calls getValue() to reach the instance.
     */
    public final LazyValue viewModelLazy = new LazyValue(new LambdaDispatcher(this, 23));

    public PreferenceFragment() {
    }

    @Override
    public final void setupViews() {
        // The title uses the same string that getTitleResId returns, and loading is switched on
        // before any observer or job is set up.
        this.getToolbarEventsObserver().setTitle(this.getString(R.string.preferences));
        this.getToolbarEventsObserver().setLoading(true);
        ((PreferenceViewModel)this.getViewModel().getValue()).errorEvents.observeOnce(this.getViewLifecycleOwner(), new FunctionObserver(17, new PreferenceResponseHandler(this)));
        ((PreferenceViewModel)this.getViewModel().getValue()).messageEvents.observeOnce(this.getViewLifecycleOwner(), new FunctionObserver(17, new PreferenceRefreshHandler(this)));
        ((PreferenceViewModel)this.getViewModel().getValue()).navigationEvents.observeOnce(this.getViewLifecycleOwner(), new FunctionObserver(17, new DropdownLocalizationHandler(this)));
        ((PreferenceViewModel)this.getViewModel().getValue()).successEvents.observeOnce(this.getViewLifecycleOwner(), new FunctionObserver(17, new SecondaryDropdownLocalizationHandler(this)));
        ((PreferenceViewModel)this.getViewModel().getValue()).dialogEvents.observeOnce(this.getViewLifecycleOwner(), new FunctionObserver(17, new VehicleTypeFilterHandler(this)));
        // The view model is read once into a local, and the launches and calls below reuse it.
        PreferenceViewModel viewModel = (PreferenceViewModel)this.getViewModel().getValue();
        // Start the view model's loading jobs in its own scope
        ComposeCoroutineUtils.launch(o1_2.f(viewModel), null, null, new ObserveUserJob(viewModel, null, true), 3);
        // The option jobs are launched independently of one another, so their results may arrive
        // in any order.
        ComposeCoroutineUtils.launch(o1_2.f(viewModel), null, null, new LoadFirstOptionsJob(viewModel, null), 3);
        ComposeCoroutineUtils.launch(o1_2.f(viewModel), null, null, new LoadSecondOptionsJob(viewModel, null), 3);
        ComposeCoroutineUtils.launch(o1_2.f(viewModel), null, null, new LoadThirdOptionsJob(viewModel, null), 3);
        // The option lists the selection sheet offers.
        viewModel.loadPreferences();
        PreferenceViewModel.trackEvent(viewModel, "PARTNER_PREFERENCES");
    }

    @Override
    public final LiveData getLiveData() {
        // asLiveData collects loadingFlow only while the returned LiveData has an active observer,
        // and each call builds a new LiveData.
        return FlowLiveDataConversions.asLiveData(((PreferenceViewModel)this.getViewModel().getValue()).loadingFlow);
    }

    @Override
    public final ComposeView createComposeView(boolean countries) {
        Context context = this.requireContext();
        ComposeView view = new ComposeView(context, null, 6);
        view.setViewCompositionStrategy(ViewCompositionStrategies.DISPOSE_STRATEGY);
        // The countries flag is passed unchanged into the content lambda together with this
        // fragment, and nothing else in the view depends on it.
        view.setContent((kotlin.jvm.functions.Function2) new ComposableLambda(new PreferenceContentLambda(countries, this, 1), true, 1301921428));
        return view;
    }

    @Override
    public final int getTitleResId() {
        return R.string.preferences;
    }

    public final Lazy<PreferenceViewModel> getViewModel() {
        return (Lazy<PreferenceViewModel>)this.viewModelLazy.getValue();
    }
}
