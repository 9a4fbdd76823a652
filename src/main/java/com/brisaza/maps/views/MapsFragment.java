/*
 * Hosts the maps screen as Compose content inside a fragment. setupViews reads the MapUiData
 * passed in the arguments, marks the toolbar as loading and sets its title. createComposeView
 * builds the ComposeView that renders the content.
 */
package com.brisaza.maps.views;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.ui.platform.ComposeView;

import app.maps.ui.HiltMapsFragment;
import uiutil.UiUtils;
import app.ledger.reports.FragmentContentLambda;
import app.view.ViewCompositionStrategies;

import com.brisaza.common.model.map.MapUiData;

public final class MapsFragment extends HiltMapsFragment {
    public MapUiData mapUiData;

    @Override
    public final void setupViews() {
        Bundle arguments = getArguments();
        // Missing arguments leave mapUiData null, and the key must match the one the caller stored
        // the parcelable under.
        mapUiData = arguments != null ? (MapUiData) arguments.getParcelable("map_ui_data") : null;
        // Loading is switched on here, and nothing in this class switches it off.
        getToolbarEventsObserver().setLoading(true);
        // Must stay the same string as getTitleResId, or the toolbar and title resource disagree.
        getToolbarEventsObserver().setTitle(getString(com.brisaza.maps.R.string.trip_details));
    }

    @Override
    public final ComposeView createComposeView(boolean showToolbar) {
        Context context = requireContext();
        ComposeView composeView = new ComposeView(context, null, 6);
        composeView.setViewCompositionStrategy(ViewCompositionStrategies.DEFAULT_STRATEGY);
        // The toolbar flag and this fragment are passed into the content lambda, so the content
        // can read the fragment's state.
        UiUtils.setComposeContent(new FragmentContentLambda(showToolbar, this, 3), true, 668076397, composeView);
        return composeView;
    }

    @Override
    public final int getTitleResId() {
        // Returns the same string id that setupViews puts on the toolbar.
        return com.brisaza.maps.R.string.trip_details;
    }
}
