/*
 * A form screen for adding a vehicle to a fleet: a registration number, a vehicle type and a
 * vehicle size picked from dropdowns, and an optional image taken from the activity-wide
 * CommonViewModel selection. The fragment keeps the picks as Compose state (typeIndex,
 * variantIndex, registrationNumber), and the composables read and write that state, so the fields
 * and menus redraw as soon as it changes. Picking a type resets the size and asks the view model
 * for that type's sizes. Pressing Save checks the three inputs in turn, then starts
 * AddVehicleSubmitJob in the view model's scope. The LiveData events observed in setupViews turn
 * results into toasts or navigate up.
 */
package com.brisaza.fleet.view

import android.widget.Toast
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import coil.compose.rememberAsyncImagePainter
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.fleet.R
import com.brisaza.fleet.viewmodel.AddVehicleBSViewModel
import com.brisaza.fleet.model.response.VehicleType
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.fleet.ui.AddVehicleHiltBase
import app.fleet.ui.AddVehicleSaveObserver
import app.digitize2.NavigationActionLambda
import androidx.navigation.NavDirections
import app.fleet.addsheet.AddVehicleSubmitJob
import androidx.compose.material.Button
import java.io.File
import kotlinx.coroutines.launch
import holders.ReferenceHolder
import app.ui5.TextFieldState

@AndroidEntryPoint
class AddVehicleFragment : AddVehicleHiltBase() {

    /**
     * A view model scoped to this fragment, holding the vehicle types, the sizes of the picked
     * type, the loading flag and the result events.
     */
    val viewModel: AddVehicleBSViewModel by viewModels()

    /**
     * The lazy wraps the activityViewModels delegate itself, so callers go through .value to reach
     * the activity-scoped CommonViewModel that holds the picked image.
     */
    val commonViewModel by lazy { activityViewModels<CommonViewModel>() }

    private val sharedViewModel by lazy { activityViewModels<AddVehicleBSViewModel>() }

    /**
     * A lateinit property, so it must be assigned before setupViews runs, or setText there throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbarEventsObservers: TextFieldState

    /**
     * A lateinit property: reading it before it is assigned throws.
     */
    lateinit var navigationHost: ReferenceHolder

    /**
     * These two flags are Compose state, so a write from a click handler, a focus change or
     * setTypeSheetOpen/setVariantSheetOpen redraws the matching DropdownMenu open or closed.
     */
    private var openTypeSheet by mutableStateOf(false)

    private var openVariantSheet by mutableStateOf(false)

    /**
     * -1 means no type is picked. Otherwise it is a position in viewModel.vehicleTypes.value, set
     * only by a dropdown item's click.
     */
    private var typeIndex by mutableStateOf(-1)

    /**
     * -1 means no variant is chosen. Otherwise it holds a position in
     * viewModel.vehicleVariants.value.
     */
    var variantIndex by mutableStateOf(-1)

    /**
     * Bound both ways to the registration BasicTextField. save() rejects it when isBlank(), so "
     * " counts as empty.
     */
    val registrationNumber = mutableStateOf("")
    // The picked type's position and the fleet the vehicle joins, as AddVehicleAction reads them
    val selectedVehicleTypeIndex get() = typeIndex
    /**
     * Bundle.getInt gives 0 when the key is absent, so -1 comes back only when the fragment has no
     * arguments bundle at all.
     */
    val fleetId get() = arguments?.getInt("FLEETID") ?: -1

    /**
     * Rewritten on each composition of its field from the current index: the translated name, or
     * "" when nothing is picked.
     */
    private var vehicleTypeName by mutableStateOf("")

    private var variantName by mutableStateOf("")

    /**
     * Clears any image selection left in the activity-scoped CommonViewModel, wires the event
     * observers, starts loading the vehicle types and sets the toolbar text.
     */
    override fun setupViews() {
        // CommonViewModel lives as long as the activity, so without this a selection made on an
        // earlier screen would show in this header and be sent by save().
        commonViewModel.value.clearSelection()
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack duplicate toasts.
        // The save's result (AddVehicleSubmitJob posts it here)
        viewModel.vehicleTypeEvent.observe(viewLifecycleOwner) { AddVehicleSaveObserver(this)(it) }
        // Shows each message as a short toast, using its toString().
        viewModel.modelEvent.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message.toString(), Toast.LENGTH_SHORT).show()
        }
        // Each emission pops this screen and returns to the previous destination.
        viewModel.submitEvent.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
        // Launched in the view model's scope, so the load is not tied to the view and fills
        // viewModel.vehicleTypes for the type dropdown.
        viewModel.viewModelScope.launch {
            viewModel.getVehicleTypes()
        }
        // Reads the string through getString, so it follows the current locale.
        toolbarEventsObservers.setText(getString(R.string.add_new_vehicle))
    }

    /**
     * Always answers true for the base class.
     */
    override fun isAccountProfile(): Boolean {
        return true
    }

    /**
     * The toolbar title resource; setupViews also writes the same string into
     * toolbarEventsObservers.
     */
    override fun getTitleResId(): Int {
        return R.string.add_new_vehicle
    }


    /**
     * Builds the Compose host for the form. The creationWasReceipt argument is not read.
     */
    override fun createComposeView(creationWasReceipt: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, so it
            // does not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Header taps pass 0 for the picture and 1 for the edit button, and the +1 maps them
            // to 1 and 2. The resulting NavDirections go to the fragment's NavController.
            setContent {
                    // The header's picture and its edit button open the image sheet (NavigationActionLambda 1 and 2)
                    Content(commonViewModel = commonViewModel.value) { NavigationActionLambda(it + 1) { d -> findNavController().navigate(d as NavDirections) }() }
            }
        }
    }

    /**
     * Stacks the header, the three fields and the Save button. The header gets the viewModel
     * argument, while the fields and menus read the fragment's own viewModel property.
     */
    @Composable
    private fun Content(viewModel:AddVehicleBSViewModel = hiltViewModel(),commonViewModel:CommonViewModel = hiltViewModel(),onClick: (Int) -> Unit = {})  {
        val keyboardController = LocalSoftwareKeyboardController.current
        // verticalScroll lets the column scroll when its content is taller than the screen, such
        // as when the keyboard is open.
        Column(
            modifier = Modifier
                .padding(dimensionResource(id = com.intuit.sdp.R.dimen._16sdp))
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
        ) {
            // onClick goes only to the header, which calls it with 0 or 1.
            renderModelHeader(viewModel,commonViewModel, onClick)
            Spacer(modifier = Modifier.height(dimensionResource(id = com.intuit.sdp.R.dimen._16sdp)))
            renderRegistrationNumberField()
            Spacer(modifier = Modifier.height(dimensionResource(id = com.intuit.sdp.R.dimen._32sdp)))
            renderVehicleTypeField()
            Spacer(modifier = Modifier.height(dimensionResource(id = com.intuit.sdp.R.dimen._32sdp)))
            renderVehicleVariantField()
            Spacer(modifier = Modifier.height(dimensionResource(id = com.intuit.sdp.R.dimen._32sdp)))
            // Validation and submission both happen in save(). The button itself is always
            // enabled.
            Button(onClick = { save() }, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(id = R.string.save))
            }
        }
    }

    /**
     * A free-text field whose border and label turn black while it has focus. Its text lives in
     * the fragment's registrationNumber, so it survives recomposition.
     */
    @Composable
    fun renderRegistrationNumberField() {
        val focusRequester = FocusRequester()
        // The states hold color resource ids
        val backgroundColor = remember { mutableStateOf(com.brisaza.common.R.color.white) }
        val boardColor = remember { mutableStateOf(com.brisaza.common.R.color.transparent) }
        val fieldTextColor =  remember { mutableStateOf(com.brisaza.ledgercommon.R.color.text_light_black) }
        // One shape serves for clip and border, so the border follows the clipped rounded corners.
        val boxShape = RoundedCornerShape(dimensionResource(id = com.intuit.sdp.R.dimen._8sdp))

        // Tapping anywhere in the box, padding included, moves focus to the text field inside.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(boxShape)
                .clickable { focusRequester.requestFocus() }
                .border(dimensionResource(id = com.intuit.sdp.R.dimen._1sdp), colorResource(id = boardColor.value), boxShape)
                .background(colorResource(id = backgroundColor.value))
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(id = com.intuit.sdp.R.dimen._16sdp),
                        vertical = dimensionResource(id = com.intuit.sdp.R.dimen._8sdp)
                    ),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = stringResource(id = R.string.registration_number),
                    color = colorResource(id = fieldTextColor.value)
                )

                // onFocusChanged fires on every focus change and sets the three color states. The
                // background is white in both branches.
                BasicTextField(
                    value = registrationNumber.value,
                    onValueChange = { registrationNumber.value = it },
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .onFocusChanged { state ->
                            backgroundColor.value = com.brisaza.common.R.color.white
                            // Focused: black border and label. Unfocused: a transparent border and
                            // the light-black label.
                            if (state.isFocused) {
                                boardColor.value = com.brisaza.common.R.color.black
                                fieldTextColor.value = com.brisaza.common.R.color.black
                            } else {
                                boardColor.value = com.brisaza.common.R.color.transparent
                                fieldTextColor.value = com.brisaza.ledgercommon.R.color.text_light_black
                            }
                        },
                    textStyle = TextStyle(
                        color = colorResource(id = com.brisaza.common.R.color.black),
                        fontSize = dimensionResource(id = com.brisaza.common.R.dimen.normal_text).value.sp
                    )
                )
            }
        }
    }

    /**
     * A read-only field that opens the vehicle type dropdown. A click sets focusRequested, the
     * LaunchedEffect then requests focus, and gaining focus opens the menu and hides the keyboard.
     * Closing the menu clears focus, which restores the idle colors.
     */
    @Composable
    fun renderVehicleTypeField() {
        val keyboardController = LocalSoftwareKeyboardController.current
        val focusRequester = FocusRequester()
        val focusManager = LocalFocusManager.current
        // Keys the LaunchedEffect below. It goes back to false on focus loss, so the next click
        // changes the key again and the effect runs anew.
        val focusRequested = remember { mutableStateOf(false) }
        // The background is dimmed while the field is idle and turns white while it has focus.
        val backgroundColor = remember { mutableStateOf(com.brisaza.common.R.color.white_dim) }
        val boardColor = remember { mutableStateOf(com.brisaza.common.R.color.transparent) }
        val fieldTextColor = remember { mutableStateOf(com.brisaza.ledgercommon.R.color.text_light_black) }
        val iconTint = remember { mutableStateOf(com.brisaza.common.R.color.normalGrey) }

        // Trace: a click sets the key from false to true and focus is requested. A pick or dismiss
        // clears focus, the key goes back to false and the effect does nothing. The next click
        // goes false to true again.
        LaunchedEffect(focusRequested.value) {
            if (focusRequested.value) {
                focusRequester.requestFocus()
            }
        }

        val boxShape = RoundedCornerShape(dimensionResource(id = com.intuit.sdp.R.dimen._8sdp))

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(boxShape)
                .border(dimensionResource(id = com.intuit.sdp.R.dimen._1sdp), colorResource(id = boardColor.value), boxShape)
                .background(colorResource(id = backgroundColor.value))
                .clickable { focusRequested.value = true }
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(id = com.intuit.sdp.R.dimen._16sdp),
                        vertical = dimensionResource(id = com.intuit.sdp.R.dimen._8sdp)
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = stringResource(id = R.string.vehicle_type),
                        style = TextStyle(
                            color = colorResource(id = fieldTextColor.value),
                            fontSize = dimensionResource(id = com.brisaza.common.R.dimen.small).value.sp
                        )
                    )

                    // Display selected vehicle type
                    vehicleTypeName = if (typeIndex >= 0) {
                        // With typeIndex 2, this reads the name of the third loaded type and shows
                        // its translation.
                        val indexValue = viewModel.vehicleTypes.value[typeIndex].name
                        viewModel.translationHelper.translate(indexValue)
                    } else {
                        ""
                    }

                    // onValueChange ignores input, so the shown text can only come from typeIndex.
                    BasicTextField(
                        value = vehicleTypeName,
                        onValueChange = { },
                        modifier = Modifier
                            .focusRequester(focusRequester)
                            .onFocusChanged { state ->
                                if (state.isFocused) {
                                    // The soft keyboard is hidden because nothing can be typed
                                    // here. Opening the menu is driven by focus rather than by the
                                    // click.
                                    keyboardController?.hide()
                                    openTypeSheet = true
                                    backgroundColor.value = com.brisaza.common.R.color.white
                                    boardColor.value = com.brisaza.common.R.color.black
                                    fieldTextColor.value = com.brisaza.common.R.color.black
                                    iconTint.value = com.brisaza.common.R.color.black
                                } else {
                                    // Resetting here lets the next click re-trigger the focus
                                    // request.
                                    focusRequested.value = false
                                    backgroundColor.value = com.brisaza.common.R.color.white_dim
                                    boardColor.value = com.brisaza.common.R.color.transparent
                                    fieldTextColor.value = com.brisaza.ledgercommon.R.color.text_light_black
                                    iconTint.value = com.brisaza.common.R.color.normalGrey
                                }
                            },
                        textStyle = TextStyle(
                            color = colorResource(id = com.brisaza.ledgercommon.R.color.text_color_gray),
                            fontSize = dimensionResource(id = com.brisaza.common.R.dimen.normal_text).value.sp
                        )
                    )
                }
                // The arrow tint follows the field's focus state, black when focused and grey when
                // idle.
                Icon(
                    painter = painterResource(id = com.brisaza.common.R.drawable.ic_keyboard_arrow_down),
                    contentDescription = null,
                    tint = colorResource(id = iconTint.value)
                )
            }
        }

        // Dropdown with the vehicle types
        renderTypeSheetToggle(onDismiss = { focusManager.clearFocus() })
    }

    /**
     * Works the same way as the type field, with two differences: the box is clickable only once a
     * type is picked, and focus opens openVariantSheet.
     */
    @Composable
    fun renderVehicleVariantField() {
        val keyboardController = LocalSoftwareKeyboardController.current
        val focusRequester = FocusRequester()
        val focusManager = LocalFocusManager.current
        val focusRequested = remember { mutableStateOf(false) }
        val backgroundColor = remember { mutableStateOf(com.brisaza.common.R.color.white_dim) }
        val boardColor = remember { mutableStateOf(com.brisaza.common.R.color.transparent) }
        val fieldTextColor = remember { mutableStateOf(com.brisaza.ledgercommon.R.color.text_light_black) }
        val iconTint = remember { mutableStateOf(com.brisaza.common.R.color.normalGrey) }

        LaunchedEffect(focusRequested.value) {
            if (focusRequested.value) {
                focusRequester.requestFocus()
            }
        }

        val boxShape = RoundedCornerShape(dimensionResource(id = com.intuit.sdp.R.dimen._8sdp))

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(boxShape)
                .border(dimensionResource(id = com.intuit.sdp.R.dimen._1sdp), colorResource(id = boardColor.value), boxShape)
                .background(colorResource(id = backgroundColor.value))
                // A variant can only be picked once a vehicle type is selected
                .clickable(enabled = typeIndex >= 0) { focusRequested.value = true }
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(id = com.intuit.sdp.R.dimen._16sdp),
                        vertical = dimensionResource(id = com.intuit.sdp.R.dimen._8sdp)
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = stringResource(id = com.brisaza.common.R.string.vehicle_size),
                        style = TextStyle(
                            color = colorResource(id = fieldTextColor.value),
                            fontSize = dimensionResource(id = com.brisaza.common.R.dimen.small).value.sp
                        )
                    )

                    // Display selected vehicle variant
                    variantName = if (variantIndex >= 0) {
                        // variantIndex indexes the list for the type picked now, since picking a
                        // type sets it back to -1 before new sizes load.
                        val indexValue = viewModel.vehicleVariants.value[variantIndex].name
                        viewModel.translationHelper.translate(indexValue)
                    } else {
                        ""
                    }

                    BasicTextField(
                        value = variantName,
                        onValueChange = { },
                        modifier = Modifier
                            .focusRequester(focusRequester)
                            .onFocusChanged { state ->
                                if (state.isFocused) {
                                    keyboardController?.hide()
                                    openVariantSheet = true
                                    backgroundColor.value = com.brisaza.common.R.color.white
                                    boardColor.value = com.brisaza.common.R.color.black
                                    fieldTextColor.value = com.brisaza.common.R.color.black
                                    iconTint.value = com.brisaza.common.R.color.black
                                } else {
                                    focusRequested.value = false
                                    backgroundColor.value = com.brisaza.common.R.color.white_dim
                                    boardColor.value = com.brisaza.common.R.color.transparent
                                    fieldTextColor.value = com.brisaza.ledgercommon.R.color.text_light_black
                                    iconTint.value = com.brisaza.common.R.color.normalGrey
                                }
                            },
                        textStyle = TextStyle(
                            color = colorResource(id = com.brisaza.ledgercommon.R.color.text_light_black),
                            fontSize = dimensionResource(id = com.brisaza.common.R.dimen.normal_text).value.sp
                        )
                    )
                }
                Icon(
                    painter = painterResource(id = com.brisaza.common.R.drawable.ic_keyboard_arrow_down),
                    contentDescription = null,
                    tint = colorResource(id = iconTint.value)
                )
            }
        }

        // Dropdown with the vehicle variants
        renderVariantSheetToggle(onDismiss = { focusManager.clearFocus() })
    }

    /**
     * The type menu is open while openTypeSheet is true. Dismissing it by tapping outside also
     * runs onDismiss, which clears focus from the type field.
     */
    @Composable
    fun renderTypeSheetToggle(onDismiss: () -> Unit) {
        DropdownMenu(
            expanded = openTypeSheet,
            onDismissRequest = {
                openTypeSheet = false
                onDismiss()
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = com.intuit.sdp.R.dimen._16sdp))
        ) {
            // One item per loaded type. With an empty list the menu opens with no items, and no
            // pick can happen.
            viewModel.vehicleTypes.value.forEachIndexed { index, type ->
                DropdownMenuItem(onClick = {
                    typeIndex = index
                    // The sizes are those of the picked type
                    variantIndex = -1
                    viewModel.getVehicleVariants(type.id)
                    openTypeSheet = false
                    onDismiss()
                }) {
                    // The menu shows translated names, but save() sends the untranslated name.
                    Text(text = viewModel.translationHelper.translate(type.name))
                }
            }
        }
    }

    /**
     * The size menu, built from viewModel.vehicleVariants.value. Picking an item sets only
     * variantIndex and then closes the menu the same way as the type menu.
     */
    @Composable
    fun renderVariantSheetToggle(onDismiss: () -> Unit) {
        DropdownMenu(
            expanded = openVariantSheet,
            onDismissRequest = {
                openVariantSheet = false
                onDismiss()
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = com.intuit.sdp.R.dimen._16sdp))
        ) {
            // The list holds the sizes of the type picked last, as loaded by getVehicleVariants.
            viewModel.vehicleVariants.value.forEachIndexed { index, variant ->
                DropdownMenuItem(onClick = {
                    variantIndex = index
                    openVariantSheet = false
                    onDismiss()
                }) {
                    Text(text = viewModel.translationHelper.translate(variant.name))
                }
            }
        }
    }

    /**
     * Draws the round picture and the edit button. Each recomposition also copies the common
     * selection into viewModel.selectedVehicleType.
     */
    @Composable
    private fun renderModelHeader(viewModel:AddVehicleBSViewModel,commonViewModel: CommonViewModel,onClick: (Int) -> Unit) {

        // The as? cast gives null whenever the selection is not a VehicleType, for example when it
        // is a File from the image sheet.
        viewModel.selectedVehicleType.value = commonViewModel.selectedItem.value as? VehicleType
        // Coil loads whatever the selection holds as its image model.
        val painter = rememberAsyncImagePainter(model=commonViewModel.selectedItem.value)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = dimensionResource(id = com.intuit.sdp.R.dimen._8sdp))
                .clickable { onClick(0) },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // An 80sdp card with a 100sdp corner radius. The radius is larger than half the size,
            // so the picture is drawn as a circle.
            Card(
                modifier = Modifier.size(dimensionResource(id = com.intuit.sdp.R.dimen._80sdp)),
                shape = RoundedCornerShape(dimensionResource(id = com.intuit.sdp.R.dimen._100sdp))
            ) {
                Image(
                    painter = painter,
                    contentDescription = null
                )
            }
            // Calls onClick(1), which maps to navigation action 2. A tap on the rest of the column
            // calls onClick(0).
            IconButton(
                onClick = { onClick(1) },
                modifier = Modifier.wrapContentSize()
            ) {
                Icon(
                    imageVector = Icons.Default.Edit,
                    contentDescription = null
                )
            }
        }
    }

    /**
     * Writes the Compose state directly, so the type menu opens or closes on the next
     * recomposition.
     */
    fun setTypeSheetOpen(open: Boolean) { openTypeSheet = open }

    fun setVariantSheetOpen(open: Boolean) { openVariantSheet = open }

    /**
     * Static-style forms of the two setters that take the fragment as a parameter and forward to
     * its instance methods.
     */
    companion object {
        fun setTypeSheetOpen(fragment: AddVehicleFragment, open: Boolean) = fragment.setTypeSheetOpen(open)

        fun setVariantSheetOpen(fragment: AddVehicleFragment, open: Boolean) = fragment.setVariantSheetOpen(open)
    }

    /** Checks the form, then adds the vehicle to the fleet given in the FLEETID argument. */
    fun save() {
        // Only the first failing check is reported. With a blank number and no type, just the
        // registration message is shown.
        val message = when {
            registrationNumber.value.isBlank() -> R.string.please_enter_registration_number
            typeIndex < 0 -> R.string.select_vehicle_type
            variantIndex < 0 -> R.string.select_vehicle_size
            else -> null
        }
        // The toast shows the string resource id chosen above, and nothing is sent.
        if (message != null) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            return
        }
        // Safe to index here: the when above has already ruled out variantIndex < 0.
        val variant = viewModel.vehicleVariants.value[variantIndex]
        // With no picked image an empty temporary .jpg is sent, so the job always receives a file
        val photo = commonViewModel.value.selectedItem.value as? File ?: File.createTempFile("empty", ".jpg")
        // Stores the untranslated type and size names on the view model before the job starts.
        viewModel.vehicleType = viewModel.vehicleTypes.value[typeIndex].name
        viewModel.vehicleSize = variant.name
        // Reads the same argument as the fleetId property, so it is -1 only when the fragment has
        // no arguments.
        val fleetId = arguments?.getInt("FLEETID") ?: -1
        // The job runs in the view model's scope, not the composition's. Its result reaches the
        // user through the events observed in setupViews.
        viewModel.viewModelScope.launch {
            AddVehicleSubmitJob(viewModel, photo, variant.vehicleTypeId, fleetId, registrationNumber.value, variant.id)()
        }
    }

    /**
     * Overrides the base hook with the view model's loading LiveData.
     */
    override fun getLiveData(): LiveData<*> {
        return viewModel.loading
    }


    // The fields and sheet toggles for the restart lambdas (AddVehicleScreenContent, AddVehicleContent),
    // which pass the composer by hand
    @Suppress("UNCHECKED_CAST")
    private fun drawWith(composer: androidx.compose.runtime.Composer, content: @Composable () -> Unit) =
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    @JvmName("renderRegistrationNumberFieldFrom")
    fun renderRegistrationNumberField(composer: androidx.compose.runtime.Composer, changed: Int) = drawWith(composer) { renderRegistrationNumberField() }
    @JvmName("renderVehicleTypeFieldFrom")
    fun renderVehicleTypeField(composer: androidx.compose.runtime.Composer, changed: Int) = drawWith(composer) { renderVehicleTypeField() }
    @JvmName("renderVehicleVariantFieldFrom")
    fun renderVehicleVariantField(composer: androidx.compose.runtime.Composer, changed: Int) = drawWith(composer) { renderVehicleVariantField() }
    @JvmName("renderTypeSheetToggleFrom")
    fun renderTypeSheetToggle(onDismiss: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) = drawWith(composer) { renderTypeSheetToggle(onDismiss) }
    @JvmName("renderVariantSheetToggleFrom")
    fun renderVariantSheetToggle(onDismiss: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) = drawWith(composer) { renderVariantSheetToggle(onDismiss) }
}
