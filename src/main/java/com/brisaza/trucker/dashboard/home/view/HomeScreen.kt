/*
 * Draws the home screen inside a modal bottom sheet layout whose sheet is the documents prompt.
 * Data comes in through the view model's profileState, hasPin and homeSummary and through the
 * passed user. The showBrasaTec flag drives the sheet's visibility through an effect. Every tap
 * leaves through the navigate, openSection, onAddTrip or onAddaClick callbacks, so the composable
 * holds no navigation controller of its own. SummaryRow gives each entry the same full-width
 * clickable card with an optional count.
 */
package com.brisaza.trucker.dashboard.home.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brisaza.preferences.auth.UserModel
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.home.enums.DocumentReviewType
import com.brisaza.trucker.dashboard.home.model.DocumentState
import com.brisaza.trucker.dashboard.home.viewmodel.HomeViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The home screen: the documents' review banner, the set-PIN and add-bank banner, the summary
 * (vehicles, ongoing trips, new loads, revenue), the ledger card, a new trip and the sections, with
 * the documents sheet that opens while documents need the user's attention.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
@Composable
fun HomeScreenContent(
    sheetState: ModalBottomSheetState,
    showBrasaTec: MutableState<Boolean>,
    showDialog: MutableState<Boolean>,
    acceptTerms: Boolean,
    viewModel: HomeViewModel,
    pagerState: PagerState,
    approvalBeforeLoad: Boolean,
    navigate: (NavDirections) -> Unit,
    isClickable: Boolean,
    user: State<UserModel?>,
    coroutineScope: CoroutineScope,
    bannerPager: @Composable () -> Unit,
    reviewBanner: @Composable (DocumentReviewType) -> Unit,
    onDocumentState: (DocumentState) -> Unit,
    openSection: (Int) -> Unit,
    onAddTrip: () -> Unit,
    onAddaClick: (Int) -> Unit,
) {
    // While this is null, no review banner is drawn and the effect below passes nothing to
    // onDocumentState.
    val documentState = viewModel.profileState.value
    // Each new documents state decides whether the documents sheet opens.
    LaunchedEffect(documentState) { documentState?.let(onDocumentState) }
    // Keyed on the flag, this effect restarts on each change and shows or hides the sheet to match
    // it. Both calls suspend, which is why they run inside an effect rather than directly in
    // composition.
    LaunchedEffect(showBrasaTec.value) { if (showBrasaTec.value) sheetState.show() else sheetState.hide() }
    // Clears the flag before navigating, so the sync effect also hides the sheet and the flag
    // stays in line with it.
    val openDocuments = {
        showBrasaTec.value = false
        navigate(ActionOnlyNavDirections(R.id.action_HomeFragment_to_userDocumentsFragment))
    }
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Text(stringResource(R.string.review_required))
                // Starts the hide animation in the passed scope and navigates at once without
                // waiting for it to finish.
                Button(onClick = { coroutineScope.launch { sheetState.hide() }; openDocuments() }) {
                    Text(stringResource(R.string.documents))
                }
            }
        }
    ) {
        // The padding comes after verticalScroll, so it sits inside the scrolled content instead
        // of around the viewport.
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The banner's kind is taken from the documents state's reviewTypeName.
            documentState?.let { reviewBanner(it.reviewTypeName) }
            // A guest has no PIN or bank account to add.
            if (user.value != null && !viewModel.hasPin.value) bannerPager()
            // Until a summary is stored (SummaryUpdater sets it on a successful refresh), the four
            // count rows are absent and the screen starts at the ledger card.
            viewModel.homeSummary.value?.let { summary ->
                SummaryRow(R.string.my_vehicles, summary.vehicleCount) { openSection(2) }
                SummaryRow(R.string.ongoing_trips, summary.ongoingTripsCount) { navigate(ActionOnlyNavDirections(R.id.action_HomeFragment_to_navigation_booking)) }
                // New loads go to the onAddaClick callback with 0 instead of through openSection.
                SummaryRow(R.string.new_loads, summary.biddableShipmentCount) { onAddaClick(0) }
                // Revenue is displayed only: its card's click handler does nothing.
                SummaryRow(R.string.revenue, summary.revenue) {}
            }
            // The ledger card opens the ledger dashboard.
            Card(Modifier.fillMaxWidth().clickable { navigate(ActionOnlyNavDirections(R.id.action_HomeFragment_to_navigation_ledger_dashboard)) }) {
                Column(Modifier.padding(12.dp)) {
                    Text(stringResource(R.string.ledger))
                    Text(stringResource(R.string.ledger_desc))
                }
            }
            // A null count shows only the row's title.
            SummaryRow(R.string.add_new_trip, null, onAddTrip)
            SummaryRow(R.string.my_shipments, null) { navigate(ActionOnlyNavDirections(R.id.action_HomeFragment_to_navigation_shipment)) }
            // The sections (HomeSectionNavigation): 0 drivers, 1 daily rates, 2 fleet, 3 customers, 4 suppliers.
            SummaryRow(R.string.customers, null) { openSection(3) }
            SummaryRow(R.string.suppliers, null) { openSection(4) }
            SummaryRow(R.string.drivers, null) { openSection(0) }
            SummaryRow(R.string.today_rates, null) { openSection(1) }
            // The tyre discount requests (the app module's tyre strings and action_Home_to_tyres).
            SummaryRow(R.string.avail_discount_tyre_now, null) { navigate(ActionOnlyNavDirections(R.id.action_Home_to_tyres)) }
        }
    }
}

@Composable
private fun SummaryRow(title: Int, count: Int?, onClick: () -> Unit) {
    // The whole card is the click target, across the full width.
    Card(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(stringResource(title))
            // Only null hides the number, so a count of 0 still prints as "0".
            count?.let { Text("$it") }
        }
    }
}
