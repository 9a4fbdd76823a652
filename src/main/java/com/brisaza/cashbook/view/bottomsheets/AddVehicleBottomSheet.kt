/*
 * A bottom sheet that collects a licence, a vehicle type and a vehicle size in Compose, backed by
 * AddVehicleBSViewModel. setupViews wires view model events and then starts loading types.
 * createComposeView hosts an optional header plus the form. The type and size choices are stored
 * as indices into the view model's vehicleTypes and vehicleVariants lists, with -1 meaning "none".
 * Each dropdown opens through focus: a tap flags the field, an effect requests focus, the focus
 * handler expands the menu, and closing the menu clears focus to restore the idle styling.
 */
package com.brisaza.cashbook.view.bottomsheets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import app.cashbook.sheets.HiltAddVehicleBottomSheet
import com.facebook.imagepipeline.nativecode.A
import com.facebook.imagepipeline.nativecode.B
import com.facebook.imagepipeline.nativecode.c1
import com.facebook.imagepipeline.nativecode.u
import com.intuit.sdp.R.dimen
import com.brisaza.common.R.color
import com.brisaza.common.R.drawable
import com.brisaza.common.R.string
import com.brisaza.fleet.viewmodel.AddVehicleBSViewModel
import dagger.hilt.android.AndroidEntryPoint
import holders.ReferenceHolder
import javax.inject.Inject

@AndroidEntryPoint
class AddVehicleBottomSheet : HiltAddVehicleBottomSheet() {

    /**
     * This is set by Hilt field injection. Because it is lateinit, reading it before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var dependency: ReferenceHolder

    /**
     * The view model is scoped to this fragment and is created lazily on first access.
     */
    val viewModel: AddVehicleBSViewModel by viewModels()
    /**
     * This is Compose state shared by VehicleTypeField's focus handler, which sets it true to open
     * the menu, and by VehicleTypeDropdown, which sets it false on a pick or a dismissal.
     */
    var typeMenuExpanded by mutableStateOf(false)
    var variantMenuExpanded by mutableStateOf(false)
    /**
     * This wraps dismiss() so the submit observer can close the sheet.
     */
    private val closeAction: () -> Unit by lazy { { dismiss() } }
    /**
     * This is an index into viewModel.vehicleTypes.value, where -1 means no type is chosen. A
     * change recomposes the type text and toggles whether the size field accepts taps.
     */
    private val selectedTypeIndex = mutableIntStateOf(-1)
    /**
     * This is an index into viewModel.vehicleVariants.value, where -1 means no size is chosen. It
     * is reset whenever the type changes or new type or model data arrives, so an index from an
     * older list is never reused.
     */
    private val selectedVariantIndex = mutableIntStateOf(-1)
    /**
     * This is written on every keystroke in LicenseField. Because it lives in the fragment, it is
     * not lost when that composable recomposes.
     */
    private val licenseText = mutableStateOf("")
    /**
     * This is recomputed from selectedTypeIndex during each composition of VehicleTypeField, just
     * before the text field reads it.
     */
    private val vehicleTypeText = mutableStateOf("")
    /**
     * This is recomputed from selectedVariantIndex during each composition of VehicleVariantField.
     */
    private val vehicleVariantText = mutableStateOf("")

    /**
     * Exposes the view model's loading LiveData to the base sheet.
     */
    override fun getLiveData(): LiveData<*> {
        return viewModel.loading
    }

    /**
     * The observers are bound to viewLifecycleOwner, so they stop once the sheet's view is
     * destroyed. They are registered before the type fetch is started.
     */
    override fun setupViews() {
        viewModel.vehicleTypeEvent.observe(viewLifecycleOwner) {
            // When a new type list arrives, both selections return to -1. For example, with type 2
            // and size 1 chosen, a reload shows both fields empty and disables the size field.
            selectedTypeIndex.intValue = -1
            selectedVariantIndex.intValue = -1
        }
        // New model data invalidates only the size choice; the selected type index is kept.
        viewModel.modelEvent.observe(viewLifecycleOwner) {
            selectedVariantIndex.intValue = -1
        }
        viewModel.submitEvent.observe(viewLifecycleOwner) {
            closeAction()
        }
        // Triggers the vehicle type load once the observers are in place.
        viewModel.fetchVehicleTypes("")
    }

    /**
     * Lays out all three inputs in one vertically scrolling, padded column. There is a 16sdp gap
     * between fields and a 32sdp gap after the last one.
     */
    @Composable
    fun LicenseTextField() {
        val keyboardController = LocalSoftwareKeyboardController.current

        Column(
            modifier = Modifier
                .padding(dimensionResource(id = dimen._16sdp))
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
        ) {
            LicenseField()
            Spacer(modifier = Modifier.height(dimensionResource(id = dimen._16sdp)))
            VehicleTypeField()
            Spacer(modifier = Modifier.height(dimensionResource(id = dimen._16sdp)))
            VehicleVariantField()
            Spacer(modifier = Modifier.height(dimensionResource(id = dimen._32sdp)))
        }
    }

    /**
     * Builds a title row with a close icon, followed by a full-width divider. It is drawn only
     * when createComposeView receives true.
     */
    @Composable
    fun SheetHeader(titleRes: Int) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(id = dimen._16sdp),
                    vertical = dimensionResource(id = dimen._12sdp)
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            B(Modifier, stringResource(id = titleRes), c1(color.black, com.brisaza.common.R.dimen.normal_text, 5))
            // Tapping the close icon calls dismiss() directly, without going through the view
            // model.
            u(
                Modifier.clickable { dismiss() },
                drawable.ic_close_white_24dp,
                null,
                colorResource(id = color.black)
            )
        }
        Divider(modifier = Modifier.fillMaxWidth())
    }

    /**
     * A free-text licence input whose container restyles on focus. Focused, it shows a transparent
     * background with a black border and a black label. Unfocused, it shows a dim background, a
     * transparent border and a light label.
     */
    @Composable
    fun LicenseField() {
        val focusRequester = FocusRequester()
        // The colour resource ids are held in remembered int state. The focus handler swaps them,
        // which recomposes the border, background and label with the new colours.
        val backgroundColor = remember { mutableIntStateOf(color.white_dim) }
        val borderColor = remember { mutableIntStateOf(color.transparent) }
        val textLightBlack = remember { mutableIntStateOf(com.brisaza.ledgercommon.R.color.text_light_black) }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    dimensionResource(id = dimen._1sdp),
                    colorResource(id = borderColor.intValue),
                    RoundedCornerShape(dimensionResource(id = dimen._8sdp))
                )
                .background(colorResource(id = backgroundColor.intValue))
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(id = dimen._16sdp),
                        vertical = dimensionResource(id = dimen._8sdp)
                    ),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                A(Modifier, string.liscence, c1(textLightBlack.intValue, com.brisaza.common.R.dimen.small))
                BasicTextField(
                    value = licenseText.value,
                    onValueChange = { licenseText.value = it },
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .onFocusChanged { focusState ->
                            if (focusState.isFocused) {
                                backgroundColor.intValue = color.transparent
                                borderColor.intValue = color.black
                                textLightBlack.intValue = color.black
                            } else {
                                backgroundColor.intValue = color.white_dim
                                borderColor.intValue = color.transparent
                                textLightBlack.intValue = com.brisaza.ledgercommon.R.color.text_light_black
                            }
                        },
                    textStyle = c1(color.black, com.brisaza.common.R.dimen.normal_text),
                    decorationBox = { innerTextField -> innerTextField() }
                )
            }
        }
    }

    /**
     * A read-only field that acts as the trigger for the type dropdown. Tapping the box sets
     * isFocused, the effect requests focus, and onFocusChanged hides the keyboard, restyles the
     * field and sets typeMenuExpanded. Closing the menu clears focus, so the else branch restores
     * the styling and resets isFocused.
     */
    @Composable
    fun VehicleTypeField() {
        val keyboardController = LocalSoftwareKeyboardController.current
        val focusRequester = FocusRequester()
        val focusManager = LocalFocusManager.current
        val isFocused = remember { mutableStateOf(false) }
        val containerColor = remember { mutableIntStateOf(color.white_dim) }
        val transparentColor = remember { mutableIntStateOf(color.transparent) }
        val textLightBlack = remember { mutableIntStateOf(com.brisaza.ledgercommon.R.color.text_light_black) }
        val iconColor = remember { mutableIntStateOf(color.normalGrey) }

        // Moves focus into the field once it has been tapped
        LaunchedEffect(isFocused.value) {
            // The effect is keyed on isFocused, so it reruns only when the flag changes. The flag
            // is reset to false on focus loss, which lets the next tap flip it back to true and
            // request focus again.
            if (isFocused.value) {
                focusRequester.requestFocus()
            }
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    dimensionResource(id = dimen._1sdp),
                    colorResource(id = transparentColor.intValue),
                    RoundedCornerShape(dimensionResource(id = dimen._8sdp))
                )
                .background(colorResource(id = containerColor.intValue))
                .clickable { isFocused.value = true }
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(id = dimen._16sdp),
                        vertical = dimensionResource(id = dimen._8sdp)
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(1.0F),
                    verticalArrangement = Arrangement.SpaceBetween
                ) {
                    A(Modifier, string.vehicle_type, c1(textLightBlack.intValue, com.brisaza.common.R.dimen.small))
                    // The text is derived from the index on every composition. For example, index
                    // 1 shows the translation of vehicleTypes.value[1].name, while -1 shows an
                    // empty string.
                    vehicleTypeText.value = if (selectedTypeIndex.intValue >= 0) {
                        viewModel.translationHelper.translate(
                            viewModel.vehicleTypes.value[selectedTypeIndex.intValue].name
                        )
                    } else {
                        ""
                    }
                    // onValueChange ignores input, so the text changes only through a dropdown
                    // selection.
                    BasicTextField(
                        value = vehicleTypeText.value,
                        onValueChange = {},
                        modifier = Modifier
                            .focusRequester(focusRequester)
                            .onFocusChanged { focusState ->
                                if (focusState.isFocused) {
                                    // The keyboard is hidden because the field takes no typed
                                    // input and only opens a menu.
                                    keyboardController?.hide()
                                    containerColor.intValue = color.transparent
                                    transparentColor.intValue = color.black
                                    textLightBlack.intValue = color.black
                                    iconColor.intValue = color.black
                                    typeMenuExpanded = true
                                } else {
                                    containerColor.intValue = color.white_dim
                                    transparentColor.intValue = color.transparent
                                    textLightBlack.intValue = com.brisaza.ledgercommon.R.color.text_light_black
                                    iconColor.intValue = color.normalGrey
                                    // Resetting the flag here is what lets a later tap change the
                                    // effect key from false to true and re-fire it.
                                    isFocused.value = false
                                }
                            },
                        textStyle = c1(
                            com.brisaza.ledgercommon.R.color.text_color_gray,
                            com.brisaza.common.R.dimen.normal_text
                        ),
                        decorationBox = { innerTextField -> innerTextField() }
                    )
                }
                u(Modifier, drawable.ic_keyboard_arrow_down, null, colorResource(id = iconColor.intValue))
            }
        }
        // The menu's dismiss callback clears focus, which sends the field through the unfocused
        // branch above.
        VehicleTypeDropdown { focusManager.clearFocus() }
    }

    /**
     * Mirrors VehicleTypeField for the size choice, using vehicleVariants, variantMenuExpanded and
     * VehicleVariantDropdown instead.
     */
    @Composable
    fun VehicleVariantField() {
        val keyboardController = LocalSoftwareKeyboardController.current
        val focusRequester = FocusRequester()
        val focusManager = LocalFocusManager.current
        val isFocused = remember { mutableStateOf(false) }
        val containerColor = remember { mutableIntStateOf(color.white_dim) }
        val transparentColor = remember { mutableIntStateOf(color.transparent) }
        val textLightBlack = remember { mutableIntStateOf(com.brisaza.ledgercommon.R.color.text_light_black) }
        val iconColor = remember { mutableIntStateOf(color.normalGrey) }

        // Moves focus into the field once it has been tapped
        LaunchedEffect(isFocused.value) {
            if (isFocused.value) {
                focusRequester.requestFocus()
            }
        }

        // While selectedTypeIndex is -1, the clickable is disabled. A tap then never sets
        // isFocused, so the size menu cannot be opened.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    dimensionResource(id = dimen._1sdp),
                    colorResource(id = transparentColor.intValue),
                    RoundedCornerShape(dimensionResource(id = dimen._8sdp))
                )
                .background(colorResource(id = containerColor.intValue))
                // A size can only be picked once a vehicle type is selected
                .clickable(enabled = selectedTypeIndex.intValue >= 0) { isFocused.value = true }
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(id = dimen._16sdp),
                        vertical = dimensionResource(id = dimen._8sdp)
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(1.0F),
                    verticalArrangement = Arrangement.SpaceBetween
                ) {
                    A(Modifier, string.vehicle_size, c1(textLightBlack.intValue, com.brisaza.common.R.dimen.small))
                    // For example, index 0 shows the translation of vehicleVariants.value[0].name,
                    // while -1 shows an empty string.
                    vehicleVariantText.value = if (selectedVariantIndex.intValue >= 0) {
                        viewModel.translationHelper.translate(
                            viewModel.vehicleVariants.value[selectedVariantIndex.intValue].name
                        )
                    } else {
                        ""
                    }
                    // As with the type field, typed changes are dropped and the text follows only
                    // the selected index.
                    BasicTextField(
                        value = vehicleVariantText.value,
                        onValueChange = {},
                        modifier = Modifier
                            .focusRequester(focusRequester)
                            .onFocusChanged { focusState ->
                                if (focusState.isFocused) {
                                    keyboardController?.hide()
                                    containerColor.intValue = color.transparent
                                    transparentColor.intValue = color.black
                                    textLightBlack.intValue = color.black
                                    iconColor.intValue = color.black
                                    // Opening the size menu is driven by focus, exactly as in the
                                    // type field.
                                    variantMenuExpanded = true
                                } else {
                                    containerColor.intValue = color.white_dim
                                    transparentColor.intValue = color.transparent
                                    textLightBlack.intValue = com.brisaza.ledgercommon.R.color.text_light_black
                                    iconColor.intValue = color.normalGrey
                                    isFocused.value = false
                                }
                            },
                        textStyle = c1(
                            com.brisaza.ledgercommon.R.color.text_light_black,
                            com.brisaza.common.R.dimen.normal_text
                        ),
                        decorationBox = { innerTextField -> innerTextField() }
                    )
                }
                u(Modifier, drawable.ic_keyboard_arrow_down, null, colorResource(id = iconColor.intValue))
            }
        }
        VehicleVariantDropdown { focusManager.clearFocus() }
    }

    /**
     * Lists every variant in the current vehicleVariants value. A pick stores its index, closes
     * the menu and clears focus. Dismissing outside the menu closes it without changing the
     * selection.
     */
    @Composable
    fun VehicleVariantDropdown(onDismiss: () -> Unit) {
        DropdownMenu(
            expanded = variantMenuExpanded,
            onDismissRequest = {
                variantMenuExpanded = false
                onDismiss()
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = dimen._16sdp))
        ) {
            // Item order follows the list order, so the stored index points at the same element as
            // long as the list is unchanged.
            viewModel.vehicleVariants.value.forEachIndexed { index, variant ->
                DropdownMenuItem(
                    onClick = {
                        selectedVariantIndex.intValue = index
                        variantMenuExpanded = false
                        onDismiss()
                    }
                ) {
                    B(
                        Modifier,
                        viewModel.translationHelper.translate(variant.name),
                        c1(color.black, com.brisaza.common.R.dimen.normal_text)
                    )
                }
            }
        }
    }

    /**
     * Lists every vehicle type. A pick stores the type's index and resets the size index to -1,
     * because that index belonged to the previous type's size list. For example, choosing type 1
     * while type 0 and size 3 are set leaves type 1 with no size.
     */
    @Composable
    fun VehicleTypeDropdown(onDismiss: () -> Unit) {
        DropdownMenu(
            expanded = typeMenuExpanded,
            onDismissRequest = {
                typeMenuExpanded = false
                onDismiss()
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = dimen._16sdp))
        ) {
            viewModel.vehicleTypes.value.forEachIndexed { index, vehicleType ->
                DropdownMenuItem(
                    onClick = {
                        selectedTypeIndex.intValue = index
                        selectedVariantIndex.intValue = -1
                        typeMenuExpanded = false
                        onDismiss()
                    }
                ) {
                    // Each row shows the translated type name, the same text the field displays
                    // once that type is chosen.
                    B(
                        Modifier,
                        viewModel.translationHelper.translate(vehicleType.name),
                        c1(color.black, com.brisaza.common.R.dimen.normal_text)
                    )
                }
            }
        }
    }

    /**
     * Builds the sheet's content view. The inflator flag decides whether the header row is drawn
     * above the form.
     */
    override fun createComposeView(inflator: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, which ties
            // it to the fragment's view rather than to the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                Column {
                    // When the flag is false, only the form column is shown, with no title or
                    // close icon.
                    if (inflator) {
                        SheetHeader(string.add_vehicle)
                    }
                    LicenseTextField()
                }
            }
        }
    }
}
