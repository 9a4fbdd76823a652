/*
 * Trip filter screen backed by a CreateTransactionViewModel, reached through viewModelDelegate and
 * getViewModelHolder. setupViews relabels the "all" entries first. It then attaches
 * CitiesResultHandler to searchStateAlias and CustomersResultHandler to deleteEventsAlias through
 * observeOnce on the view lifecycle owner, and last it starts FilterDataLoader.
 * getViewLifecycleOwner throws IllegalStateException before the view exists, so setupViews must
 * run only after the view is created. The screen itself comes from ComposableContent together with
 * the darkMode flag.
 */
package com.brisaza.ledgercommon.createtransaction.view.trip.filter;

import kotlin.Lazy;
import android.content.Context;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import com.brisaza.ledgercommon.R;
import com.brisaza.ledgercommon.createtransaction.viewmodel.CreateTransactionViewModel;
import com.brisaza.ledgercommon.model.DropdownModel;

import composeutil.ComposerUtils;

import app.di.fragments.ComposableContent;

import app.ledger.filters.CitiesResultHandler;
import app.ledger.filters.CustomersResultHandler;
import app.ledger.filters.HiltTripFilterBaseFragment;
import app.ledger.filters.TripViewModelProvider;

import loaders.FilterDataLoader;

import app.ledger.ui6.ObserverFunctionAdapter;

import app.di2.n_2;

import tm.m_2;

import u7.h_2;

import app.view.c2_2;

public final class TripFiltersFragment extends HiltTripFilterBaseFragment {
    /**
     * Built in the constructor from TripViewModelProvider with argument 1. It is the delegate that
     * getViewModelHolder unwraps.
     */
    public final m_2 viewModelDelegate;
    public final m_2 activityViewModelDelegate;

    public TripFiltersFragment() {
        TripViewModelProvider viewModelProvider = new TripViewModelProvider(this, 1);
        this.viewModelDelegate = new m_2(viewModelProvider);

        TripViewModelProvider activityViewModelProvider = new TripViewModelProvider(this, 0);
        this.activityViewModelDelegate = new m_2(activityViewModelProvider);
    }

    /**
     * Gives the selected city, city filter and customer their "all" labels while they are the
     * "all" entries (id -1), changing only their names; a chosen entry keeps its own name. Each
     * selected value must already be non-null, since getId is called on it
     * directly. The result handlers are attached to the view lifecycle owner before
     * FilterDataLoader starts below.
     */
    @Override
    public void setupViews() {

        // Each step fetches the view model again through getViewModelHolder().getValue() and casts
        // it to CreateTransactionViewModel.
        DropdownModel selectedCity = (DropdownModel) ((CreateTransactionViewModel) getViewModelHolder().getValue())
                .selectedCity.getValue();
        // For example, an entry with id -1 gets the all_cities text, while an entry with id 12
        // keeps its own name.
        if (selectedCity.getId() == -1) selectedCity.setName(getString(R.string.all_cities));

        DropdownModel selectedCityFilter = (DropdownModel) ((CreateTransactionViewModel) getViewModelHolder().getValue())
                .selectedCityFilter.getValue();
        // The city filter is checked apart from selectedCity, so one can show the all label while
        // the other keeps a chosen city's name.
        if (selectedCityFilter.getId() == -1) selectedCityFilter.setName(getString(R.string.all_cities));

        DropdownModel selectedCustomer = (DropdownModel) ((CreateTransactionViewModel) getViewModelHolder().getValue())
                .selectedCustomer.getValue();
        // The customer uses the all_customer string, not the cities one.
        if (selectedCustomer.getId() == -1) selectedCustomer.setName(getString(R.string.all_customer));

        ((CreateTransactionViewModel) getViewModelHolder().getValue())
                .searchStateAlias.observeOnce(
                        getViewLifecycleOwner(),
                        new ObserverFunctionAdapter(15, new CitiesResultHandler(this))
                );

        ((CreateTransactionViewModel) getViewModelHolder().getValue())
                .deleteEventsAlias.observeOnce(
                        getViewLifecycleOwner(),
                        new ObserverFunctionAdapter(15, new CustomersResultHandler(this))
                );

        // Load the filter data in the view model's coroutine scope
        CreateTransactionViewModel viewModel = (CreateTransactionViewModel) getViewModelHolder().getValue();
        // The scope belongs to the view model, not to getViewLifecycleOwner, so this load is not
        // bound to the fragment's view. Every call to setupViews passes a new FilterDataLoader.
        n_2.s0(ViewModelKt.getViewModelScope(viewModel), null, null, new FilterDataLoader(viewModel, null), 3);
    }

    @Override
    public int getTitleResId() {
        // Written fully qualified because the imported R is the ledgercommon one, while the title
        // string comes from the common module.
        return com.brisaza.common.R.string.filter;
    }

    @Override
    public LiveData getLiveData() {
        // Reads the loadingStateAlias field directly from the view model on each call, then passes
        // it to h_2.e.
        return h_2.e(((CreateTransactionViewModel)
                getViewModelHolder().getValue()).loadingStateAlias);
    }

    @Override
    public ComposeView createComposeView(boolean darkMode) {
        // requireContext throws IllegalStateException when the fragment is not attached. A new
        // ComposeView is built on every call.
        Context context = requireContext();
        ComposeView composeView = new ComposeView(context, null, 6);
        composeView.setViewCompositionStrategy(c2_2.m);
        // darkMode reaches the screen content only through ComposableContent, which is bound to
        // this fragment.
        ComposableContent composableContent =
                new ComposableContent(26, this, darkMode);

        ComposerUtils.setComposeContent(
                composableContent,
                true,
                -2127185520,
                composeView
        );
        return composeView;
    }

    @Override
    public boolean isAccountProfile() {
        return true;
    }

    public Lazy getViewModelHolder() {
        // Every view model access in this class goes through this Lazy. Its value must be a
        // CreateTransactionViewModel, or the casts throw ClassCastException.
        return (Lazy) this.viewModelDelegate.getValue();
    }

    /** The result handlers' name for getViewModelHolder. */
    public Lazy createTransactionViewModelLazy() {
        return getViewModelHolder();
    }
}
