/*
 * A bottom sheet fragment lets a user pick how many vehicles to bid and a rate per vehicle, shows
 * the resulting total, and sends the update through the activity-scoped ShipmentViewModel.
 * createComposeView reads the shipment from the fragment arguments and renders RenderBidContent
 * inside a ComposeView. setupViews locks dragging and hands cancelledBidsView results to
 * BidUpdateResultHandler. The fragment-level amountEnabled state links the Update button to the
 * amount field: pressing Update with a blank rate sets the error, and any edit clears it.
 */
package app.shipment.ui

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.intuit.sdp.R
import com.brisaza.common.R as CommonR
import com.brisaza.common.model.ShipmentModel
import com.brisaza.core.R as CoreR
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BidSheet : HiltBidSheetBase() {

    /**
     * Scoped to the host activity, so this sheet shares one ShipmentViewModel instance with other
     * fragments of that activity.
     */
    val viewModel: ShipmentViewModel by activityViewModels()

    /**
     * Passed as the amount field's isError. It becomes true when Update is pressed with a blank
     * rate and false again on any edit. It lives on the fragment rather than in a remember block.
     */
    private val amountEnabled = mutableStateOf(false)

    /**
     * Builds the sheet body: a vehicle stepper bounded between 0 and the shipment's own
     * numberOfVehicles, a rate field, a card with the computed total, and an Update button.
     */
    @Composable
    private fun RenderBidContent(it: ShipmentModel) {
        // Starts at the shipment's full vehicle count, which is also the stepper's ceiling. The
        // remember has no key, so a different shipment passed later would keep the old count.
        var vehicle by remember { mutableStateOf(it.numberOfVehicles) }
        // The state object itself is handed to AppTextField. The onValueChange given below never
        // assigns it; it only clears the error flag.
        val ratePerUnit = remember { mutableStateOf(it.ratePerUnit.toString()) }
        // The top corners are rounded by _50sdp on a white background. The Update button is
        // aligned to the bottom centre of this Box, drawn over the scrolling column.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(
                    RoundedCornerShape(
                        topStart = dimensionResource(id = R.dimen._50sdp),
                        topEnd = dimensionResource(id = R.dimen._50sdp)
                    )
                )
                .padding(bottom = dimensionResource(id = R.dimen._5sdp))
                .background(colorResource(id = CommonR.color.white))
        ) {
            // Limited to 70% of the height and scrollable. The total card's _60sdp bottom padding
            // adds space at the end of the scroll.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.7f)
                    .verticalScroll(rememberScrollState(), enabled = true)
                    .padding(dimensionResource(id = R.dimen._10sdp))
            ) {
                BasicText(
                    text = stringResource(id = CommonR.string.select_vehicle),
                    modifier = Modifier.padding(top = dimensionResource(id = R.dimen._5sdp)),
                    style = appTextStyle(
                        color = CommonR.color.black,
                        fontSize = CommonR.dimen.normal_text,
                        fontWeight = FontWeight.SemiBold
                    )
                )
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimensionResource(id = R.dimen._10sdp))
                )
                Row(
                    modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen._8sdp)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = CoreR.drawable.ic_truck),
                        contentDescription = null,
                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen._60sdp))
                            .padding(horizontal = dimensionResource(id = R.dimen._8sdp))
                    )
                    // Two lines: the mapped vehicle type in medium weight, then the mapped variant
                    // in a lighter colour with a full stop appended.
                    BasicText(
                        text = buildAnnotatedString {
                            withStyle(
                                SpanStyle(
                                    color = colorResource(id = CommonR.color.black),
                                    fontWeight = FontWeight.Medium
                                )
                            ) {
                                append(viewModel.labelMapper.map(it.vehicleType))
                            }
                            append("\n")
                            withStyle(SpanStyle(color = colorResource(id = CommonR.color.text_light))) {
                                append(viewModel.labelMapper.map(it.vehicleTypeVariant) + ".")
                            }
                        },
                        modifier = Modifier.padding(start = dimensionResource(id = R.dimen._5sdp)),
                        style = appTextStyle(fontSize = CommonR.dimen.normal_text)
                    )
                    // The weighted spacer pushes the stepper column to the right end of the row.
                    Spacer(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                    )
                    // Vehicle count stepper
                    Column(
                        modifier = Modifier
                            .width(dimensionResource(id = R.dimen._40sdp))
                            .border(
                                1.dp,
                                colorResource(id = CommonR.color.bg_gray),
                                RoundedCornerShape(dimensionResource(id = R.dimen._5sdp))
                            ),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            imageVector = Icons.Default.KeyboardArrowUp,
                            contentDescription = "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = dimensionResource(id = R.dimen._5sdp))
                                .clickable {
                                    // The count cannot exceed the shipment's original count. With
                                    // 3 vehicles, pressing up at 3 leaves it at 3.
                                    if (vehicle < it.numberOfVehicles) {
                                        vehicle++
                                    }
                                },
                            tint = colorResource(id = CommonR.color.black)
                        )
                        BasicText(
                            text = vehicle.toString(),
                            style = appTextStyle(
                                color = CommonR.color.black,
                                fontSize = CommonR.dimen.normal_text
                            ),
                            maxLines = 1
                        )
                        Icon(
                            imageVector = Icons.Default.KeyboardArrowDown,
                            contentDescription = "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = dimensionResource(id = R.dimen._5sdp))
                                .clickable {
                                    // The count stops at 0. At 0, both the rate field and the
                                    // Update button are disabled.
                                    if (vehicle > 0) {
                                        vehicle--
                                    }
                                },
                            tint = colorResource(id = CommonR.color.black)
                        )
                    }
                }
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimensionResource(id = R.dimen._10sdp))
                )
                BasicText(
                    text = stringResource(id = com.brisaza.trucker.R.string.rate_per_vehicle),
                    modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen._5sdp)),
                    style = appTextStyle(
                        color = CommonR.color.black,
                        fontSize = CommonR.dimen.normal_text,
                        fontWeight = FontWeight.SemiBold
                    )
                )
                // Read in composition so the Done action can hide the soft keyboard. The
                // controller may be null, hence the safe call.
                val keyboardController = LocalSoftwareKeyboardController.current
                AppTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // When the count is 0, tapping the field area shows a short toast with
                            // the select_vehicle text.
                            if (vehicle <= 0) {
                                Toast.makeText(requireContext(), CommonR.string.select_vehicle, Toast.LENGTH_SHORT).show()
                            }
                        },
                    fieldModifier = Modifier,
                    value = ratePerUnit,
                    onValueChange = { amountEnabled.value = false },
                    enabled = vehicle > 0,
                    textStyle = appTextStyle(),
                    label = CommonR.string.amount,
                    isError = amountEnabled.value,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
                    singleLine = true,
                    errorText = CommonR.string.amount_error
                )
                Card(
                    modifier = Modifier.padding(
                        top = dimensionResource(id = R.dimen._20sdp),
                        bottom = dimensionResource(id = R.dimen._60sdp)
                    ),
                    elevation = dimensionResource(id = R.dimen._2sdp)
                ) {
                    // The total is the count times the parsed rate, and a blank or non-numeric
                    // rate counts as 0.0. For example, 2 vehicles at "1500" shows "3000.0", while
                    // "abc" shows "0.0".
                    BasicText(
                        text = (vehicle * (ratePerUnit.value.toDoubleOrNull() ?: 0.0)).toString(),
                        modifier = Modifier.padding(dimensionResource(id = R.dimen._10sdp)),
                        style = appTextStyle(
                            color = CommonR.color.black,
                            fontSize = CommonR.dimen.normal_text
                        )
                    )
                }
            }
            // Enabled only while at least one vehicle is selected. A blank or whitespace-only rate
            // raises the field error instead of sending anything.
            AppButton(
                modifier = Modifier
                    .clip(RoundedCornerShape(dimensionResource(id = R.dimen._5sdp)))
                    .fillMaxWidth(0.9f)
                    .align(Alignment.BottomCenter),
                text = com.brisaza.trucker.R.string.update,
                enabled = vehicle > 0,
                onClick = {
                    if (ratePerUnit.value.isBlank()) {
                        amountEnabled.value = true
                    } else {
                        // Sends the count and the rate as the entered text, without converting it
                        // to a number.
                        viewModel.updateBid(vehicle, ratePerUnit.value)
                    }
                }
            )
        }
    }

    /**
     * Expects the dialog to be a BottomSheetDialog, since the cast throws otherwise. Dragging is
     * turned off so the sheet cannot be swiped away.
     */
    override fun setupViews() {
        (dialog as BottomSheetDialog).behavior.isDraggable = false
        // Bound to viewLifecycleOwner, so the observer is removed when the sheet's view is
        // destroyed. Each cancelledBidsView emission goes to a handler that holds this fragment.
        viewModel.cancelledBidsView.observe(viewLifecycleOwner, Observer(BidUpdateResultHandler(this)))
    }

    /**
     * Returns the view that hosts the bid content.
     */
    override fun createComposeView(
        hasMore: Boolean
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, which keeps
            // it alive exactly as long as the fragment view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // hasMore must be true and the arguments must hold a ShipmentCacheDto under
                // SelectedShipment. Otherwise shipment is null and the !! below throws a
                // NullPointerException.
                val shipment = if (hasMore) {
                    // BundleCompat gives the typed parcelable lookup on every API level. The
                    // lookup runs inside setContent, so it repeats whenever this content
                    // recomposes.
                    BundleCompat.getParcelable(requireArguments(), SelectedShipment, ShipmentCacheDto::class.java)
                } else null
                RenderBidContent(shipment?.toShipmentModel()!!)
            }
        }
    }

    /** RenderBidContent with the composer by hand (ShipmentComposeLambda's restart). */
    @Suppress("UNCHECKED_CAST")
    @JvmName("renderBidContentByHand")
    fun RenderBidContent(model: ShipmentModel, composer: androidx.compose.runtime.Composer, changed: Int) =
        (@Composable { RenderBidContent(model) } as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)

    companion object
}
