/*
 * Shows a filter screen for active bids in Compose, inside a fragment whose base class supplies
 * the title, the loading dialog and the hosting of the returned view. Two cards each open a bottom
 * sheet. The status sheet has one checkbox per shipment status and writes the chosen statuses into
 * the shared ShipmentViewModel's filteredShipments. The sort sheet has one checkbox that holds a
 * local order value, seeded from the view model's defaultFilterEnabled flag. Tapping a card sets a
 * boolean trigger, and the matching sheet composable shows itself and clears that trigger; the
 * Done button navigates up once.
 */
package com.brisaza.trucker.dashboard.adda.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import app.adda.compose.ActiveBidsFilterFragmentBase
import com.intuit.sdp.R
import com.brisaza.common.R as CommonR
import com.brisaza.trucker.R as TruckerR
import com.brisaza.trucker.dashboard.shipment.enums.ShipmentStatus
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel
import components.BodyText
import extensions.ModalSheet as BottomSheetContainer
import com.facebook.imagepipeline.nativecode.r as PrimaryButton
import dagger.hilt.android.AndroidEntryPoint
import holders.SlotHolder as UiEventObserver
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects the fields below when the fragment attaches, so they are ready before any view
 * callback reads them.
 */
@AndroidEntryPoint
class ActiveBidsFilterFragment : ActiveBidsFilterFragmentBase() {
    @Inject
    lateinit var uiEventObserver: UiEventObserver

    /**
     * Tied to the navigation_ada graph's back stack entry, so every screen in that graph that asks
     * for it this way gets the same instance and sees the statuses chosen here.
     */
    val viewModel: ShipmentViewModel by hiltNavGraphViewModels(TruckerR.id.navigation_ada)

    override fun setupViews() {
        // Bound to viewLifecycleOwner, so the observation stops when the fragment's view is
        // destroyed, even if the fragment itself lives on.
        uiEventObserver.slotA.observe(viewLifecycleOwner) { }
    }

    /**
     * The bids' loading state, which the base shows as the loading dialog.
     */
    override fun getLiveData(): LiveData<*> = viewModel.loadingState

    override fun createComposeView(editable: Boolean): ComposeView =
        ComposeView(requireContext()).apply {
            // The composition is disposed only when the view tree's lifecycle is destroyed, so
            // remembered sheet and selection state outlives a plain detach from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { filterContent() }
        }

    override fun getTitleResId() = TruckerR.string.filter

    override fun isAccountProfile() = true

    @Composable
    fun filterContent() {
        // Zero means Done has not been tapped yet; nothing resets it, so it guards navigation for
        // the life of this composition.
        val lastClickTime = remember { mutableStateOf(0L) }
        // Each trigger is set by a card's click and cleared by its sheet once the show animation
        // has been launched.
        val isOrderSheetVisible = remember { mutableStateOf(false) }
        val isStatusSheetVisible = remember { mutableStateOf(false) }
        Column(
            modifier = Modifier
                .padding(
                    vertical = dimensionResource(R.dimen._18sdp),
                    horizontal = dimensionResource(R.dimen._16sdp)
                )
                .fillMaxWidth()
                .fillMaxHeight(),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._12sdp))
        ) {
            // Tapping anywhere on this card only flips the trigger; the sheet reacts on the next
            // recomposition.
            filterSection(
                title = stringResource(CommonR.string.status),
                icon = TruckerR.drawable.ic_bid_status_filter,
                onClick = { isStatusSheetVisible.value = true }
            )
            filterSection(
                title = stringResource(TruckerR.string.sort_by),
                icon = TruckerR.drawable.ic_bids_order_filter,
                onClick = { isOrderSheetVisible.value = true }
            )
            // Because the Column fills the full height, this weighted spacer takes all the free
            // space and pins the Done button to the bottom.
            Spacer(modifier = Modifier.weight(1f))
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(TruckerR.string.done),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(CommonR.color.primary_button_bg),
                    contentColor = colorResource(CommonR.color.white)
                ),
                shape = RoundedCornerShape(dimensionResource(R.dimen._40sdp)),
                onClick = {
                    if (lastClickTime.value == 0L) {
                        // For example, the first tap stores a value such as 1700000000000, so a
                        // quick second tap sees a nonzero value and does not call navigateUp on a
                        // screen that is already leaving.
                        lastClickTime.value = System.currentTimeMillis()
                        findNavController().navigateUp()
                    }
                }
            )
        }
        // The sheets are composed after the Column and stay in composition while hidden, so each
        // keeps its remembered state between openings.
        statusSheet(isStatusSheetVisible)
        orderSheet(isOrderSheetVisible)
    }

    @Composable
    fun filterSection(
        title: String,
        icon: Int,
        onClick: () -> Unit,
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() },
            shape = RoundedCornerShape(dimensionResource(R.dimen._10sdp)),
            elevation = 2.dp
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon is decorative here, since the title text next to it carries the meaning
                // for accessibility.
                Icon(painter = painterResource(icon), contentDescription = null)
                Text(text = title)
            }
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun orderSheet(
        isSheetVisible: MutableState<Boolean>,
    ) {
        // Refusing HalfExpanded means the sheet only moves between Hidden and fully expanded,
        // whether shown from code or dragged.
        val sheetState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
        )
        val scope = rememberCoroutineScope()
        // Starts at 0, which equals DEFAULT_FLAG, until the keyed block below overwrites it on
        // first composition.
        val selectedOrder = remember {
            mutableStateOf(0)
        }
        // This runs when the view model flag changes: true gives DEFAULT_FLAG (0), and anything
        // else, including null, gives 1.
        remember(viewModel.defaultFilterEnabled.value) {
            if (viewModel.defaultFilterEnabled.value == true) {
                selectedOrder.value = DEFAULT_FLAG
            } else {
                selectedOrder.value = 1
            }
        }

        if (isSheetVisible.value) {
            // The effect starts when the if block enters composition. Clearing the trigger removes
            // it, so the next card tap enters it again and the sheet reopens.
            LaunchedEffect(Unit) {
                // The outer scope keeps the sheet animation alive after the trigger is reset.
                scope.launch { sheetState.show() }
                isSheetVisible.value = false
            }
        }
        BottomSheetContainer(sheetState) {
            // One checkbox maps to the two order values: checked gives DEFAULT_FLAG (0), unchecked
            // gives 1, and each change also closes the sheet.
            switchRow(
                title = stringResource(TruckerR.string.sort_by),
                checked = selectedOrder.value == DEFAULT_FLAG,
                onCheckedChange = { checked ->
                    selectedOrder.value = if (checked) DEFAULT_FLAG else 1
                    scope.launch { sheetState.hide() }
                }
            )
        }
    }


    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun statusSheet(
        isSheetVisible: MutableState<Boolean>,
    ) {
        val sheetState = rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
        )
        val scope = rememberCoroutineScope()
        // Declared var because it may be swapped for the view model's list on any recomposition,
        // as described below.
        var selectedStatuses = remember {
            mutableStateListOf<ShipmentStatus>()
        }
        if (viewModel.filteredShipments.value.isNotEmpty()) {
            // When the view model already holds status filters, that list replaces the local one,
            // so the toggles below write straight into it. When it is empty, the first toggle
            // hands it the list remembered by this composable.
            selectedStatuses = viewModel.filteredShipments.value as SnapshotStateList<ShipmentStatus>
        }
        if (isSheetVisible.value) {
            LaunchedEffect(Unit) {
                // Same show-then-reset pattern as the sort sheet, so both sheets open in the same
                // way.
                scope.launch { sheetState.show() }
                isSheetVisible.value = false
            }
        }
        BottomSheetContainer(sheetState) {
            // Rows follow the enum's declaration order. REJECTED and BACKOUT get separate rows
            // with the same label. Each toggle adds or removes one status, then stores the whole
            // list back in the view model, so its value reflects the latest selection.
            ShipmentStatus.values().forEach { status ->
                switchRow(
                    title = statusLabel(status),
                    checked = selectedStatuses.contains(status),
                    onCheckedChange = { checked ->
                        if (checked) selectedStatuses.add(status) else selectedStatuses.remove(status)
                        viewModel.filteredShipments.value = selectedStatuses
                    }
                )
            }
        }
    }

    @Composable
    fun switchRow(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Checkbox(
                checked = checked,
                onCheckedChange = { onCheckedChange(it) },
                colors = CheckboxDefaults.colors(
                    checkedColor = colorResource(CommonR.color.primary_button_bg),
                    uncheckedColor = colorResource(CommonR.color.primary_button_bg)
                )
            )
            BodyText(text = title)
        }
    }


    @Composable
    fun statusLabel(status: ShipmentStatus): String {
        // The when covers every ShipmentStatus, so adding a new enum constant stops compilation
        // here until it is given a label. CREATED shows as pending, and FULFILLED shows as
        // completed.
        val statusText: String = when (status) {
            ShipmentStatus.ACCEPTED -> stringResource(CommonR.string.accepted)
            ShipmentStatus.ACKNOWLEDGED -> stringResource(CommonR.string.acknowledged)
            ShipmentStatus.CREATED -> stringResource(CommonR.string.pending)
            ShipmentStatus.FULFILLED -> stringResource(CommonR.string.completed)
            ShipmentStatus.REJECTED, ShipmentStatus.BACKOUT -> stringResource(CommonR.string.declined)
        }
        return statusText
    }

    companion object {
        /**
         * The order value meaning the default sort. The sort sheet checks its box only when
         * selectedOrder equals this.
         */
        const val DEFAULT_FLAG = 0
    }
}
