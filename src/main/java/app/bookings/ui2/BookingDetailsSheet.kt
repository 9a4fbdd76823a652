/*
 * Shows a booking's buying and selling rates and a cash-or-credit trip choice in a bottom sheet,
 * built with Compose inside a fragment. setupViews prepares the dialog. It turns off dragging,
 * closes the sheet on any prompt event from the nav-graph-scoped view model, and starts loading
 * the booking documents. createComposeView hosts drawHeader, where a pull-to-refresh gesture
 * reloads the same documents and the scrollable body draws the trip choice. The header's edit
 * toggle flips isEditing, which renderBody passes to drawPricing to swap read-only rate text for
 * editable fields backed by the view model's rate state.
 */
package app.bookings.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RadioButtonChecked
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.facebook.imagepipeline.nativecode.b_2
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.intuit.sdp.R.dimen
import com.brisaza.bookings.R.id
import com.brisaza.bookings.R.string
import com.brisaza.bookings.model.response.DigitizePricing
import com.brisaza.bookings.viewmodel.BookingsViewModel
import com.brisaza.common.R.color

/**
 * This bottom sheet dialog acts as the details view for booking details
 */
class BookingDetailsSheet : HiltBookingBottomSheetFragment() {

   /**
    * Wraps a composable call to drawPricing as a plain (Composer, Int) function and invokes it
    * with the given composer. The changed argument is not forwarded; 0 is passed instead. Editing
    * mode is taken from the sheet's isEditing and the rates from the view model's digitizePricing
    * value, both read when the lambda runs. renderContent does the same for drawHeader.
    */
   companion object {
      /** The sheet's body, the booking's rates (drawPricing; editable while editing), for callers passing the composer by hand. */
      @JvmStatic
      fun renderBody(sheet: BookingDetailsSheet, composer: Composer, changed: Int) =
         (@Composable { sheet.drawPricing(sheet.isEditing.value, sheet.viewModel.digitizePricing.value) } as (Composer, Int) -> Unit).invoke(composer, 0)
   }

   /** The sheet's content (drawHeader), for the content lambdas that pass the composer by hand. */
   fun renderContent(composer: Composer, changed: Int) = (@Composable { drawHeader() } as (Composer, Int) -> Unit).invoke(composer, 0)

   /**
    * This holds reference to the bookings view model
    */
   val viewModel by hiltNavGraphViewModels<BookingsViewModel>(com.brisaza.bookings.R.id.navigation_booking)

   /**
    * Whether the edit action is offered in the header
    */
   val canEdit by lazy { arguments?.getBoolean("canEdit") }

   /**
    * This state keeps track of whether the user is editing the booking details
    */
   val isEditing = mutableStateOf(false)

   /**
    * Allows state of trip type to be manipulated
    */
   val cashTripSelected = mutableStateOf(false)

   /**
    * Draws two radio-style options in one row, cash and credit, both bound to cashTripSelected.
    * The cash option requests half the width, and the credit option fills the width left to it,
    * aligned to its end. Because the icons and tints read cashTripSelected, a change recomposes
    * both options, so one shows the checked icon and the other the unchecked one. The chosen
    * option is tinted text_light and the other colorPrimary.
    */
   @Composable
   fun drawTripTypes(){
      Row(
         modifier = Modifier.fillMaxWidth(1.0f).padding(bottom = dimensionResource(dimen._10sdp)),
         horizontalArrangement = Arrangement.SpaceEvenly,
         verticalAlignment = Alignment.CenterVertically,
         content = {
            Row(
               modifier = Modifier.fillMaxWidth(0.5f).clickable{
                  // The flag is set, not toggled, so tapping cash again keeps cash selected.
                  cashTripSelected.value = true
               },
               verticalAlignment = Alignment.CenterVertically,
               content = {
                  Icon(
                     imageVector = if (cashTripSelected.value) Icons.Filled.RadioButtonChecked else Icons.Filled.RadioButtonUnchecked,
                     contentDescription = "Localized description",
                     modifier = Modifier.size(dimensionResource(dimen._25sdp)).padding(end = dimensionResource(dimen._5sdp)),
                     tint = colorResource(if(cashTripSelected.value) {color.text_light}else{ color.colorPrimary})
                  )
                  b_2.c(
                     stringResource(string.cash_trip),
                     style = b_2.c1(color.text_light, com.brisaza.common.R.dimen.small, 3)
                  )
               }
            )
            Row(
               modifier = Modifier.fillMaxWidth(1.0f).clickable{
                  // False is also the flag's starting value, so credit shows as chosen when the
                  // sheet first opens.
                  cashTripSelected.value = false
               },
               horizontalArrangement = Arrangement.End,
               verticalAlignment = Alignment.CenterVertically,
               content = {
                  Icon(
                     imageVector = if (!cashTripSelected.value) Icons.Filled.RadioButtonChecked else Icons.Filled.RadioButtonUnchecked,
                     contentDescription = "Localized description",
                     modifier = Modifier.size(dimensionResource(dimen._25sdp)).padding(end = dimensionResource(dimen._5sdp)),
                     tint = colorResource(if(!cashTripSelected.value) {color.text_light}else{ color.colorPrimary})
                  )
                  b_2.c(
                     stringResource(string.credit_trip),
                     style = b_2.c1(color.text_light, com.brisaza.common.R.dimen.small, 3)
                  )
               }
            )
         }
      )
   }

   /**
    * The cast requires the fragment's dialog to be a BottomSheetDialog. With dragging off, the
    * sheet cannot be swiped down to close.
    */
   override fun setupViews() {
      (dialog as BottomSheetDialog).behavior.isDraggable = false
      // Any value emitted on promptEventsPublic closes the sheet. The observer is tied to the view
      // lifecycle, so it stops when the fragment's view is destroyed.
      viewModel.promptEventsPublic.observe(viewLifecycleOwner){ dismiss() }
      // Starts the first load. The pull-to-refresh gesture in drawHeader calls the same method
      // again later.
      viewModel.loadBookingDocuments()
   }

   /**
    * When value is false, the content lambda draws nothing and the view stays empty.
    */
   override fun createComposeView(value: Boolean): ComposeView {
      return ComposeView(requireContext()).apply {
         // Disposes the composition when the view tree's lifecycle owner is destroyed, rather than
         // when the view detaches from its window.
         setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
         setContent {
            if(value) {
               drawHeader()
            }
         }
      }
   }

   /**
    * isDriver selects between editable text fields (true) and plain text (false) for both rates.
    * The swap is animated: it expands and fades in when shown, and shrinks and fades out when
    * hidden.
    */
   @Composable
   fun drawPricing(isDriver: Boolean = false, data: DigitizePricing) {
      // The four transitions are remembered, so the same objects are reused across recompositions.
      // Each lasts 500 ms, and the fades use different easings for entering and leaving.
      val enterFade = remember { fadeIn(animationSpec = tween(500, easing = LinearOutSlowInEasing)) }
      val enterExpand = remember { expandVertically(animationSpec = tween(500)) }
      val exitFade = remember { fadeOut(animationSpec = tween(500, easing = FastOutLinearInEasing)) }
      val exitShrink = remember { shrinkVertically(animationSpec = tween(500)) }
      // Attached only to the buying field. The selling field's Done action clears focus and hides
      // the soft keyboard, which ends editing of the pair.
      val focusRequester = FocusRequester()
      val focusManager = LocalFocusManager.current
      val keyboardController = LocalSoftwareKeyboardController.current
      val buyingRate = data.buying
      val sellingRate = data.selling

      // Each run of this function writes the view model's rate text from data, converted to an
      // unsigned integer string. The text fields read and write these same values between runs.
      viewModel.buyingRate.value = buyingRate.toUInt().toString()
      viewModel.sellingRate.value = sellingRate.toUInt().toString()
      // This top spacer appears only while editing, adding _10sdp of space above the fields. The
      // spacer after the rows mirrors it.
      AnimatedVisibility(
         visible = isDriver,
         enter = enterExpand + enterFade,
         exit = exitShrink + exitFade
      ) {
         Spacer(modifier = Modifier.height(dimensionResource(dimen._10sdp)))
      }
      // In each rate row, the label requests 0.3 of the width and the value column 0.7 of its
      // available width.
      Row(
         modifier = Modifier.fillMaxWidth(1.0f),
         horizontalArrangement = Arrangement.SpaceBetween,
         verticalAlignment = Alignment.CenterVertically,
         content = {
            b_2.A(
               Modifier.fillMaxWidth(0.3f),
               string.buying_rates,
               b_2.c1(color.text_light, com.brisaza.common.R.dimen.normal_text)
            )
            Column(
               modifier = Modifier.fillMaxWidth(0.7f),
               content = {
                  AnimatedVisibility(
                     visible = isDriver,
                     enter = enterExpand + enterFade,
                     exit = exitShrink + exitFade
                  ) {
                     // Shown only while editing: a single-line, number-keyboard field for the
                     // buying rate, and the one field that carries the focus requester.
                     OutlinedTextField(
                        value = viewModel.buyingRate.value,
                        onValueChange = { viewModel.buyingRate.value = it },
                        modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true
                     )
                  }
                  AnimatedVisibility(
                     visible = !isDriver,
                     enter = enterExpand + enterFade,
                     exit = exitShrink + exitFade
                  ) {
                     // The read-only buying rate is formatted from data, not from the view model
                     // text, so it does not show values typed into the field.
                     b_2.c(
                        data.buying.toUInt().toString(),
                        style = b_2.c1(color.black, com.brisaza.common.R.dimen.normal_text)
                     )
                  }
               }
            )
         }
      )
      Row(
         modifier = Modifier.fillMaxWidth(1.0f).padding(vertical = dimensionResource(dimen._15sdp)),
         horizontalArrangement = Arrangement.SpaceBetween,
         verticalAlignment = Alignment.CenterVertically,
         content = {
            b_2.A(
               Modifier.fillMaxWidth(0.3f),
               string.selling_rates,
               b_2.c1(color.text_light, com.brisaza.common.R.dimen.normal_text)
            )
            Column(
               modifier = Modifier.fillMaxWidth(0.7f),
               content = {
                  AnimatedVisibility(
                     visible = isDriver,
                     enter = enterExpand + enterFade,
                     exit = exitShrink + exitFade
                  ) {
                     // Unlike the buying field, this one sets the Done IME action, because it is
                     // the last field of the pair.
                     OutlinedTextField(
                        value = viewModel.sellingRate.value,
                        onValueChange = { viewModel.sellingRate.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = {
                           focusManager.clearFocus()
                           keyboardController?.hide()
                        }),
                        singleLine = true
                     )
                  }
                  AnimatedVisibility(
                     visible = !isDriver,
                     enter = enterExpand + enterFade,
                     exit = exitShrink + exitFade
                  ) {
                     // Like the buying text, the read-only selling rate is formatted from data.
                     b_2.c(
                        data.selling.toUInt().toString(),
                        style = b_2.c1(color.black, com.brisaza.common.R.dimen.normal_text)
                     )
                  }
               }
            )
         }
      )
      // The bottom spacer appears and disappears together with the top one, padding below the
      // fields only while editing.
      AnimatedVisibility(
         visible = isDriver,
         enter = enterExpand + enterFade,
         exit = exitShrink + exitFade
      ) {
         Spacer(modifier = Modifier.height(dimensionResource(dimen._10sdp)))
      }
   }

   /**
    * Lays out a title row, a divider and a pull-to-refresh area. The title row carries the edit
    * toggle only when canEdit is true.
    */
   @Composable
   fun drawHeader(){
      // collectAsState subscribes to the view model's loading flow. A change in isInProgress
      // recomposes the header and updates the refresh indicator.
      val loading = viewModel.loading.collectAsState()
      Column(
         modifier = Modifier.padding(vertical = dimensionResource(dimen._10sdp)),
         content = {
            Row(
               modifier = Modifier.fillMaxWidth(1.0f).padding(
                  vertical = dimensionResource(dimen._5sdp),
                  horizontal = dimensionResource(dimen._15sdp)
               ),
               horizontalArrangement = Arrangement.SpaceBetween,
               verticalAlignment = Alignment.CenterVertically,
               content = {
                  b_2.A(
                     text = string.buying_and_selling,
                     style = b_2.c1(color.black, com.brisaza.common.R.dimen.normal_text)
                  )
                  // The edit action switches between editing and cancelling
                  if (canEdit == true) {
                     // The label reads cancel while editing and edit otherwise, and a tap inverts
                     // isEditing. canEdit is compared with true because it is null when the
                     // fragment has no arguments. When arguments exist but lack the key, it reads
                     // as false.
                     b_2.t(
                        text = stringResource(
                           if (isEditing.value) com.brisaza.common.R.string.cancel
                           else com.brisaza.ledgercommon.R.string.edit
                        ),
                        style = b_2.c1(color.colorPrimary, com.brisaza.common.R.dimen.normal_text, 3),
                        onClick = { isEditing.value = !isEditing.value }
                     )
                  }
               }
            )
            Divider(
               modifier = Modifier.fillMaxWidth(1.0f).padding(vertical = dimensionResource(dimen._10sdp))
            )
            SwipeRefresh(
               rememberSwipeRefreshState(loading.value.isInProgress),
               { viewModel.loadBookingDocuments() },
               Modifier.fillMaxWidth(1.0f)
            ) {
               // The body scrolls vertically inside the refresh area. A pull calls
               // loadBookingDocuments, and the indicator follows loading's isInProgress.
               Column(modifier = Modifier.fillMaxWidth(1.0f).verticalScroll(rememberScrollState())) {
                  // Only the trip choice is drawn here. The rates are drawn by drawPricing through
                  // renderBody.
                  drawTripTypes()
               }
            }
         }
      )
   }
}
