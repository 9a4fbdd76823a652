/*
 * Shows a non-draggable bottom sheet where the user picks a vehicle count for a shipment, enters a
 * weight per vehicle and a rate per tonne, sees their product, and submits a bid through the
 * activity-scoped ShipmentViewModel. createComposeView hosts renderContent in a ComposeView, and
 * viewModel.shipment must be non-null when that content first composes. setupViews locks dragging
 * and closes the sheet whenever counterOffersView emits. The stepper count and both field texts
 * are local Compose state, while the error flag lives on the sheet so priceErrorState can expose
 * it. The update button reads all of these to decide between raising the error and calling
 * submitBid.
 */
package app.shipment.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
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
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.intuit.sdp.R
import com.brisaza.common.model.ShipmentModel
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel
import com.brisaza.common.R as CommonR
import com.brisaza.core.R as CoreR
import com.brisaza.trucker.R as TruckerR

class VehicleSelectionSheet : HiltVehicleSelectionSheetBase() {
    /**
     * activityViewModels shares one instance with the hosting activity, so shipment, translator,
     * submitBid and counterOffersView are the activity's and outlive this sheet.
     */
    val viewModel: ShipmentViewModel by activityViewModels()
    /**
     * One error flag for both fields, so when it is true both show amount_error together. The
     * update button sets it when either field is blank, and so does tapping a field while the
     * count is 0. Any text change or a successful submit clears it.
     */
    private val enabledState = mutableStateOf(false)
    /** The confirm action's name for the same flag (BidConfirmDialogLambda). */
    val priceErrorState get() = enabledState

    @Composable
    private fun renderContent(model: ShipmentModel) {
        // The count starts at the shipment's numberOfVehicles, which is also the ceiling the up
        // arrow enforces. remember has no key, so recomposing with a different model keeps the
        // current count.
        var vehicleCount by remember { mutableStateOf(model.numberOfVehicles) }
        // minWeightPerVehicle holds the text of the field labelled weight per vehicle, and
        // maxWeightPerVehicle holds the text of the field labelled rate per tonne. Both start
        // empty, and the update button treats empty as missing input.
        val minWeightPerVehicle = remember { mutableStateOf("") }
        val maxWeightPerVehicle = remember { mutableStateOf("") }

        // Only the top corners are rounded, so the sheet's bottom edge stays square against the
        // screen.
        val sheetShape = RoundedCornerShape(
            topStart = dimensionResource(R.dimen._50sdp),
            topEnd = dimensionResource(R.dimen._50sdp)
        )
        Box(
            modifier = Modifier
                .padding(bottom = dimensionResource(R.dimen._5sdp))
                .clip(sheetShape)
                .wrapContentHeight()
                .background(colorResource(CommonR.color.white)),
            contentAlignment = Alignment.TopCenter
        ) {
            // The column takes at most 70% of the height and scrolls. The update button is aligned
            // to the bottom of the same Box, so it is drawn over the column rather than below it.
            Column(
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.7f)
                    .verticalScroll(rememberScrollState())
                    .padding(dimensionResource(R.dimen._10sdp))
            ) {
                BasicText(
                    stringResource(CommonR.string.select_vehicle),
                    modifier = Modifier.padding(top = dimensionResource(R.dimen._5sdp)),
                    style = appTextStyle(
                        color = CommonR.color.black,
                        size = CommonR.dimen.normal_text,
                        fontWeight = FontWeight.SemiBold
                    )
                )

                Divider(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimensionResource(R.dimen._10sdp))
                )

                Row(
                    Modifier.padding(horizontal = dimensionResource(R.dimen._8sdp)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null contentDescription marks the truck image as decorative for
                    // accessibility services.
                    Image(
                        painter = painterResource(CoreR.drawable.ic_truck),
                        contentDescription = null,
                        modifier = Modifier
                            .size(dimensionResource(R.dimen._60sdp))
                            .padding(horizontal = dimensionResource(R.dimen._8sdp))
                    )

                    val vehicleTypeStyle = appTextStyle(size = CommonR.dimen.normal_text)
                    // This builds a two-line label: the translated vehicle type in bold black,
                    // then the translated variant in light text with a full stop appended.
                    val vehicleTypeText = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = colorResource(CommonR.color.black),
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append(viewModel.translator.translate(model.vehicleType))
                        }
                        append("\n")
                        withStyle(SpanStyle(color = colorResource(CommonR.color.text_light))) {
                            append(viewModel.translator.translate(model.vehicleTypeVariant) + ".")
                        }
                    }
                    BasicText(
                        vehicleTypeText,
                        modifier = Modifier.padding(start = dimensionResource(R.dimen._5sdp)),
                        style = vehicleTypeStyle
                    )

                    // The weighted spacer takes the leftover width, which pushes the stepper to
                    // the end of the row.
                    Spacer(
                        Modifier
                            .weight(1f)
                            .fillMaxHeight()
                    )

                    // Vehicle count stepper
                    Column(
                        modifier = Modifier
                            .width(dimensionResource(R.dimen._40sdp))
                            .border(
                                1.dp,
                                colorResource(CommonR.color.bg_gray),
                                RoundedCornerShape(dimensionResource(R.dimen._5sdp))
                            ),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            Icons.Filled.KeyboardArrowUp,
                            "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = dimensionResource(R.dimen._5sdp))
                                .clickable {
                                    // Increments stop at the shipment's numberOfVehicles. With 4
                                    // vehicles, a tap at 4 does nothing, so the user can offer
                                    // fewer vehicles but never more.
                                    if (vehicleCount < model.numberOfVehicles) vehicleCount++
                                },
                            tint = colorResource(CommonR.color.black)
                        )
                        BasicText(
                            vehicleCount.toString(),
                            style = appTextStyle(
                                color = CommonR.color.black,
                                size = CommonR.dimen.normal_text
                            ),
                            maxLines = 1
                        )
                        Icon(
                            Icons.Filled.KeyboardArrowDown,
                            "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = dimensionResource(R.dimen._5sdp))
                                .clickable {
                                    // The floor is 0. At 0, both fields and the update button
                                    // become disabled, so no bid can be submitted.
                                    if (vehicleCount > 0) vehicleCount--
                                },
                            tint = colorResource(CommonR.color.black)
                        )
                    }
                }

                Divider(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimensionResource(R.dimen._10sdp))
                )

                Row {
                    Column(Modifier.weight(1f)) {
                        BasicText(
                            stringResource(CommonR.string.weight_per_vehicle),
                            modifier = Modifier.padding(bottom = dimensionResource(R.dimen._5sdp)),
                            style = appTextStyle(
                                color = CommonR.color.black,
                                size = CommonR.dimen.small,
                                fontWeight = FontWeight.SemiBold
                            )
                        )
                        // The keyboard controller can be null, which is why onDone calls hide
                        // through a safe call.
                        val keyboardController = LocalSoftwareKeyboardController.current
                        // Tapping the field area sets the shared error flag when the count is 0
                        // and clears it otherwise. Typing always clears it. The field accepts
                        // input only while the count is above 0.
                        AppTextField(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { enabledState.value = vehicleCount <= 0 },
                            fieldModifier = Modifier,
                            value = minWeightPerVehicle,
                            onValueChange = { enabledState.value = false },
                            enabled = vehicleCount > 0,
                            textStyle = appTextStyle(),
                            hint = CommonR.string.tonne_per_vehicle,
                            isError = enabledState.value,
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Number,
                                imeAction = ImeAction.Done
                            ),
                            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
                            singleLine = true,
                            errorMessage = CommonR.string.amount_error
                        )
                    }

                    Spacer(
                        Modifier
                            .width(dimensionResource(R.dimen._10sdp))
                            .fillMaxHeight()
                    )

                    // This column has the same layout as the weight column, but it labels and
                    // binds the rate input.
                    Column(Modifier.weight(1f)) {
                        BasicText(
                            stringResource(CommonR.string.rate_per_tonne),
                            modifier = Modifier.padding(bottom = dimensionResource(R.dimen._5sdp)),
                            style = appTextStyle(
                                color = CommonR.color.black,
                                size = CommonR.dimen.small,
                                fontWeight = FontWeight.SemiBold
                            )
                        )
                        val keyboardController = LocalSoftwareKeyboardController.current
                        // This field is wired like the weight field but bound to
                        // maxWeightPerVehicle, which holds the rate. Because the error flag is
                        // shared, an error raised for one field shows on both.
                        AppTextField(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { enabledState.value = vehicleCount <= 0 },
                            fieldModifier = Modifier,
                            value = maxWeightPerVehicle,
                            onValueChange = { enabledState.value = false },
                            enabled = vehicleCount > 0,
                            textStyle = appTextStyle(),
                            hint = CommonR.string.pkr,
                            isError = enabledState.value,
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Number,
                                imeAction = ImeAction.Done
                            ),
                            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
                            singleLine = true,
                            errorMessage = CommonR.string.amount_error
                        )
                    }
                }

                // This text is shown only when the view model has a shipment. Its
                // minWeightPerVehicle and maxWeightPerVehicle fill the placeholders of
                // total_tonne_required, in that order.
                viewModel.shipment?.let { shipment ->
                    BasicText(
                        stringResource(TruckerR.string.total_tonne_required)
                            .format(shipment.minWeightPerVehicle, shipment.maxWeightPerVehicle),
                        style = appTextStyle(
                            color = CommonR.color.red,
                            size = CommonR.dimen.bottom_bar_text_size
                        )
                    )
                }

                Card(
                    modifier = Modifier.padding(top = dimensionResource(R.dimen._20sdp)),
                    elevation = dimensionResource(R.dimen._2sdp)
                ) {
                    // Empty or unparseable text counts as 0.0, so the total reads 0.0 until both
                    // fields hold numbers. For example, 3 vehicles with weight 10 and rate 2.5
                    // gives 3 × 10 × 2.5 = 75.0, displayed through Double.toString.
                    val weight = minWeightPerVehicle.value.toDoubleOrNull() ?: 0.0
                    val rate = maxWeightPerVehicle.value.toDoubleOrNull() ?: 0.0
                    BasicText(
                        (vehicleCount * weight * rate).toString(),
                        modifier = Modifier.padding(dimensionResource(R.dimen._10sdp)),
                        style = appTextStyle(
                            color = CommonR.color.black,
                            size = CommonR.dimen.normal_text
                        )
                    )
                }
            }

            // The button is enabled only while the count is above 0, so the click handler never
            // runs with a zero count.
            AppButton(
                modifier = Modifier
                    .clip(RoundedCornerShape(dimensionResource(R.dimen._5sdp)))
                    .fillMaxWidth(0.9f)
                    .align(Alignment.BottomCenter),
                text = TruckerR.string.update,
                enabled = vehicleCount > 0,
                onClick = {
                    if (minWeightPerVehicle.value.isBlank() || maxWeightPerVehicle.value.isBlank()) {
                        // If either field is blank, the handler raises the error on both fields
                        // and submits nothing.
                        enabledState.value = true
                    } else {
                        // The error is cleared before submitting, so a previous blank-field error
                        // disappears once both fields have text.
                        enabledState.value = false
                        // The arguments are the count, the rate, and weight times count. For
                        // example, count 3, weight "10" and rate "2.5" calls submitBid(3, 2.5,
                        // 30.0). Text that is not blank but is not a number, such as "abc", is
                        // sent as 0.0 instead of being flagged.
                        viewModel.submitBid(vehicleCount, maxWeightPerVehicle.value.toDoubleOrNull() ?: 0.0, (minWeightPerVehicle.value.toDoubleOrNull() ?: 0.0) * vehicleCount)
                    }
                },
            )
        }
    }

    override fun setupViews() {
        // The cast throws ClassCastException if dialog is not a BottomSheetDialog, and the
        // behavior comes from that dialog.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val fade = bottomSheetDialog.behavior
        // With dragging off, swipes cannot move or close the sheet, and it closes through dismiss,
        // for example when counterOffersView emits.
        fade.isDraggable = false
        // Any emission of counterOffersView closes the sheet. Using viewLifecycleOwner removes the
        // observer when the view is destroyed.
        viewModel.counterOffersView.observe(viewLifecycleOwner) {
            dismiss()
        }
    }

    override fun createComposeView(savedStateRegistry: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, which
            // ties it to the fragment's view rather than to the fragment instance.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // viewModel.shipment is read when the content composes, not when this view is
                // built. The !! throws NullPointerException if shipment is null at that moment.
                renderContent(viewModel.shipment!!)
            }
        }
    }

    /**
     * readCount casts the state's value to Number and truncates it with toInt, so 2.9 gives 2. A
     * null or non-number value makes the cast throw.
     */
    companion object {
        /** A count held in a state (the confirm action's vehicle count). */
        @JvmStatic fun readCount(state: androidx.compose.runtime.MutableState<*>): Int = (state.value as Number).toInt()
    }
}
