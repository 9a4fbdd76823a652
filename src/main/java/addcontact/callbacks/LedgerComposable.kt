/*
 * Implements one two-argument function object whose behaviour is chosen by an integer index,
 * serving both as Jetpack Compose UI blocks and as debounced navigation callbacks. invoke sends
 * indices 2, 12, 19 and 26 to handleNavigation, which reads its arguments as NavDirections and a
 * Bundle. Every other index runs as composable content, and renderScreen or renderOther picks what
 * to draw. The two constructor values carry whatever each branch casts them to, such as a
 * fragment, view model, ComposeView or shared MutableState, so every index must be built with
 * matching types. Index 13 builds an index-12 instance as the navigation callback for its screen,
 * passing along a remembered click-time state.
 */
package addcontact.callbacks

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.brisaza.common.model.Vehicle
import com.brisaza.common.model.map.MapUiData
import com.brisaza.ledger.details.view.expense_and_revenue.LedgerExpenseAndRevenueDetailsFragment
import com.brisaza.ledger.settlement.view.SettlementEntityFragment
import com.brisaza.ledger.settlement.view.SettlementEntryFragment
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.cashbook.views.bottomsheets.VehicleEntitySelectionSheet
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.ledgercommon.createtransaction.view.expense_category.SelectExpenseCategoryBottomSheet
import com.brisaza.ledgercommon.createtransaction.view.main.CreateTransactionFragment
import com.brisaza.ledgercommon.createtransaction.viewmodel.CreateTransactionViewModel
import com.brisaza.ledgercommon.model.ContactData
import com.brisaza.ledgercommon.model.LedgerTransactionCategory
import com.brisaza.ledgercommon.model.SettlementType
import com.brisaza.ledgercommon.model.TransactionDetailDTO
import com.brisaza.ledgercommon.view.contactdetail.DriversTransactionListingFragment
import com.brisaza.menu.userdocuments.viewmodel.UserDocumentsViewModel
import com.brisaza.trucker.dashboard.adda.view.BidDetailFragment
import com.brisaza.trucker.dashboard.home.view.DeleteAccountFragment
import com.brisaza.trucker.dashboard.notifications.view.NotificationsFragment
import com.brisaza.trucker.dashboard.preference.view.PreferenceFragment
import com.brisaza.trucker.dashboard.shipment.view.AssignDriverSheet
import com.brisaza.trucker.dashboard.tutorials.view.VideoTutorialsFragment
import com.brisaza.tyres.views.TyresFragment
import com.brisaza.ledgercommon.R
import com.brisaza.common.R as CommonR
import com.brisaza.fleet.R as FleetR
import com.intuit.sdp.R as SdpR
import kotlin.jvm.internal.Ref

/**
 * The meaning of firstArg and secondArg is set by index alone and is checked only by the casts
 * inside the chosen branch. A wrong pairing is not caught at construction; it fails with
 * ClassCastException the first time invoke reaches that branch.
 */
class LedgerComposable(
    val index: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : Function2<Any?, Any?, Unit> {
    /**
     * Called either as a plain callback for the navigation indices or as a composable lambda. In
     * the composable case, arg1 must be the active Composer and arg2 a Number holding the change
     * flags.
     */
    override fun invoke(
        arg1: Any?,
        arg2: Any?,
    ) {
        // Navigation indices are matched first, so when entered through invoke, renderScreen and
        // renderOther never see 2, 12, 19 or 26.
        when (index) {
            // arg2 may be null, in which case the destination is opened without an argument
            // Bundle.
            2, 12, 19, 26 -> handleNavigation(arg1 as NavDirections, arg2 as Bundle?)
            else -> {
                // Composable content is called with the composer and the change mask as its two arguments
                @Suppress("UNCHECKED_CAST")
                val content = (@Composable { renderScreen() }) as (Composer, Int) -> Unit
                // arg2 is accepted as any Number and narrowed with toInt, so a boxed Int or Long
                // both work. A null or non-numeric arg2 throws before any UI is emitted.
                content(arg1 as Composer, (arg2 as Number).toInt())
            }
        }
    }

    @Composable
    private fun renderScreen() {
        // Index 2 is not listed because invoke already routes it to navigation. Any index not
        // matched here, including 11 and above, falls through to renderOther.
        when (index) {
            0 -> renderLoadingImage()
            1 -> renderContactAvatar()
            3 -> renderAddToFleetButton()
            4 -> renderDriverSection()
            5 -> renderSettlementEntity()
            6 -> renderSettlementEntry()
            7 -> renderSettlementType()
            8 -> renderVehicleList()
            9 -> renderCategoryLabel()
            10 -> renderContactList()
            else -> renderOther()
        }
    }

    /**
     * Index 0 draws a painter that was created by the caller, cropped to fill a fixed-size box
     * over a transparent circle background. A centred progress indicator is overlaid while the
     * image is pending.
     */
    @Composable
    private fun renderLoadingImage() {
        val painter = firstArg as AsyncImagePainter
        val viewModel = secondArg as UserDocumentsViewModel
        Box(Modifier.size(dimensionResource(SdpR.dimen._90sdp))) {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .background(colorResource(CommonR.color.transparent), CircleShape)
                    .fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            // The spinner shows if either source reports loading. Comparing with true means a null
            // entry in imageLoadingStates counts as not loading, so only the painter state can
            // then show the spinner.
            if (painter.state is AsyncImagePainter.State.Loading || viewModel.imageLoadingStates[0] == true) {
                CircularProgressIndicator(Modifier.wrapContentSize().align(Alignment.Center))
            }
        }
    }

    /**
     * Index 1 shows the contact's remote avatar when one is set. Otherwise it shows a fixed-size,
     * elevated white card that holds ContactInitials built from the same ContactData.
     */
    @Composable
    private fun renderContactAvatar() {
        val data = firstArg as ContactData
        val avatar = data.avatar
        if (avatar != null) {
            // secondArg must be the enclosing ColumnScope, because weight exists only in that
            // scope. It is cast only on the avatar branch, so the fallback card does not need it.
            val modifier = with(secondArg as ColumnScope) { Modifier.fillMaxWidth().weight(1f) }
            // allowHardware(false) makes Coil decode the avatar into a software bitmap rather than
            // a hardware one.
            val request = ImageRequest.Builder(LocalContext.current)
                .data(data.avatar)
                .allowHardware(false)
                .build()
            Image(
                painter = rememberAsyncImagePainter(request),
                contentDescription = "",
                modifier = modifier,
                contentScale = ContentScale.Crop,
            )
        } else {
            // The fallback is shrink-wrapped around an 80sdp card, so unlike the image branch it
            // does not take the column's weighted share.
            Box(Modifier.wrapContentSize(), contentAlignment = Alignment.Center) {
                Card(
                    modifier = Modifier
                        .size(dimensionResource(SdpR.dimen._80sdp))
                        .background(
                            colorResource(CommonR.color.white),
                            RoundedCornerShape(dimensionResource(SdpR.dimen._16sdp)),
                        ),
                    elevation = dimensionResource(SdpR.dimen._2sdp),
                ) {
                    ContactInitials(data)
                }
            }
        }
    }

    /**
     * Index 3 is a row that calls addToFleet on every tap. The label reads add_to_my_fleet while
     * fleetDriverId is null and in_my_fleet once it is set. The click handler is attached
     * whichever label is shown.
     */
    @Composable
    private fun renderAddToFleetButton() {
        val contact = firstArg as LedgerContact
        val viewModel = secondArg as LedgerCommonViewModel
        Row(
            modifier = Modifier
                .padding(horizontal = dimensionResource(SdpR.dimen._10sdp))
                .clickable { viewModel.addToFleet(contact) },
            horizontalArrangement = Arrangement.Center,
        ) {
            StyledText(
                value = stringResource(
                    if (contact.fleetDriverId == null) CommonR.string.add_to_my_fleet else CommonR.string.in_my_fleet
                ),
                colorId = CommonR.color.white,
            )
        }
    }

    /**
     * Index 4 first emits a fixed 40sdp gap and then the driver details. secondArg is cast to a
     * two-argument callback and passed through without being called here.
     */
    @Composable
    private fun renderDriverSection() {
        Spacer(Modifier.height(dimensionResource(SdpR.dimen._40sdp)))
        val viewModel = firstArg as LedgerCommonViewModel
        @Suppress("UNCHECKED_CAST")
        DriverDetailsSection(viewModel.getContactsData().driver, viewModel, secondArg as (Any?, Any?) -> Unit)
    }

    /**
     * Index 5 stacks the top entities list under a floating add button pinned to the bottom-right
     * corner with 16sdp insets. Both the list callback and the button hand this ComposeView back
     * to the fragment.
     */
    @Composable
    private fun renderSettlementEntity() {
        val fragment = firstArg as SettlementEntityFragment
        val view = secondArg as ComposeView
        Box(Modifier.fillMaxSize()) {
            // The common view model is read through value when composing, so this block composes
            // against whatever instance the fragment holds at that moment.
            TopEntitiesSection(fragment.getCommonViewModel().value) { fragment.setupViews(view) }
            FloatingActionButton(
                onClick = { fragment.openSettlementEntry(view) },
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(
                        end = dimensionResource(SdpR.dimen._16sdp),
                        bottom = dimensionResource(SdpR.dimen._16sdp),
                    ),
                shape = CircleShape,
                backgroundColor = colorResource(CommonR.color.primary_button_bg),
                elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 10.dp),
            ) {
                AddEntryIcon()
            }
        }
    }

    /**
     * Index 6 is the settlement entry form, with a success popup layered in the same animated box.
     */
    @Composable
    private fun renderSettlementEntry() {
        // The click-time state is remembered, so the same state object survives recomposition and
        // reaches every onEntrySaved call. If it were recreated, the stored time would reset to 0
        // on each recomposition.
        val lastClickTime = remember { mutableStateOf(0L) }
        val fragment = firstArg as SettlementEntryFragment
        // When the request does not fix the partner, the toolbar partner field is set visible on
        // every recomposition.
        if (!SettlementEntryFragment.isPartnerFixed(fragment.getSettleEntryRequest())) {
            fragment.toolbarPartnerEventsObserver.partnerVisibility.set(true)
            // Keying the effect on viewLifecycleOwner registers the partner-click observer once
            // per owner instead of once per recomposition. A new owner restarts the effect and
            // registers again.
            LaunchedEffect(fragment.viewLifecycleOwner) {
                fragment.toolbarPartnerEventsObserver.partnerClicks.observe(fragment.viewLifecycleOwner) {
                    fragment.onPartnerClicked(it)
                }
            }
        }
        val view = secondArg as ComposeView
        // animateContentSize animates the box's size changes rather than letting the box jump to
        // the new size.
        Box(Modifier.background(colorResource(CommonR.color.screen_background)).animateContentSize()) {
            SettleEntryScreen(
                fragment.getSettleEntryRequest(),
                fragment.getEntityDetails(),
                fragment.getCommonViewModel().value,
                fragment.entryId,
                view.findNavController(),
            ) { fragment.onEntrySaved(it, lastClickTime) }
            // The popup is shown while isEntryAdded is true. Dismissing it is left to the
            // fragment, which receives the view.
            StatusPopup(
                show = fragment.isEntryAdded.value,
                messageId = R.string.entry_added,
                onDismiss = { fragment.onEntryAddedDismissed(view) },
            )
        }
    }

    /**
     * Index 7 is a settings row with an icon, a label that takes the remaining width, and a
     * tappable selection field that opens the type sheet through the given NavController.
     */
    @Composable
    private fun renderSettlementType() {
        val viewModel = firstArg as LedgerDashboardViewModel
        val navController = secondArg as NavController
        Row(
            modifier = Modifier.padding(dimensionResource(SdpR.dimen._12sdp)).fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(SdpR.dimen._12sdp)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ResourceImage(modifier = Modifier, drawableId = R.drawable.ic_money)
            StyledText(
                modifier = Modifier.weight(1f),
                value = stringResource(CommonR.string.settlement_type),
            )
            // Only SettlementType.RECEIVABLE shows the receivable label. Any other value of type,
            // including null, shows payable.
            SelectionField(
                value = stringResource(
                    if (viewModel.type.value == SettlementType.RECEIVABLE) CommonR.string.receivable else CommonR.string.payable
                ),
                modifier = Modifier.clickable { openSettlementTypeSheet(navController) },
            )
        }
    }

    @Composable
    private fun renderVehicleList() {
        // The list is star-projected because this block only counts the items and reads their load
        // state. Typed access is left to vehicleItems.
        val items = firstArg as LazyPagingItems<*>
        // Show the empty state only once loading has finished without any vehicles
        if (items.itemCount <= 0 && items.loadState.refresh !is LoadState.Loading) {
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                EmptyView(
                    Modifier,
                    stringResource(R.string.empty_fleet_text),
                    stringResource(R.string.empty_fleet_text),
                )
            }
        } else {
            val contentPadding = dimensionResource(SdpR.dimen._16sdp)
            // Two fixed columns. With five vehicles, this gives three rows, and the last row holds
            // one card.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(contentPadding),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(SdpR.dimen._12sdp)),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(SdpR.dimen._12sdp)),
            ) {
                // secondArg is cast only on this branch, so the empty state works without a
                // VehicleEntitySelectionSheet.
                vehicleItems(items, secondArg as VehicleEntitySelectionSheet)
            }
        }
    }

    /**
     * Index 9 shows the formatted note as the category label. firstArg must be the enclosing
     * ColumnScope so the label can take a weighted share of the column.
     */
    @Composable
    private fun renderCategoryLabel() {
        val modifier = with(firstArg as ColumnScope) {
            Modifier.padding(horizontal = dimensionResource(SdpR.dimen._8sdp)).weight(1f)
        }
        val viewModel = secondArg as LedgerCommonViewModel
        val label = viewModel.format.format(viewModel.note.value)
        // If format returns an empty string, the select_entry_category prompt is shown instead.
        BodyText(
            modifier = modifier,
            text = label.ifEmpty { stringResource(R.string.select_entry_category) },
            style = ledgerTextStyle(colorId = CommonR.color.text_color_ledger, sizeId = CommonR.dimen.normal_text),
        )
    }

    /**
     * Index 10 lists the contacts for the selected entity tab and restores the highlight of the
     * stored contact before drawing.
     */
    @Composable
    private fun renderContactList() {
        val viewModel = firstArg as LedgerCommonViewModel
        // contactsForEntity may return null, so the restore step below checks for that before
        // iterating.
        val contacts = contactsForEntity(viewModel.selectedEntity.value, viewModel.getContactsData())
        val selectedTab = viewModel.selectedEntity.value
        val selectedContact = viewModel.selectedContact.value
        // Mark the previously selected contact of this tab as selected again
        if (selectedContact != null && selectedContact.contactType == selectedTab.tag && contacts != null) {
            // The loop does not stop at the first match. If several contacts share the id, each
            // one is marked, and the last one ends up in selectedContact.
            for (contact in contacts) {
                if (contact.id == selectedContact.id) {
                    contact.isSelected = true
                    // The matching list item replaces the stored contact, so selectedContact and
                    // the list then hold the same object.
                    viewModel.selectedContact.value = contact
                }
            }
        }
        // secondArg must be a no-argument callback. It is passed on and not called here.
        @Suppress("UNCHECKED_CAST")
        ContactSelectList(
            contactsForEntity(viewModel.selectedEntity.value, viewModel.getContactsData()),
            viewModel,
            viewModel.selectedEntity.value,
            secondArg as () -> Unit,
        )
    }

    /**
     * Handles indices 11 and above, except those taken by navigation. The final else catches any
     * index not named in this when.
     */
    @Composable
    private fun renderOther() {
        when (index) {
            11 -> {
                // Index 11 is one row of the expense category sheet. It shows an icon chosen by
                // category name, the formatted name, and a trailing tick for the selected
                // category.
                val category = firstArg as LedgerTransactionCategory
                val sheet = secondArg as SelectExpenseCategoryBottomSheet
                Row(
                    modifier = Modifier.padding(dimensionResource(SdpR.dimen._4sdp)).fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(dimensionResource(SdpR.dimen._6sdp)),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        ResourceImage(
                            modifier = Modifier
                                .padding(vertical = dimensionResource(SdpR.dimen._10sdp))
                                .padding(horizontal = dimensionResource(SdpR.dimen._8sdp)),
                            drawableId = categoryIcon(category.name),
                        )
                        StyledText(
                            modifier = Modifier.fillMaxWidth(),
                            value = sheet.getViewModel().value.format.format(category.name),
                        )
                    }
                    // The tick appears only when a category is selected and its id matches. With
                    // nothing selected, the row has no trailing icon.
                    val selected = sheet.getViewModel().value.selectedCategory.value
                    if (selected != null && category.id == selected.id) {
                        ResourceImage(
                            modifier = Modifier.size(dimensionResource(SdpR.dimen._24sdp)),
                            drawableId = CommonR.drawable.ic_tick_yellow_bg,
                        )
                    }
                }
            }

            13 -> {
                // This remembered state is passed to the nested LedgerComposable with index 12.
                // handleNavigation then gives that same state to debounceClick on each navigation.
                // Without remember, each recomposition would give the callback a fresh state
                // starting at 0.
                val lastClickTime = remember { mutableStateOf(0L) }
                val fragment = firstArg as CreateTransactionFragment
                CreateTransactionScreen(
                    fragment.ledgerDetails.value,
                    fragment.transactionData,
                    fragment.getCommonViewModel().value,
                    LedgerComposable(12, lastClickTime, fragment),
                )
                val view = secondArg as ComposeView
                // The added popup uses the default message of StatusPopup. Both popups pop this
                // view's back stack when dismissed.
                StatusPopup(
                    show = fragment.isEntryAdded.value,
                    onDismiss = { view.findNavController().popBackStack() },
                )
                StatusPopup(
                    show = fragment.isEntryDeleted.value,
                    messageId = R.string.entry_deleted,
                    onDismiss = { view.findNavController().popBackStack() },
                )
                fragment.LoaderOverlay()
            }

            // Index 14 is a sheet header whose close action hands the result callback and the
            // reference holder to deliverSelection.
            14 -> {
                @Suppress("UNCHECKED_CAST")
                val onResult = firstArg as (Any?, Any?) -> Unit
                val resultRef = secondArg as Ref.ObjectRef<*>
                // The ObjectRef itself is passed, not its element, so the element is not read at
                // composition time.
                SelectionSheetHeader(onClose = { deliverSelection(onResult, resultRef) })
            }

            // Index 15 is a date filter sheet. The chosen filter is written into the shared
            // MutableState given as secondArg.
            15 -> {
                val viewModel = firstArg as CreateTransactionViewModel
                val curentFilterType = viewModel.dateFilterType.value
                @Suppress("UNCHECKED_CAST")
                val filterState = secondArg as MutableState<Any?>
                // remember has no key, so this lambda stays bound to the filterState seen on the
                // first composition. Callers must pass the same state object every time.
                val onFilterSelected: (Any?) -> Unit = remember { { filterState.value = it } }
                DateFilterSheet(viewModel, curentFilterType, DateFilterSource.TRANSACTION, onFilterSelected)
            }

            // Index 16 shows the transaction's ledger name through the view model's formatter, in
            // black at normal text size.
            16 -> {
                val data = firstArg as TransactionDetailDTO
                BodyText(
                    text = (secondArg as LedgerCommonViewModel).format.format(data.ledgerName),
                    style = ledgerTextStyle(colorId = CommonR.color.black, sizeId = CommonR.dimen.normal_text),
                )
            }

            // Index 17 draws one full-width vehicle card using the view model's formatter.
            17 -> {
                val format = (firstArg as LedgerCommonViewModel).format
                VehicleItem(secondArg as Vehicle, format, Modifier.fillMaxWidth(), false)
            }

            // Index 18 is a contact row. Tapping anywhere on the full-width row reports the
            // contact to the callback.
            18 -> {
                @Suppress("UNCHECKED_CAST")
                val onContactSelected = firstArg as (LedgerContact) -> Unit
                val contact = secondArg as LedgerContact
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(SdpR.dimen._12sdp))
                        .clickable { onContactSelected(contact) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ContactAvatar(contact.profileImageUrl, displayName(contact))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = dimensionResource(SdpR.dimen._8sdp)),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        BodyText(
                            modifier = Modifier.padding(start = dimensionResource(SdpR.dimen._8sdp)),
                            text = displayName(contact),
                            style = ledgerTextStyle(
                                colorId = CommonR.color.black,
                                sizeId = CommonR.dimen.normal_text,
                                fontWeight = FontWeight.Medium,
                            ),
                        )
                        // Unselected rows get a transparent spacer of the same 24sdp size as the
                        // tick. This keeps the name row the same width whether or not the contact
                        // is selected.
                        if (contact.isSelected) {
                            ResourceImage(
                                modifier = Modifier.size(dimensionResource(SdpR.dimen._24sdp)),
                                drawableId = CommonR.drawable.ic_tick_yellow_bg,
                            )
                        } else {
                            Spacer(
                                Modifier
                                    .size(dimensionResource(SdpR.dimen._24sdp))
                                    .background(colorResource(CommonR.color.transparent))
                            )
                        }
                    }
                }
            }

            // Index 20 places one map marker at firstArg, titled from the MapUiData. Like any
            // maps-compose Marker, it must be emitted inside GoogleMap content.
            20 -> {
                val data = secondArg as MapUiData
                Marker(
                    state = MarkerState(position = firstArg as LatLng),
                    snippet = data.snippet,
                    title = data.title,
                )
            }

            // Index 21 draws the shipment's route map only when the view model holds a shipment.
            // With no shipment, nothing is emitted, and mapLoaded is left as it is.
            21 -> {
                val fragment = firstArg as BidDetailFragment
                val shipment = fragment.getViewModel().shipment
                if (shipment != null) {
                    @Suppress("UNCHECKED_CAST")
                    val mapLoaded = secondArg as MutableState<Boolean>
                    // Unkeyed remember binds this lambda to the first mapLoaded state it sees. It
                    // only ever sets the state to true, never back to false.
                    val onMapLoaded: () -> Unit = remember { { mapLoaded.value = true } }
                    ShipmentRouteMap(shipment.shipmentLocations, onMapLoaded) { fragment.openLocation(it) }
                }
            }

            // Index 22 switches between the delete-account form and the deleted message with 500
            // ms fades.
            22 -> {
                val fragment = firstArg as DeleteAccountFragment
                val view = secondArg as ComposeView
                Box(Modifier.background(colorResource(CommonR.color.screen_background))) {
                    // Both visibilities come from the same isAccountDeleted flag, so exactly one
                    // is the target at a time. During the fade, both can be on screen together.
                    AnimatedVisibility(
                        visible = !fragment.getViewModel().isAccountDeleted.value,
                        enter = fadeIn(tween(500)),
                        exit = fadeOut(tween(500)),
                    ) {
                        fragment.DeleteAccountForm(view)
                    }
                    AnimatedVisibility(
                        visible = fragment.getViewModel().isAccountDeleted.value,
                        enter = fadeIn(tween(500)),
                        exit = fadeOut(tween(500)),
                    ) {
                        fragment.AccountDeletedMessage()
                    }
                }
            }

            // Index 23 is a pair of confirmation buttons.
            23 -> {
                val dialogRef = secondArg as Ref.ObjectRef<*>
                // The ref's element is read when dismiss is tapped, not when this block composes,
                // and it must be a MutableState<Boolean> by then. Dismissing sets that state to
                // false.
                val onDismiss: () -> Unit = {
                    @Suppress("UNCHECKED_CAST")
                    (dialogRef.element as MutableState<Boolean>).value = false
                }
                @Suppress("UNCHECKED_CAST")
                val onResult = firstArg as (Boolean) -> Unit
                // Confirm reports true. Keying remember on onResult rebuilds the lambda whenever a
                // different callback is passed.
                val onConfirm: () -> Unit = remember(onResult) { { onResult(true) } }
                ConfirmationButtons(onDismiss, onConfirm)
            }

            // Index 24 is the input variant of the confirmation. Its confirm action reports false
            // to the callback, whereas index 23 reports true.
            24 -> {
                @Suppress("UNCHECKED_CAST")
                val inputState = firstArg as MutableState<Any?>
                @Suppress("UNCHECKED_CAST")
                val onResult = secondArg as (Boolean) -> Unit
                val onConfirm: () -> Unit = remember(onResult) { { onResult(false) } }
                ConfirmationInput(inputState, onConfirm)
            }

            // Index 25 reads the ref's element at composition time, unlike index 14. The element
            // must already be a MutableState when the list is shown.
            25 -> {
                @Suppress("UNCHECKED_CAST")
                (firstArg as NotificationsFragment).showNotificationList(
                    (secondArg as Ref.ObjectRef<*>).element as MutableState<Any?>
                )
            }

            // Index 27 is a two-tab switch between vehicles and drivers. The active tab gets the
            // primary background with white text, and the other gets a white background with black
            // text.
            27 -> {
                val sheet = firstArg as AssignDriverSheet
                val focusManager = secondArg as FocusManager
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The first column takes half of the row's width. The second one uses
                    // fillMaxWidth(1f), which fills whatever width the row still has left.
                    Column(
                        modifier = Modifier
                            .background(colorResource(if (!sheet.isDriversTab()) CommonR.color.primary_button_bg else CommonR.color.white))
                            .fillMaxWidth(0.5f),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Row(
                            Modifier
                                .padding(vertical = dimensionResource(SdpR.dimen._8sdp))
                                .clickable {
                                    // Focus is cleared before the tab changes, so any focused
                                    // field loses focus on every tab tap, even when the tab is
                                    // already active.
                                    focusManager.clearFocus()
                                    sheet.selectDriversTab(false)
                                }
                        ) {
                            TabLabel(
                                value = stringResource(FleetR.string.vehicles),
                                colorId = if (!sheet.isDriversTab()) CommonR.color.white else CommonR.color.black,
                            )
                        }
                    }
                    Column(
                        modifier = Modifier
                            .background(colorResource(if (sheet.isDriversTab()) CommonR.color.primary_button_bg else CommonR.color.white))
                            .fillMaxWidth(1f),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Row(
                            Modifier
                                .padding(vertical = dimensionResource(SdpR.dimen._8sdp))
                                .clickable {
                                    focusManager.clearFocus()
                                    sheet.selectDriversTab(true)
                                }
                        ) {
                            TabLabel(
                                value = stringResource(R.string.drivers),
                                colorId = if (sheet.isDriversTab()) CommonR.color.white else CommonR.color.black,
                            )
                        }
                    }
                }
            }

            // Index 28 lists the fragment's tutorials on the screen background. A tap opens the
            // tapped tutorial through openTutorial, with this view.
            28 -> {
                val fragment = firstArg as VideoTutorialsFragment
                val view = secondArg as ComposeView
                Box(Modifier.background(colorResource(CommonR.color.screen_background))) {
                    TutorialVideoList(fragment.tutorials.value) { openTutorial(view, it) }
                }
            }

            else -> {
                // Default case: the list of strings becomes tabs for the tyres fragment.
                @Suppress("UNCHECKED_CAST")
                val tabs = firstArg as List<String>
                val fragment = secondArg as TyresFragment
                // Inside this loop, index is the tab position from forEachIndexed, which shadows
                // the class's dispatch index. A tab is selected when its position equals
                // getSelectedTab, and a tap reports that position.
                tabs.forEachIndexed { index, s ->
                    Tab(
                        selected = (fragment.getSelectedTab() == index),
                        onClick = { fragment.onTabSelected(index) },
                        modifier = Modifier.fillMaxWidth(),
                        text = { Text(s) },
                        selectedContentColor = colorResource(CommonR.color.colorPrimary),
                        unselectedContentColor = colorResource(CommonR.color.text_light),
                    )
                }
            }
        }
    }

    /**
     * Each branch needs a MutableState<Long> as firstArg and a specific fragment as secondArg.
     * Each one navigates from that fragment's NavController through debounceClick. Only
     * arg1.actionId is used, so the arguments come from arg2, not from arg1.
     */
    private fun handleNavigation(arg1: NavDirections, arg2: Bundle?) {
        when (index) {
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val lastClickTime = firstArg as MutableState<Long>
                val fragment = secondArg as LedgerExpenseAndRevenueDetailsFragment
                debounceClick(lastClickTime) { fragment.findNavController().navigate(arg1.actionId, arg2) }
            }

            12 -> {
                @Suppress("UNCHECKED_CAST")
                val lastClickTime = firstArg as MutableState<Long>
                val fragment = secondArg as CreateTransactionFragment
                debounceClick(lastClickTime) { fragment.findNavController().navigate(arg1.actionId, arg2) }
            }

            19 -> {
                @Suppress("UNCHECKED_CAST")
                val lastClickTime = firstArg as MutableState<Long>
                val fragment = secondArg as DriversTransactionListingFragment
                debounceClick(lastClickTime) { fragment.findNavController().navigate(arg1.actionId, arg2) }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val lastClickTime = firstArg as MutableState<Long>
                val fragment = secondArg as PreferenceFragment
                debounceClick(lastClickTime) { fragment.findNavController().navigate(arg1.actionId, arg2) }
            }
        }
    }
}
