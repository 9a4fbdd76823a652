package com.brisaza.trucker.dashboard.shipment.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import app.dispatch3.ShipmentListState
import app.shipment.ui.ActionShipmentToBidDetail
import app.shipment.ui.EmptyShipmentsItem
import app.shipment.ui.HiltShipmentFragment
import app.shipment.ui2.BidCategoryLabel
import com.brisaza.base.Resource
import com.brisaza.common.R as CommonR
import com.brisaza.common.model.ShipmentModel
import com.brisaza.core.enums.BidStatus
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.shipment.enums.SheetActionWithBackout
import com.brisaza.trucker.dashboard.shipment.enums.ShipmentTabs
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import dagger.hilt.android.AndroidEntryPoint
import livedata.toLiveData
import shipment.ShipmentCard
import tabs.PagerTabs
import java.util.TimeZone

/**
 * The trucker's shipments: the bids from the shipments view model in three tabs (waiting, accepted,
 * rejected). A bid opens its detail.
 */
@AndroidEntryPoint
class ShipmentFragment : HiltShipmentFragment() {

    /**
     * Scoped to the navigation_ada graph like the bid detail and its sheets, which read the shipment
     * selected here.
     */
    val viewModel: ShipmentViewModel by hiltNavGraphViewModels(R.id.navigation_ada)

    override fun getTitleResId() = R.string.shipments

    override fun getLiveData(): LiveData<*> = viewModel.viewActions.toLiveData()

    override fun setupViews() {
        viewModel.userBids.observe(viewLifecycleOwner) {
            if (it is Resource.ResourceError) {
                hideLoading()
                errorNotifier.showError(requireContext(), it)
            }
        }
        // The action sheet's edit and assign open their screens; an acknowledged bid moves in the lists.
        viewModel.navigation.observe(viewLifecycleOwner) { id ->
            if (id is Int && findNavController().currentDestination?.getAction(id) != null) {
                viewModel.mutableNavigation.value = null
                findNavController().navigate(id)
            }
        }
        viewModel.updateStatusResult.observe(viewLifecycleOwner) { if (it is Resource.Success<*>) viewModel.loadShipmentDetails() }
        viewModel.loadShipmentDetails()
    }

    override fun createComposeView(viewInit: Boolean): ComposeView {
        val view = ComposeView(requireContext())
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent { ShipmentTabsContent(viewInit) }
        return view
    }

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    private fun ShipmentTabsContent(isUrdu: Boolean) {
        val tabs = ShipmentTabs.values()
        val pagerState = rememberPagerState(initialPage = viewModel.selectedTab.value.coerceIn(0, tabs.size - 1))
        val titles = listOf(
            stringResource(CommonR.string.waiting),
            stringResource(CommonR.string.accepted),
            stringResource(CommonR.string.rejected)
        )
        Column(Modifier.fillMaxSize().background(colorResource(CommonR.color.screen_background))) {
            PagerTabs(titles, pagerState) { viewModel.selectedTab.value = it }
            HorizontalPager(count = tabs.size, state = pagerState) { page ->
                val shipments = viewModel.bids.value.filter { tabOf(it) == tabs[page] }
                LazyColumn(
                    Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(dimensionResource(com.intuit.sdp.R.dimen._12sdp)),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    if (shipments.isEmpty()) {
                        // The empty item's variants: 0 accepted, 1 rejected, any other waiting.
                        val variant = when (tabs[page]) {
                            ShipmentTabs.ACCEPTED -> 0
                            ShipmentTabs.REJECTED -> 1
                            else -> 2
                        }
                        item { EmptyShipmentsItem(this@ShipmentFragment, variant).renderEmptyItem(this) }
                    }
                    items(shipments) { model ->
                        ShipmentCard(isUrdu, model, TimeZone.getDefault()) { openBid(model) }
                        actionOf(model)?.let { action ->
                            TextButton(onClick = { openActions(model, action) }) {
                                Text(stringResource(when (action) {
                                    SheetActionWithBackout.EDITORBACKOUT -> R.string.edit_bid
                                    SheetActionWithBackout.ACKNOWLEDGEORBACKOUT -> CommonR.string.acknowledged
                                    else -> CommonR.string.assign_driver
                                }))
                            }
                        }
                    }
                }
            }
        }
    }

    /** The message of an empty tab. */
    @Composable
    fun Header(message: Int) {
        Text(stringResource(message), Modifier.fillMaxWidth().padding(vertical = 24.dp), textAlign = TextAlign.Center)
    }

    /** The shipments' view model under the name the decompiled items read. */
    val shipmentViewModel get() = viewModel

    /** A shipment item's title, its shipment's number, with the composer by hand. */
    fun shipmentTitle(model: ShipmentModel, composer: Composer, changed: Int) = show(composer) {
        Text("#${model.shipmentId}", Modifier.fillMaxWidth().padding(dimensionResource(com.intuit.sdp.R.dimen._8sdp)))
    }

    /** Selects the bid and its status, which the bid detail shows, and opens the detail. */
    fun openBid(model: ShipmentModel) {
        viewModel.selectedShipment = model
        BidStatus.values().firstOrNull { it.type == model.bidStatusId }?.let { viewModel.bidStatus.value = it }
        findNavController().navigate(ActionShipmentToBidDetail(""))
    }

    /** Selects the tab [index] (0 waiting, 1 accepted, 2 rejected). */
    fun onIndexSelected(index: Int) {
        viewModel.selectedTab.value = index
    }

    /** Opens the bid's action sheet: its action, or backing out of the bid. */
    fun openActions(model: ShipmentModel, action: SheetActionWithBackout) {
        viewModel.selectedShipment = model
        findNavController().navigate(R.id.action_ShipmentDialog_to_ShipmentActionWithBackoutSheet, bundleOf("type" to action.type))
    }

    /** A shipment row with accept and reject; tapping the card opens the details. */
    @Composable
    fun ClickableShipmentItem(fleetIndex: Int, shipment: ShipmentModel, onAccept: (ShipmentModel) -> Unit, onReject: (ShipmentModel) -> Unit, onDetails: (ShipmentModel) -> Unit) {
        Column {
            ShipmentCard(fleetIndex != 0, shipment, TimeZone.getDefault()) { onDetails(shipment) }
            TextButton(onClick = { onAccept(shipment) }) { Text(stringResource(R.string.accept)) }
            TextButton(onClick = { onReject(shipment) }) { Text(stringResource(CommonR.string.rejected)) }
        }
    }

    /** The older row: the same card and buttons, the details named for reviewing. */
    @Composable
    fun ShipmentItem(fleetIndex: Int, shipment: ShipmentModel, onAccept: (ShipmentModel) -> Unit, onReject: (ShipmentModel) -> Unit, onReviewDetails: (ShipmentModel) -> Unit) =
        ClickableShipmentItem(fleetIndex, shipment, onAccept, onReject, onReviewDetails)

    /** The bid's category label, the shipment cards' BidCategoryLabel (composer by hand). */
    fun CategoryBadge(model: ShipmentModel, composer: Composer, changed: Int) = show(composer) { BidCategoryLabel(model) }

    /** Puts the rebuilt delivery list back at the position its state keeps, within the new list. */
    suspend fun loadShipmentListScrollState(children: List<Any?>, shipmentListState: ShipmentListState) {
        if (children.isNotEmpty()) shipmentListState.scrollToItem(
            shipmentListState.firstVisibleItemIndex.coerceAtMost(children.lastIndex), shipmentListState.firstVisibleItemScrollOffset)
    }

    /** Scrolls the list to the selected pickup's row. */
    suspend fun scrollToShipment(children: List<Any?>?, pickupFragmentIndex: Int?, shipmentListState: ShipmentListState?): Any? =
        scrollToShipment(this, children, pickupFragmentIndex, shipmentListState)

    companion object {
        // The decompiled helpers' forms (ShipmentFragmentLambda, ShipmentContentLambda): the composer by hand.
        @Suppress("UNCHECKED_CAST")
        private fun show(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 0)

        /** The tabs' bar with [tab] selected; a tap selects its tab. */
        @JvmStatic
        fun TabBar(fragment: ShipmentFragment, tab: Int, composer: Composer, changed: Int) = show(composer) {
            TabRow(tab.coerceIn(0, 2)) {
                listOf(CommonR.string.waiting, CommonR.string.accepted, CommonR.string.rejected).forEachIndexed { index, title ->
                    Tab(index == tab, { fragment.viewModel.selectedTab.value = index }, text = { Text(stringResource(title)) })
                }
            }
        }

        /** An empty tab's message. */
        @JvmStatic
        fun Header(fragment: ShipmentFragment, message: Int, composer: Composer, changed: Int) = show(composer) { fragment.Header(message) }

        /** The bids of [tab] (its ShipmentTabs index), each with accept, reject and details. */
        @JvmStatic
        fun ListContent(tab: Int, changed: Int, composer: Composer, fragment: ShipmentFragment, onAccept: (Any?) -> Unit, onReject: (Any?) -> Unit, onDetails: (Any?) -> Unit) = show(composer) {
            val fleetIndex = if (LocalLayoutDirection.current == LayoutDirection.Rtl) 1 else 0
            Column { fragment.viewModel.bids.value.filter { tabOf(it).ordinal == tab }.forEach { fragment.ClickableShipmentItem(fleetIndex, it, onAccept, onReject, onDetails) } }
        }

        /** A bid's card (a tap opens the bid) with the button of its action: edit, assign drivers or acknowledge. */
        @JvmStatic
        fun detailedShipmentItem(fragment: ShipmentFragment, tabType: Int, model: ShipmentModel, onEditBid: (ShipmentModel) -> Unit, onAssignDriver: (ShipmentModel) -> Unit,
            onAcknowledge: (ShipmentModel) -> Unit, composer: Composer, changed: Int) = show(composer) {
            Column {
                ShipmentCard(LocalLayoutDirection.current == LayoutDirection.Rtl, model, TimeZone.getDefault()) { fragment.openBid(model) }
                when (actionOf(model)) {
                    SheetActionWithBackout.EDITORBACKOUT -> TextButton({ onEditBid(model) }) { Text(stringResource(R.string.edit_bid)) }
                    SheetActionWithBackout.ACKNOWLEDGEORBACKOUT -> TextButton({ onAcknowledge(model) }) { Text(stringResource(CommonR.string.acknowledged)) }
                    SheetActionWithBackout.ASSIGNDRIVERORBACKOUT -> TextButton({ onAssignDriver(model) }) { Text(stringResource(CommonR.string.assign_driver)) }
                    else -> {}
                }
            }
        }

        /** A bid's card alone; a tap opens the bid. */
        @JvmStatic
        fun compactShipmentItem(fragment: ShipmentFragment, tabType: Int, model: ShipmentModel, onEditBid: (ShipmentModel) -> Unit, onAssignDriver: (ShipmentModel) -> Unit,
            onAcknowledge: (ShipmentModel) -> Unit, composer: Composer, changed: Int) = show(composer) {
            ShipmentCard(LocalLayoutDirection.current == LayoutDirection.Rtl, model, TimeZone.getDefault()) { fragment.openBid(model) }
        }

        /** The same items under the names ShipmentListItemContent calls: the bid listing's item and the plain one. */
        @JvmStatic
        fun shipmentBidItem(fragment: ShipmentFragment, tabType: Int, model: ShipmentModel, onEditBid: (ShipmentModel) -> Unit,
            onAssignDriver: (ShipmentModel) -> Unit, onAcknowledge: (ShipmentModel) -> Unit, composer: Composer, changed: Int) =
            detailedShipmentItem(fragment, tabType, model, onEditBid, onAssignDriver, onAcknowledge, composer, changed)

        @JvmStatic
        fun shipmentItem(fragment: ShipmentFragment, tabType: Int, model: ShipmentModel, onEditBid: (ShipmentModel) -> Unit,
            onAssignDriver: (ShipmentModel) -> Unit, onAcknowledge: (ShipmentModel) -> Unit, composer: Composer, changed: Int) =
            compactShipmentItem(fragment, tabType, model, onEditBid, onAssignDriver, onAcknowledge, composer, changed)

        /** A shipment item again in its tab's detailed form (ShipmentItemLambda's recomposition). */
        @JvmStatic
        fun shipmentItem(fragment: ShipmentFragment, model: ShipmentModel, onEditBid: (ShipmentModel) -> Unit, onAssignDriver: (ShipmentModel) -> Unit,
            onAcknowledge: (ShipmentModel) -> Unit, composer: Composer, changed: Int) =
            detailedShipmentItem(fragment, tabOf(model).type, model, onEditBid, onAssignDriver, onAcknowledge, composer, changed)

        /** The message of an empty [tab]. */
        @JvmStatic
        fun EmptyState(tab: Int, changed: Int, composer: Composer, fragment: ShipmentFragment, onAccept: (Any?) -> Unit, onReject: (Any?) -> Unit, onDetails: (Any?) -> Unit) = show(composer) {
            fragment.Header(when (ShipmentTabs.values().getOrNull(tab)) {
                ShipmentTabs.ACCEPTED -> R.string.no_accepted_shipments
                ShipmentTabs.REJECTED -> R.string.no_rejected_shipments
                else -> R.string.no_waiting_shipments
            })
        }

        /** The static form of scrollToShipment: an index outside the list leaves the scroll as it is. */
        @JvmStatic
        suspend fun scrollToShipment(fragment: ShipmentFragment, children: List<Any?>?, pickupFragmentIndex: Int?, shipmentListState: ShipmentListState?): Any? {
            if (pickupFragmentIndex != null && children != null && pickupFragmentIndex in children.indices) shipmentListState?.scrollToItem(pickupFragmentIndex)
            return Unit
        }

        /** A waiting bid is edited, an accepted one acknowledged, an acknowledged one gets drivers; the others have no action. */
        @JvmStatic
        fun actionOf(model: ShipmentModel): SheetActionWithBackout? = when (model.bidStatusId) {
            BidStatus.CREATED.type -> SheetActionWithBackout.EDITORBACKOUT
            BidStatus.ACCEPTED.type -> SheetActionWithBackout.ACKNOWLEDGEORBACKOUT
            BidStatus.ACKNOWLEDGED.type -> SheetActionWithBackout.ASSIGNDRIVERORBACKOUT
            else -> null
        }


        /** A placed bid waits; an accepted, acknowledged, fulfilled or assigned one is accepted; the rest are refused. */
        @JvmStatic
        fun tabOf(model: ShipmentModel): ShipmentTabs = when (model.bidStatusId) {
            BidStatus.CREATED.type -> ShipmentTabs.WAITING
            BidStatus.ACCEPTED.type, BidStatus.ACKNOWLEDGED.type, BidStatus.FULFILLED.type,
            BidStatus.DRIVER_ASSIGNED.type -> ShipmentTabs.ACCEPTED
            else -> ShipmentTabs.REJECTED
        }
    }
}
