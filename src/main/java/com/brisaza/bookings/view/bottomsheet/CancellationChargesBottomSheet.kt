/*
 * A bottom sheet where the user enters a cancellation charge for the bid selected in the shared
 * BookingsViewModel, then submits it. createComposeView hosts SheetContent only when showContent
 * is true. SheetContent fills its text field from the selected bid's partner-requested amount,
 * keeps the edited text in local state, and on confirm passes the parsed number to
 * viewModel.submitAmount. setupViews then closes the sheet when ratingEventsPublic emits the
 * submission's answer. selectedBid must be set before the sheet opens, or confirming only shows a
 * toast.
 */
package com.brisaza.bookings.view.bottomsheet

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.asLiveData
import app.bookings.ui2.HiltCancellationChargesBottomSheet
import com.facebook.imagepipeline.nativecode.B
import com.facebook.imagepipeline.nativecode.b_2.c1
import com.facebook.imagepipeline.nativecode.b_2.d2
import com.facebook.imagepipeline.nativecode.r
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.intuit.sdp.R.dimen
import com.brisaza.bookings.R
import com.brisaza.bookings.viewmodel.BookingsViewModel
import com.brisaza.common.R.color
import com.brisaza.common.R.drawable

class CancellationChargesBottomSheet : HiltCancellationChargesBottomSheet() {

    /**
     * Scoped to the navigation_booking graph, so this sheet gets the same view model instance as
     * the other screens in that graph; selectedBid is read from that instance.
     */
    val viewModel: BookingsViewModel by hiltNavGraphViewModels(R.id.navigation_booking)

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    private fun SheetContent() {
        // Held as text, not a number, so that partial or invalid input stays editable; it is
        // parsed only on confirm.
        val amount = remember { mutableStateOf("") }
        val keyboardController = LocalSoftwareKeyboardController.current

        // Prefill with the amount the partner requested for the selected bid
        LaunchedEffect(viewModel.selectedBid) {
            // The key is a plain var rather than Compose state, so changing it does not recompose
            // the sheet by itself; the effect restarts only when a recomposition reads a different
            // bid.
            viewModel.selectedBid?.amountRequestedByPartner?.let {
                // The value is truncated to a whole number for display: for example, 250.75
                // becomes 250.0 after toInt and shows as "250".
                amount.value = it.toDouble().toInt().toString()
            }
        }

        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
            ) {
                Column(
                    modifier = Modifier.background(
                        colorResource(color.white),
                        RoundedCornerShape(
                            topStart = dimensionResource(dimen._100sdp),
                            topEnd = dimensionResource(dimen._100sdp)
                        )
                    )
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        B(
                            Modifier.padding(
                                top = dimensionResource(dimen._16sdp),
                                start = dimensionResource(dimen._15sdp),
                                bottom = dimensionResource(dimen._15sdp)
                            ),
                            d2(R.string.cancellation_charges),
                            c1(color.black, com.brisaza.common.R.dimen.normal_text)
                        )
                        // Closes the sheet without submitting anything.
                        Icon(
                            painter = painterResource(drawable.ic_close_white_24dp),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(end = dimensionResource(dimen._10sdp))
                                .size(dimensionResource(dimen._20sdp))
                                .clickable { dismiss() },
                            tint = colorResource(color.black)
                        )
                    }
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = dimensionResource(dimen._12sdp))
                    )
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = dimensionResource(dimen._20sdp))
                            .border(
                                dimensionResource(dimen._1sdp),
                                colorResource(color.bg_gray),
                                RectangleShape
                            ),
                        shape = RoundedCornerShape(dimensionResource(dimen._10sdp)),
                        elevation = dimensionResource(dimen._20sdp)
                    ) {
                        // KeyboardType.Number only asks for a numeric keyboard and does not block
                        // other characters, so the confirm handler must still validate the text.
                        TextField(
                            value = amount.value,
                            onValueChange = { amount.value = it },
                            modifier = Modifier.fillMaxWidth(),
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Number,
                                imeAction = ImeAction.Done
                            ),
                            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() })
                        )
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(dimen._20sdp),
                            vertical = dimensionResource(dimen._20sdp)
                        ),
                    horizontalArrangement = Arrangement.Center
                ) {
                    val context = LocalContext.current
                    r(Modifier.fillMaxWidth(), d2(R.string.confirm_amount)) {
                        // For example, "45" parses to 45.0, while an empty field or "12a" gives
                        // null and goes to the toast branch.
                        val charges = amount.value.toDoubleOrNull()
                        val bid = viewModel.selectedBid
                        if (charges == null || bid == null) {
                            // Both a missing bid and unparsable text end up here, with the
                            // button's own label as the message.
                            Toast.makeText(context, R.string.confirm_amount, Toast.LENGTH_SHORT).show()
                        } else {
                            // The sheet does not close here; it closes once submitAmount posts its
                            // answer to ratingEvents, which setupViews observes.
                            viewModel.submitAmount(bid, charges)
                        }
                    }
                }
                // Leaves empty space below the confirm button inside the sheet.
                Spacer(modifier = Modifier.height(dimensionResource(dimen._180sdp)))
            }
        }
    }

    override fun setupViews() {
        (dialog as BottomSheetDialog).behavior.isDraggable = false
        // Every emission closes the sheet, whether it is a success or an error, because the value
        // itself is not checked.
        viewModel.ratingEventsPublic.observe(viewLifecycleOwner) {
            dismiss()
        }
    }

    /**
     * Every call builds a new LiveData from the loading flow.
     */
    override fun getLiveData() = viewModel.loading.asLiveData()

    /**
     * When showContent is false, the view is created with empty content.
     */
    override fun createComposeView(showContent: Boolean) = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view lifecycle is destroyed, so the
        // remembered amount is lost and is prefilled again when the view is recreated.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            if (showContent) {
                SheetContent()
            }
        }
    }

    companion object {
        /** The sheet's default option index (FieldStateSetter reads it). */
        const val DEFAULT_INDEX = 0
    }
}
