/*
 * Presents a bottom sheet for choosing a vehicle from a paged list held by the activity-scoped
 * LedgerCommonViewModel. onCreateDialog makes the sheet open expanded at full height. setupViews
 * starts loading and closes the sheet when searchQueryState delivers a value. The composable shows
 * a header and a search field whose action hides the keyboard and reloads. Below that, it shows
 * either the swipe-to-refresh paged list or, after a row is tapped, only that vehicle.
 * selectedVehicle is Compose state, so assigning it swaps the list for the single row on the next
 * recomposition.
 */
package com.brisaza.ledgercommon.cashbook.views.bottomsheets

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.fragment.app.activityViewModels
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.ledger.vehicleselect.VehicleSelectionSheetBase as VehicleEntitySelectionSheetBase
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R as CommonR
import com.brisaza.common.model.Vehicle
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.R
import com.brisaza.digitize.view.SearchTextField
import com.brisaza.digitize.view.SheetHeader
import components.VehicleRow

class VehicleEntitySelectionSheet : VehicleEntitySelectionSheetBase() {
    /**
     * Wrapping activityViewModels() in lazy makes this property a Lazy of the view model. Every
     * use therefore goes through .value, which resolves the activity's instance on first access.
     */
    private val viewModel by lazy { activityViewModels<LedgerCommonViewModel>() }
    /**
     * While this is null the list is shown. Because it is public snapshot state, a write from
     * outside the class also triggers recomposition.
     */
    var selectedVehicle by mutableStateOf<Vehicle?>(null)
    /**
     * The search field's text starts empty. The field receives the state object itself, so it can
     * both read and write the text.
     */
    private val searchQuery = mutableStateOf("")

    // The activity's view model as the selection handlers take it.
    fun ledgerViewModelLazy(): Lazy<LedgerCommonViewModel> = viewModel

    override fun setupViews() {
        (dialog as BottomSheetDialog).behavior.skipCollapsed = false
        // Passing viewLifecycleOwner ties this observation to the fragment's view. A delivered
        // search-query value dismisses the sheet.
        viewModel.value.searchQueryState.observeOnce(viewLifecycleOwner) { dismiss() }
        // The load is requested again each time setupViews runs.
        viewModel.value.loadBusinesses()
    }

    override fun createComposeView(expandedInitially: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                VehicleSelectionList()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The listener runs once the dialog is shown, after design_bottom_sheet exists. If that
        // view is missing, the sheet keeps its default size and state.
        dialog.setOnShowListener { dialogInterface ->
            // Open the sheet expanded at full height
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                ?: return@setOnShowListener

            val behavior = BottomSheetBehavior.from(bottomSheet)
            val layoutParams = bottomSheet.layoutParams
            // Reassigning the layout params below is what makes the new MATCH_PARENT height take
            // effect.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheet.layoutParams = layoutParams

            // The height is set first, so the expanded state opens at the full height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    @Composable
    private fun VehicleSelectionList() {
        val keyboardController = LocalSoftwareKeyboardController.current
        // Collecting ties the paging flow to this composition. itemCount and loadState change as
        // pages arrive, and reading an index near the end requests the next page.
        val vehicles = viewModel.value.vehicles.collectAsLazyPagingItems()
        // This flag is combined with the paging refresh state to decide whether the refresh
        // indicator spins.
        val inProgress = viewModel.value.loadingState.collectAsState().value.isInProgress

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.7f)
                .clip(
                    RoundedCornerShape(
                        topStart = dimensionResource(SdpR.dimen._12sdp),
                        topEnd = dimensionResource(SdpR.dimen._12sdp)
                    )
                )
                .padding(bottom = dimensionResource(SdpR.dimen._8sdp))
                .background(colorResource(CommonR.color.screen_background))
        ) {
            // Header with Close Button
            SheetHeader(R.string.select_fleet) { dismiss() }

            SearchTextField(
                searchQuery,
                R.string.search_vehicle_no,
                Modifier
                    .padding(
                        vertical = dimensionResource(SdpR.dimen._8sdp),
                        horizontal = dimensionResource(SdpR.dimen._16sdp)
                    )
                    .fillMaxWidth()
                    .height(dimensionResource(SdpR.dimen._30sdp)),
                1,
                RoundedCornerShape(dimensionResource(SdpR.dimen._16sdp)),
                {
                    // keyboardController can be null, in which case only the reload happens.
                    keyboardController?.hide()
                    viewModel.value.loadBusinesses()
                }
            )

            // The state is copied into a local because a delegated var cannot be smart-cast to
            // non-null.
            if (selectedVehicle != null) {
                val vehicle = selectedVehicle
                // A missing view-model selection falls back to id 0. For example, if the view
                // model holds id 12 and the tapped vehicle is 12, isSelected is true. If the view
                // model holds nothing, 0 is compared with 12 and the result is false.
                val isSelected = if (vehicle != null) {
                    (viewModel.value.selectedVehicle?.vehicleId ?: 0) == vehicle.vehicleId
                } else {
                    false
                }
                // The chosen vehicle's row takes half of the sheet's width.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.5f)
                        .padding(
                            vertical = dimensionResource(SdpR.dimen._8sdp),
                            horizontal = dimensionResource(SdpR.dimen._16sdp)
                        )
                ) {
                    VehicleRow(selectedVehicle!!, viewModel.value.vehicleRowConfig, {
                        // isSelected is computed during composition and captured here. A tap
                        // dismisses only when the ids matched; otherwise the tap does nothing and
                        // the single row stays.
                        if (isSelected) dismiss()
                    })
                }
            } else {
                // Refreshing while the first page loads or another request is running
                SwipeRefresh(
                    modifier = Modifier.fillMaxWidth(),
                    state = rememberSwipeRefreshState(
                        vehicles.loadState.refresh is LoadState.Loading || inProgress
                    ),
                    onRefresh = { viewModel.value.loadBusinesses() }
                ) {
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        // The list is indexed by count rather than by item, so placeholders that
                        // are still loading come back as null and render nothing.
                        items(vehicles.itemCount) { index ->
                            vehicles[index]?.let { vehicle ->
                                VehicleRow(vehicle, viewModel.value.vehicleRowConfig, {
                                    // Only the local state changes here; the view model's
                                    // selectedVehicle is not touched.
                                    selectedVehicle = vehicle
                                })
                            }
                        }
                    }
                }
            }
        }
    }

}
