package com.brisaza.bookings.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.facebook.imagepipeline.nativecode.b_2
import com.intuit.sdp.R as SdpR
import com.brisaza.base.DateTimeUtils
import com.brisaza.bookings.R as BookingsR
import com.brisaza.bookings.viewmodel.BookingsViewModel
import com.brisaza.common.R
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.ledgercommon.model.AttachmentDto
import components.InfoItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import extensions.ModalSheet
import components.BodyText
import components.TitleText as HeadingText
import app.evsavan.FormStateViewModel as ToolbarPartnerEventsObservers
import app.bookings.ui.HiltTripDetailFragment

@AndroidEntryPoint
class TripDetailFragment : HiltTripDetailFragment() {

  @Inject
  lateinit var toolbarPartnerEventsObservers: ToolbarPartnerEventsObservers

  /**
   * Scoped to the navigation_booking graph, so this instance is shared with the other destinations
   * in that graph and survives while the graph stays on the back stack.
   */
  val viewModel: BookingsViewModel by hiltNavGraphViewModels(BookingsR.id.navigation_booking)

  /**
   * Lazy because findNavController needs the fragment attached; the first use happens in the
   * observers, after the view exists.
   */
  private val navController by lazy { findNavController() }

  override fun setupViews() {
    val model = viewModel
    // Runs in the view-model scope, so the load is not cancelled when this view is destroyed; it
    // runs again each time initObservers is called.
    model.viewModelScope.launch { model.loadTripDetail() }
    toolbarPartnerEventsObservers.enabled.set(true)
    toolbarController().setBackVisible(true)
    // Both observers use viewLifecycleOwner, so they stop delivering once the view is destroyed
    // and are not stacked when the view is recreated.
    toolbarPartnerEventsObservers.events.observe(viewLifecycleOwner) { navController.navigateUp() }
    viewModel.closeEvent.observe(viewLifecycleOwner) { navController.popBackStack() }
  }

  override fun createComposeView(isRtl: Boolean): ComposeView {
    val view = ComposeView(requireContext())
    // Disposing on view-tree lifecycle destruction ties the composition to the fragment's view, so
    // it is torn down with the view rather than when the ComposeView is detached.
    view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    view.setContent { TripDetailScreen(isRtl) }
    return view
  }

  override fun getTitleResId(): Int = R.string.trip_details

  fun hideLoader() = hideLoading()

  /** The ledger view model of the graph this screen is in (the trip's ledger entries are named through its translator). */
  fun getLedgerCommonViewModel(): com.brisaza.ledgercommon.LedgerCommonViewModel =
    hiltNavGraphViewModels<com.brisaza.ledgercommon.LedgerCommonViewModel>(findNavController().graph.id).value

  /** TotalsRow, for the decompiled content lambdas that pass the composer by hand. */
  fun renderTotalCards(expensesTotal: Double, revenuesTotal: Double, isRtl: Boolean, onRevenueCardClick: () -> Unit,
                       onExpenseCardClick: () -> Unit, composer: Composer, changed: Int) =
    (@Composable { TotalsRow(expensesTotal, revenuesTotal, isRtl, onRevenueCardClick, onExpenseCardClick) } as (Composer, Int) -> Unit)
      .invoke(composer, 0)

  companion object {
    /** The trip's detail screen (TripDetailScreen), for the decompiled content lambdas that pass the composer by hand. */
    @JvmStatic
    fun showTripDetail(fragment: TripDetailFragment, isRtl: Boolean, composer: Composer, changed: Int) =
      (@Composable { fragment.TripDetailScreen(isRtl) } as (Composer, Int) -> Unit).invoke(composer, 0)
  }

  @Composable
  private fun TransactionsSheetContent(
    isExpense: Boolean,
    list: List<*>,
    isRtl: Boolean,
    onClose: () -> Unit,
    contact: LedgerContact?
  ) {
    Box(
      modifier = Modifier
        .background(colorResource(R.color.bottom_sheet_bg))
        .padding(
          horizontal = dimensionResource(SdpR.dimen._16sdp),
          vertical = dimensionResource(SdpR.dimen._24sdp)
        )
    ) {
      Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(SdpR.dimen._24sdp))
      ) {
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.SpaceBetween,
          verticalAlignment = Alignment.CenterVertically
        ) {
          HeadingText(
            if (isExpense) stringResource(R.string.expense) else stringResource(R.string.revenue)
          )
          b_2.u(
            Modifier.clickable { onClose() },
            R.drawable.ic_close_white_24dp,
            null,
            colorResource(R.color.black)
          )
        }
        LazyColumn(
          modifier = Modifier.fillMaxHeight(),
          state = rememberLazyListState(),
          contentPadding = PaddingValues(vertical = dimensionResource(SdpR.dimen._12sdp)),
          verticalArrangement = Arrangement.spacedBy(dimensionResource(SdpR.dimen._12sdp)),
          horizontalAlignment = Alignment.CenterHorizontally
        ) {
          // Items are shown through toString, since the list is typed List<*> and no item type is
          // assumed.
          items(list) { item ->
            BodyText(item.toString())
          }
        }
      }
      // The button adds a transaction of the kind the sheet is currently showing, for the given
      // contact, which may be null.
      FloatingActionButton(
        onClick = { viewModel.openAddTransaction(isExpense, contact) },
        modifier = Modifier.align(Alignment.BottomEnd),
        shape = CircleShape,
        backgroundColor = colorResource(R.color.primary_button_bg),
        elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 3.dp)
      ) {
        Icon(Icons.Default.Add, contentDescription = null, tint = Color.White)
      }
    }
  }

  @OptIn(ExperimentalMaterialApi::class)
  @Composable
  private fun TripDetailScreen(isRtl: Boolean) {
    val lastCardClickTime = remember { mutableStateOf(0L) }
    val sheetState = rememberModalBottomSheetState(
      initialValue = ModalBottomSheetValue.Hidden,
      confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )
    // The remembered object is the view model's own state holder, so resetting it here to false
    // also clears the request in the view model.
    val showSheet = remember { viewModel.showTransactionsSheet }
    var closeSheet = remember { mutableStateOf(false) }
    val transactions = viewModel.tripTransactions
    val tripDetail = viewModel.tripDetail.value
    // Nothing is drawn until the trip detail has loaded; until then the screen stays empty.
    if (tripDetail != null) {
      Box(modifier = Modifier.background(colorResource(R.color.screen_background))) {
        val expanded = remember { mutableStateOf(false) }
        // The id is formatted into the trip_no string; for id 42 the label reads as that string
        // with "42" in its placeholder.
        val tripNumber = stringResource(BookingsR.string.trip_no).format(tripDetail.id.toString())
        val scope = rememberCoroutineScope()
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
          // The bottom padding sits outside the white background, leaving a strip that the toggle
          // button overlaps at the card's lower edge.
          Box(modifier = Modifier.fillMaxWidth()) {
            Box(
              modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(SdpR.dimen._16sdp))
                .background(colorResource(R.color.white))
            ) {
              Column(modifier = Modifier.padding(dimensionResource(SdpR.dimen._16sdp))) {
                Row(
                  modifier = Modifier.fillMaxWidth(),
                  horizontalArrangement = Arrangement.spacedBy(dimensionResource(SdpR.dimen._4sdp)),
                  verticalAlignment = Alignment.CenterVertically
                ) {
                  HeadingText(viewModel.translationHelper.translate(tripDetail.pickUpCityName))
                  // Mirror the arrow for right-to-left layouts
                  b_2.u(
                    Modifier
                      .size(dimensionResource(SdpR.dimen._16sdp))
                      .scale(scaleX = if (isRtl) -1f else 1f, scaleY = 1f),
                    R.drawable.ic_arrow_forward_black_24dp,
                    null,
                    colorResource(R.color.black)
                  )
                  HeadingText(viewModel.translationHelper.translate(tripDetail.dropOffCityName))
                }
                Spacer(modifier = Modifier.height(dimensionResource(SdpR.dimen._4sdp)))
                BodyText(tripDetail.customerName ?: "")
                BodyText(tripNumber)
                Spacer(modifier = Modifier.height(dimensionResource(SdpR.dimen._18sdp)))
                Row(
                  modifier = Modifier.fillMaxWidth(),
                  horizontalArrangement = Arrangement.spacedBy(dimensionResource(SdpR.dimen._12sdp)),
                  verticalAlignment = Alignment.CenterVertically
                ) {
                  InfoItem(
                    stringResource(R.string.pick_up),
                    tripDetail.pickUpAddress,
                    R.drawable.pickupicon,
                    Modifier.wrapContentHeight()
                  )
                }
                Spacer(modifier = Modifier.height(dimensionResource(SdpR.dimen._18sdp)))
                Row(
                  modifier = Modifier.fillMaxWidth(),
                  horizontalArrangement = Arrangement.spacedBy(dimensionResource(SdpR.dimen._12sdp)),
                  verticalAlignment = Alignment.CenterVertically
                ) {
                  InfoItem(
                    stringResource(R.string.drop_off),
                    tripDetail.dropOffAddress,
                    R.drawable.dropofficon,
                    Modifier.wrapContentHeight()
                  )
                }
                Spacer(modifier = Modifier.height(dimensionResource(SdpR.dimen._18sdp)))
                Row(
                  modifier = Modifier.fillMaxWidth(),
                  horizontalArrangement = Arrangement.spacedBy(dimensionResource(SdpR.dimen._12sdp)),
                  verticalAlignment = Alignment.CenterVertically
                ) {
                  InfoItem(
                    stringResource(R.string.goods_type),
                    tripDetail.goodsTypeName ?: "",
                    R.drawable.ic_home_grid,
                    Modifier.wrapContentHeight().weight(1f)
                  )
                  InfoItem(
                    stringResource(R.string.vehicle_type),
                    (tripDetail.vehicleType ?: "") + " " + (tripDetail.vehicleVariantType ?: ""),
                    R.drawable.ic_home_vehicle_type,
                    Modifier.wrapContentHeight().weight(1f)
                  )
                }
                Spacer(modifier = Modifier.height(dimensionResource(SdpR.dimen._18sdp)))
                // Weight, loading date, driver, vehicle number and notes render only while
                // expanded.
                if (expanded.value) {
                  Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                  ) {
                    InfoItem(
                      stringResource(R.string.total_weight),
                      stringResource(R.string.tons, tripDetail.weight.toString()),
                      R.drawable.ic_home_weight,
                      Modifier.wrapContentHeight().weight(1f)
                    )
                    InfoItem(
                      stringResource(R.string.loading_date),
                      DateTimeUtils.formatDate(tripDetail.pickUpDateTime),
                      R.drawable.ic_home_calendar,
                      Modifier.wrapContentHeight().weight(1f),
                      true
                    )
                  }
                  Spacer(modifier = Modifier.height(dimensionResource(SdpR.dimen._18sdp)))
                  Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                  ) {
                    InfoItem(
                      stringResource(R.string.driver),
                      tripDetail.driverName ?: "",
                      R.drawable.ic_bookings_driver,
                      Modifier.wrapContentHeight().weight(1f),
                      true
                    )
                    InfoItem(
                      stringResource(R.string.vehicle_number),
                      tripDetail.vehicleReg ?: "",
                      R.drawable.ic_license_plate,
                      Modifier.wrapContentHeight().weight(1f),
                      true
                    )
                  }
                  // Null notes are treated as empty, so both the gap and the text stay hidden.
                  val notes = tripDetail.notes ?: ""
                  // Separate visibility blocks for the gap and the text use the same condition, so
                  // they appear and disappear together.
                  AnimatedVisibility(visible = notes.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(dimensionResource(SdpR.dimen._12sdp)))
                  }
                  AnimatedVisibility(visible = notes.isNotEmpty()) {
                    BodyText(notes)
                  }
                  Spacer(modifier = Modifier.height(dimensionResource(SdpR.dimen._12sdp)))
                }
              }
            }
            // Aligned to the bottom of the enclosing Box, so it is drawn over the card. The shadow
            // only shows while collapsed, hinting that more content is hidden.
            Column(
              modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
              horizontalAlignment = Alignment.CenterHorizontally
            ) {
              if (!expanded.value) {
                b_2.u(Modifier.fillMaxWidth(), R.drawable.ic_shadow_rectangle)
              }
              // Clipping to a circle keeps the toggle's drawing inside a round 32sdp area.
              Box(
                modifier = Modifier
                  .size(dimensionResource(SdpR.dimen._32sdp))
                  .clip(CircleShape)
              ) {
                // Arrow points down while collapsed and up while expanded
                b_2.u(
                  Modifier
                    .size(dimensionResource(SdpR.dimen._32sdp))
                    .scale(scaleX = 1f, scaleY = if (expanded.value) 1f else -1f)
                    .clickable { expanded.value = !expanded.value },
                  R.drawable.ic_expand_arrow
                )
              }
            }
          }
          Spacer(modifier = Modifier.height(dimensionResource(SdpR.dimen._16sdp)))
          // Missing totals are shown as 0.0 rather than hiding the cards.
          TotalsRow(
            tripDetail.expensesTotal ?: 0.0,
            tripDetail.revenuesTotal ?: 0.0,
            isRtl,
            onRevenueCardClick = {
              lastCardClickTime.value = System.currentTimeMillis()
              viewModel.loadTransactions(isExpense = false)
            },
            onExpenseCardClick = {
              lastCardClickTime.value = System.currentTimeMillis()
              viewModel.loadTransactions(isExpense = true)
            }
          )
          Spacer(modifier = Modifier.height(dimensionResource(SdpR.dimen._16sdp)))
          val attachmentUrls = tripDetail.attachmentUrls
          // The section is skipped only when the list is null; an empty list still shows a card
          // with a count of 0.
          if (attachmentUrls != null) {
            AttachmentsSection(attachmentUrls) { viewModel.onAttachmentsClicked() }
            Spacer(modifier = Modifier.height(dimensionResource(SdpR.dimen._2sdp)))
          }
        }
        // The sheet content is always composed. Whether it is visible depends only on sheetState.
        ModalSheet(sheetState) {
          TransactionsSheetContent(
            isExpense = viewModel.showingExpenses,
            list = transactions,
            isRtl = isRtl,
            onClose = { closeSheet.value = true },
            contact = viewModel.partnerContact
          )
        }
        // The effect enters composition when the flag turns true. Resetting the flag removes it
        // again, so the next close request can run it afresh. The hide runs in the screen's scope,
        // so leaving composition does not cancel it.
        if (closeSheet.value) {
          LaunchedEffect(Unit) {
            scope.launch { sheetState.hide() }
            closeSheet.value = false
          }
        }
        // Same pattern as closing: show runs in the screen's scope, and the request is cleared so
        // a later request triggers again.
        if (showSheet.value) {
          LaunchedEffect(Unit) {
            scope.launch { sheetState.show() }
            showSheet.value = false
          }
        }
      }
    }
  }

  @Composable
  fun AttachmentsSection(attachments: ArrayList<AttachmentDto>, onClick: () -> Unit) {
    Card(
      modifier = Modifier
        .padding(horizontal = dimensionResource(SdpR.dimen._16sdp))
        .fillMaxWidth(),
      shape = RoundedCornerShape(dimensionResource(SdpR.dimen._12sdp)),
      elevation = dimensionResource(SdpR.dimen._2sdp)
    ) {
      Column(
        modifier = Modifier
          .clickable { onClick() }
          .padding(dimensionResource(SdpR.dimen._12sdp))
      ) {
        BodyText(attachments.size.toString())
      }
    }
  }

  @Composable
  fun TotalsRow(
    expensesTotal: Double,
    revenuesTotal: Double,
    isRtl: Boolean,
    onRevenueCardClick: () -> Unit,
    onExpenseCardClick: () -> Unit
  ) {
    Row(
      modifier = Modifier
        .padding(horizontal = dimensionResource(SdpR.dimen._16sdp))
        .fillMaxWidth(),
      horizontalArrangement = Arrangement.spacedBy(dimensionResource(SdpR.dimen._12sdp)),
      verticalAlignment = Alignment.Top
    ) {
      // Both cards take weight 1f, so they split the row width equally. Expense always comes first
      // in layout order.
      Card(
        modifier = Modifier
          .fillMaxWidth()
          .height(dimensionResource(SdpR.dimen._54sdp))
          .weight(1f)
          .clickable { onExpenseCardClick() },
        shape = RoundedCornerShape(dimensionResource(SdpR.dimen._10sdp)),
        elevation = 3.dp
      ) {
        Column(
          modifier = Modifier.padding(dimensionResource(SdpR.dimen._10sdp)),
          horizontalAlignment = if (isRtl) Alignment.End else Alignment.Start
        ) {
          BodyText(stringResource(R.string.expense))
          // The raw Double is shown through toString, so 1500 appears as "1500.0".
          HeadingText(expensesTotal.toString())
        }
      }
      Card(
        modifier = Modifier
          .fillMaxWidth()
          .height(dimensionResource(SdpR.dimen._54sdp))
          .weight(1f)
          .clickable { onRevenueCardClick() },
        shape = RoundedCornerShape(dimensionResource(SdpR.dimen._10sdp)),
        elevation = 3.dp
      ) {
        Column(
          modifier = Modifier.padding(dimensionResource(SdpR.dimen._10sdp)),
          horizontalAlignment = if (isRtl) Alignment.End else Alignment.Start
        ) {
          BodyText(stringResource(R.string.revenue))
          HeadingText(revenuesTotal.toString())
        }
      }
    }
  }
}
