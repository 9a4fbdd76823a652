/*
 * Shows a customer profile screen built with Jetpack Compose. createComposeView hosts
 * CustomerContactDetailContent, given the pricing flag and this fragment, in a ComposeView with
 * the default composition strategy, and isAccountProfile reports true. setupViews does nothing
 * here, and the view model is created lazily on first access.
 */
package com.brisaza.taltarix.view.contact.detail;

import app.ledger.ui.LedgerScreens;

import android.content.Context;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import app.digitize.LazyProvider;

import app.view.ViewCompositionStrategies;

import app.contactdetail.hilt.ContactDetailFragmentBase;


import composer.ComposerUtils;


import stdlib.LazyValue;

public final class CustomerContactDetailFragment extends ContactDetailFragmentBase {

    public final LazyValue viewModel;

    public CustomerContactDetailFragment() {
        LazyProvider lazy = new LazyProvider(this, 12);
        viewModel = new LazyValue(lazy);
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final ComposeView createComposeView(boolean enablePricing) {
        Context context = requireContext();
        ViewCompositionStrategy strategy = ViewCompositionStrategies.defaultStrategy;
        LedgerScreens.checkParameterNotNullWithMessage(context, "requireContext(...)");
        ComposeView view = new ComposeView(context, null, 6);
        view.setViewCompositionStrategy(strategy);
        CustomerContactDetailContent composable = new CustomerContactDetailContent(enablePricing, this);
        uiutil.UiUtils.setComposeContent(composable, true, 1294707846, view);

        return view;
    }

    @Override
    public final int getTitleResId() {
        // The title comes from the taltarix module's resources, not the ledger module's.
        return com.brisaza.taltarix.R.string.customer_profile;
    }

    @Override
    public final boolean isAccountProfile() {
        return true;
    }
}
