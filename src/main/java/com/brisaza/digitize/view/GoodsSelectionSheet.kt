/*
 * Shows a bottom sheet where the user taps a goods type from the view model's loaded list and
 * types a weight, then writes both into the shared DigitizeViewModel. GoodsSelectionContent keeps
 * the tapped index, the typed text and an error flag in composition state. weightField edits that
 * text, and the done action copies the index into selectedIndex and the text into weightText
 * before dismissing. setupViews turns off dragging, and createComposeView hosts the content and
 * applies the cancelable flag.
 */
package com.brisaza.digitize.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.facebook.imagepipeline.nativecode.b_2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R as CommonR
import com.brisaza.digitize.R
import com.brisaza.digitize.viewmodel.DigitizeViewModel
import components.AppTextField
import dagger.hilt.android.AndroidEntryPoint
import app.digitize2.HiltGoodsSelectionSheetBase

@AndroidEntryPoint
class GoodsSelectionSheet : HiltGoodsSelectionSheetBase() {

    /**
     * Scoped to the navigation_digitize graph, so this sheet shares one DigitizeViewModel with the
     * other destinations of that graph. That is how the chosen goods and weight reach
     * DigitizeViewModel.selectedOptionId and the rest of the digitize flow.
     */
    val viewModel: DigitizeViewModel by hiltNavGraphViewModels(R.id.navigation_digitize)

    override fun setupViews() {
        // The sheet must not be dragged away while goods are being entered
        (dialog as BottomSheetDialog).behavior.isDraggable = false
    }

    override fun createComposeView(cancelable: Boolean): ComposeView {
        return ComposeView(requireContext(), null, 0).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so the
            // remembered index and text below start again at -1 and empty in a newly built view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // SideEffect runs after every successful composition, so the dialog's cancelable
                // flag follows the argument without being written during composition itself.
                SideEffect { isCancelable = cancelable }
                GoodsSelectionContent()
            }
        }
    }

    @Composable
    fun GoodsSelectionContent() {
        // Three pieces of state live only in this composition: the flag passed to weightField as
        // its errorState, the typed weight text, and the index of the tapped goods row, where -1
        // means none has been tapped.
        val textState = remember {
            mutableStateOf(false)
        }
        val editText = remember {
            mutableStateOf("")
        }
        val editState = remember {
            mutableStateOf(-1)
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.6f)
                .clip(
                    RoundedCornerShape(
                        topStart = dimensionResource(SdpR.dimen._12sdp),
                        topEnd = dimensionResource(SdpR.dimen._12sdp)
                    )
                )
                .padding(bottom = 12.dp)
                .background(colorResource(CommonR.color.screen_background))
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(SdpR.dimen._16sdp)),
        ) {
            b_2.S0(CommonR.string.add_good_details) { dismiss() }
            AnimatedVisibility(visible = viewModel.vehicleTypeState.value.isNotEmpty()) {
                Column {
                    // Each row's index is its position in vehicleTypeState.value, the same
                    // position selectedOptionId later reads with getOrNull, so an index past the
                    // end of a replaced list yields -1 there.
                    viewModel.vehicleTypeState.value.forEachIndexed { index, item ->
                        Text(
                            text = item.toString(),
                            modifier = Modifier.clickable { editState.value = index }
                        )
                    }
                }
            }
            weightField(
                editText,
                textState,
                R.string.weight_tonnes,
                R.string.please_enter_weight
            )
            Spacer(modifier = Modifier.weight(1f))
            // Done is enabled only once goods are chosen and a positive weight is entered
            b_2.q(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(SdpR.dimen._16sdp)),
                CommonR.string.done,
                ButtonDefaults.buttonColors(
                    colorResource(CommonR.color.primary_button_bg),
                    colorResource(CommonR.color.white)
                ),
                RoundedCornerShape(dimensionResource(SdpR.dimen._20sdp)),
                enabled = editState.value > -1 &&
                    editText.value.isNotBlank() &&
                    (editText.value.toDoubleOrNull() ?: 0.0) > 0.0,
            ) {
                // The index is stored rather than the item, so selectedOptionId resolves it
                // against vehicleTypeState when read; weightText keeps the raw string, not the
                // parsed number.
                viewModel.selectedIndex = editState.value
                viewModel.weightText.value = editText.value
                dismiss()
            }
        }
    }

    @Composable
    fun weightField(
        textState: MutableState<String>,
        errorState: MutableState<Boolean>,
        label: Int,
        errorText: Int,
    ) {
        // The controller can be null, so Done only hides the keyboard when one is available and
        // never submits anything.
        val keyboardController = LocalSoftwareKeyboardController.current
        // Seeded once from textState's current value; remember has no key, so a later outside
        // change to textState does not reset it, and onValueChange writes both states so they stay
        // equal while typing.
        val state = remember { mutableStateOf(textState.value) }

        AppTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(SdpR.dimen._16sdp)),
            horizontalPadding = CommonR.dimen.zero,
            verticalPadding = SdpR.dimen._5sdp,
            focusRequester = FocusRequester(),
            label = label,
            textState = state,
            errorState = errorState,
            errorText = errorText,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
            onValueChange = {
                state.value = it
                textState.value = it
            }
        )
    }
}
