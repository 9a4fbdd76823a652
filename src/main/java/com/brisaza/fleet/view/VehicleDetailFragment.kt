/*
 * Shows one fleet vehicle for editing in a Compose screen hosted by a fragment: its picture, a
 * licence field, and two dropdown-backed fields for vehicle type and size, plus a Done action that
 * sends the update through AddVehicleBSViewModel. setupViews clears the shared selection, asks the
 * view model for types using the vehicle's own type name, and wires LiveData results to observers
 * for types, sizes and the update result. Picks flow through state held on the fragment: a
 * dropdown click writes a pending index, and the next composition of VehicleDetailScreenContent
 * copies it into the selected index and closes the menu. Several public draw and show methods
 * invoke composable lambdas with a composer passed in, and the options and delete dialogs follow
 * isEditing and isDeleting.
 */
package com.brisaza.fleet.view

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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.compose.viewModel
import app.fleet.ui.VehicleDetailHiltBase
import app.fleet.ui.VehicleDetailNavObserver
import app.fleet.ui.VehicleTypeObserver
import app.fleet.ui.VehicleVariantObserver
import androidx.lifecycle.viewModelScope
import app.fleet.addsheet.SelectVehicleTypeJob
import com.brisaza.base.Resource
import kotlinx.coroutines.launch
import coil.compose.rememberAsyncImagePainter
import com.facebook.imagepipeline.nativecode.b_2
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R as CommonR
import com.brisaza.common.model.Vehicle
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.fleet.R
import com.brisaza.fleet.viewmodel.AddVehicleBSViewModel
import com.brisaza.fleet.model.response.VehicleType
import com.brisaza.fleet.model.response.VehicleVariantType
import com.brisaza.ledgercommon.R as LedgerR
import dagger.hilt.android.AndroidEntryPoint

/**
 * Arguments, view models and Compose state all live in fields, so every composable below reads and
 * writes the same state, and a change made in a click callback recomposes whichever section reads
 * it.
 */
@OptIn(ExperimentalComposeUiApi::class)
@AndroidEntryPoint
class VehicleDetailFragment :
    VehicleDetailHiltBase() {
    /**
     * Scoped to this fragment, it supplies the type and size lists, the translation helper, the
     * update call and the LiveData events observed in setupViews.
     */
    val addVehicleViewModel: AddVehicleBSViewModel by viewModels()
    /**
     * The outer lazy holds the Lazy that activityViewModels returns, so callers go through .value
     * to reach the activity-scoped instance. Other fragments of the same activity get that same
     * instance.
     */
    val commonViewModel: Lazy<CommonViewModel> by lazy { activityViewModels<CommonViewModel>() }
    private val args by lazy { arguments }
    /**
     * Null when the fragment has no arguments or no parcel under FLEETVEHICLE, and every field
     * seeded from it then starts as an empty string.
     */
    private val vehicle: Vehicle? by lazy { args?.getParcelable<Vehicle>("FLEETVEHICLE") }

    /** The details as the restart lambda VehicleDetailScreenContent draws them, the composer passed by hand. */
    @Suppress("UNCHECKED_CAST")
    fun drawDetails(editable: Boolean, common: CommonViewModel, onImageClick: (Boolean, Boolean) -> Unit,
                    composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        // Wraps the screen in a composable lambda and calls it as a two-argument function, with 0
        // as its changed flags.
        val details: @Composable () -> Unit = { VehicleDetailScreenContent(editable, common, onImageClick) }
        (details as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The type and size sections (the fragment's two sections without arguments) under the names their
     * decompiled restart lambda, VehicleDetailSectionContent, calls them, the composer passed by hand.
     */
    @Suppress("UNCHECKED_CAST")
    fun drawNameField(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Same pattern as drawDetails, applied to the type section.
        val section: @Composable () -> Unit = { VehicleTypeSection() }
        (section as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    fun drawMobileField(composer: androidx.compose.runtime.Composer, changed: Int) {
        val section: @Composable () -> Unit = { VehicleVariantSection() }
        (section as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The vehicle shown (VehicleDetailArgs' field states read it). */
    @JvmName("shownVehicle") fun getVehicle(): Vehicle? = vehicle
    /**
     * When arguments exist but lack FLEETID, Bundle.getInt yields 0; -1 appears only when there
     * are no arguments at all. updateVehicle receives the value unchanged.
     */
    private val fleetId: Int by lazy { args?.getInt("FLEETID") ?: -1 }
    /**
     * Expanded flags of the type and size DropdownMenus. The field clicks set them, and they are
     * cleared by a dismiss or by the apply step in VehicleDetailScreenContent.
     */
    private val isTypeSheetVisible = mutableStateOf(false)
    private val isVariantSheetVisible = mutableStateOf(false)
    /**
     * -1 means nothing is selected. Any other value indexes addVehicleViewModel.vehicleTypes or
     * vehicleVariants, and applying a new type puts the size index back to -1.
     */
    val selectedTypeIndex = mutableStateOf<Int>(-1)
    val selectedVariantIndex = mutableStateOf<Int>(-1)
    /**
     * The dropdown item callbacks write these. After being applied they keep their value, so the
     * apply block in VehicleDetailScreenContent reruns on every later composition.
     */
    private val pendingTypeIndex = mutableStateOf<Int>(-1)
    private val pendingVariantIndex = mutableStateOf<Int>(-1)
    /**
     * Seeded lazily from the parceled vehicle. The first value of vehicleTypeName is what
     * setupViews passes to fetchVehicleTypes.
     */
    val vehicleTypeName by lazy { mutableStateOf(vehicle?.vehicleTypeName.orEmpty()) }
    val vehicleVariantName by lazy { mutableStateOf(vehicle?.vehicleTypeVariantName.orEmpty()) }
    private val registrationNumber by lazy { mutableStateOf(vehicle?.vehicleRegistration.orEmpty()) }
    /**
     * The state the licence field edits, and the value Done sends to updateVehicle.
     */
    private val licenseNumber by lazy { mutableStateOf(vehicle?.vehicleRegistration.orEmpty()) }
    /**
     * Display text of the two fields, rewritten on each composition of the sections from the
     * selected index.
     */
    private val typeName= mutableStateOf("")
    private val variantName= mutableStateOf("")

    override fun isAccountProfile(): Boolean {
       return true
    }

    /**
     * The shared selection is cleared before types are requested. The observers are then bound to
     * viewLifecycleOwner, so they stop when the view is destroyed.
     */
    override fun setupViews() {
        commonViewModel.value.clearSelection()
        addVehicleViewModel.fetchVehicleTypes(vehicleTypeName.value)

        addVehicleViewModel.vehicleTypeEvent.observe(viewLifecycleOwner) {}
        // The types (and the vehicle's own type picked from them), then the sizes of the type
        @Suppress("UNCHECKED_CAST")
        addVehicleViewModel.modelEvent.observe(viewLifecycleOwner) { VehicleTypeObserver(this)(it as Resource<List<VehicleType>>) }
        @Suppress("UNCHECKED_CAST")
        addVehicleViewModel.submitEvent.observe(viewLifecycleOwner) { VehicleVariantObserver(this)(it as Resource<List<VehicleVariantType>>) }
        addVehicleViewModel.dismissEvent.observe(viewLifecycleOwner) {}
        // The update's result: back to the fleet, or the error
        addVehicleViewModel.makeEvent.observe(viewLifecycleOwner) { VehicleDetailNavObserver(this)(it as Resource<*>) }

    }

    /**
     * Exposes the view model's loading state to the base class.
     */
    override fun getLiveData()=addVehicleViewModel.loading

    /**
     * isEditable goes unchanged to VehicleDetailScreenContent, which passes it on to the licence
     * field.
     */
    override fun createComposeView(isEditable:Boolean):ComposeView{
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed. This
            // ties it to the fragment's view instead of to the view detaching from a window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The picture and its edit button open the image sheet (NavigationActionLambda 3 and 4)
                val lastClick = remember { mutableStateOf(0L) }
                // The image callback gets the remembered click time and this fragment. Its two
                // Boolean arguments come from the calls in VehicleImageSection.
                VehicleDetailScreenContent(isEditable, commonViewModel.value, app.fleet.ui.VehicleDetailNavDirectionHandler(1, lastClick, this@VehicleDetailFragment))
            }
        }
        }
    override fun getTitleResId(): Int {
        return R.string.vehicle_detail
    }

    /**
     * A read-only field that opens the type dropdown. A click sets isFocused, and the
     * LaunchedEffect keyed on it moves focus to the text field. Gaining focus hides the soft
     * keyboard, and losing it sets isFocused back to false, which lets the next click restart the
     * effect. The four colour states are remembered but only read here.
     */
    @Composable
    fun VehicleTypeSection() {
        val keyboardController = LocalSoftwareKeyboardController.current
        val focusManager = LocalFocusManager.current
        val focusRequester = FocusRequester()
        val isFocused = remember { mutableStateOf(false) }
        val backgroundColor = remember { mutableStateOf(CommonR.color.white_dim) }
        val borderColor = remember { mutableStateOf(CommonR.color.transparent) }
        val labelColor = remember { mutableStateOf(LedgerR.color.text_light_black) }
        val iconColor = remember { mutableStateOf(CommonR.color.normalGrey) }
        // Keyed on the flag, so it runs only when isFocused changes. A click while the flag is
        // already true does not request focus again.
        LaunchedEffect(isFocused.value) {
            if (isFocused.value) focusRequester.requestFocus()
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(dimensionResource(SdpR.dimen._8sdp)))
                .border(
                    dimensionResource(SdpR.dimen._1sdp),
                    colorResource(borderColor.value),
                    RoundedCornerShape(dimensionResource(SdpR.dimen._8sdp))
                )
                .background(colorResource(backgroundColor.value), RectangleShape)
                .clickable {
                    isFocused.value = true
                    setTypeSheetVisible(true)
                }
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(SdpR.dimen._16sdp),
                        vertical = dimensionResource(SdpR.dimen._8sdp)
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start
                ) {
                    b_2.A(Modifier, R.string.vehicle_type, b_2.c1(labelColor.value, CommonR.dimen.small))
                    // Recomputed on every composition. With selected index 2, the field shows the
                    // translated name of vehicleTypes[2]; with -1 it shows an empty string, not
                    // the vehicle's stored type name.
                    typeName.value = if (selectedVehicleTypeIndex() >= 0) {
                        val model = addVehicleViewModel
                        val name = addVehicleViewModel.vehicleTypes.value[selectedVehicleTypeIndex()].name
                        model.translationHelper.translate(name)
                    } else {
                        ""
                    }
                    // onValueChange drops typed input, so the text changes only through a
                    // selection. The decoration box draws just the inner field.
                    BasicTextField(
                        value = typeName.value,
                        onValueChange = {},
                        modifier = Modifier
                            .focusRequester(focusRequester)
                            .onFocusChanged { focusState ->
                                if (focusState.isFocused) {
                                    // keyboardController can be null, in which case the safe call
                                    // skips hiding.
                                    keyboardController?.hide()
                                } else {
                                    isFocused.value = false
                                }
                            },
                        textStyle = b_2.c1(LedgerR.color.text_color_gray, CommonR.dimen.normal_text),
                        decorationBox = { innerTextField -> innerTextField() }
                    )
                }
                b_2.u(Modifier, CommonR.drawable.ic_keyboard_arrow_down, null, colorResource(iconColor.value))
            }
        }
        // Dismissing the menu clears focus, which reaches onFocusChanged above and resets
        // isFocused.
        VehicleTypeDropdown { focusManager.clearFocus() }
    }

    /**
     * Mirrors VehicleTypeSection for sizes. Only the label, the text colour and the enabled
     * condition of the click differ, and the text is read from vehicleVariants.
     */
    @Composable
    fun VehicleVariantSection() {
        val keyboardController = LocalSoftwareKeyboardController.current
        val focusRequester = FocusRequester()
        val focusManager = LocalFocusManager.current
        val isFocused = remember { mutableStateOf(false) }
        val backgroundColor = remember { mutableStateOf(CommonR.color.white_dim) }
        val borderColor = remember { mutableStateOf(CommonR.color.transparent) }
        val labelColor = remember { mutableStateOf(LedgerR.color.text_light_black) }
        val iconColor = remember { mutableStateOf(CommonR.color.normalGrey) }
        LaunchedEffect(isFocused.value) {
            if (isFocused.value) focusRequester.requestFocus()
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(dimensionResource(SdpR.dimen._8sdp)))
                .border(
                    dimensionResource(SdpR.dimen._1sdp),
                    colorResource(borderColor.value),
                    RoundedCornerShape(dimensionResource(SdpR.dimen._8sdp))
                )
                .background(colorResource(backgroundColor.value), RectangleShape)
                // Variants can only be picked once a vehicle type is selected
                .clickable(enabled = selectedVehicleTypeIndex() >= 0) {
                    isFocused.value = true
                    setVariantSheetVisible(true)
                }
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(SdpR.dimen._16sdp),
                        vertical = dimensionResource(SdpR.dimen._8sdp)
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start
                ) {
                    b_2.A(Modifier, CommonR.string.vehicle_size, b_2.c1(labelColor.value, CommonR.dimen.small))
                    // With size index 1, the field shows the translated name of
                    // vehicleVariants[1]. Applying a type sets the index to -1, which empties this
                    // field.
                    variantName.value = if (selectedVehicleVariantIndex() >= 0) {
                        val model = addVehicleViewModel
                        val name = addVehicleViewModel.vehicleVariants.value[selectedVehicleVariantIndex()].name
                        model.translationHelper.translate(name)
                    } else {
                        ""
                    }
                    BasicTextField(
                        value = variantName.value,
                        onValueChange = {},
                        modifier = Modifier
                            .focusRequester(focusRequester)
                            .onFocusChanged { focusState ->
                                if (focusState.isFocused) {
                                    keyboardController?.hide()
                                } else {
                                    isFocused.value = false
                                }
                            },
                        textStyle = b_2.c1(LedgerR.color.text_light_black, CommonR.dimen.normal_text),
                        decorationBox = { innerTextField -> innerTextField() }
                    )
                }
                b_2.u(Modifier, CommonR.drawable.ic_keyboard_arrow_down, null, colorResource(iconColor.value))
            }
        }
        VehicleVariantDropdown { focusManager.clearFocus() }
    }

    /**
     * Lists every loaded size under its translated name. A click only records a pending index, and
     * the menu closes later when VehicleDetailScreenContent applies that index. Dismissing from
     * outside hides the menu and runs onDismiss.
     */
    @Composable
    fun VehicleVariantDropdown(onDismiss: () -> Unit) {
        DropdownMenu(
            expanded = isVariantSheetVisible.value,
            onDismissRequest = {
                setVariantSheetVisible(false)
                onDismiss()
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(SdpR.dimen._16sdp))
        ) {
            // If the size list is empty, the menu opens with no items.
            addVehicleViewModel.vehicleVariants.value.forEachIndexed { index, variant ->
                DropdownMenuItem(onClick = { onVariantSelected(index, variant) }) {
                    Text(text = addVehicleViewModel.translationHelper.translate(variant.name))
                }
            }
        }
    }

    /**
     * Same as the size dropdown but over vehicleTypes. A pick goes through onTypeSelected, which
     * also starts loading that type's sizes.
     */
    @Composable
    fun VehicleTypeDropdown(onDismiss: () -> Unit) {
        DropdownMenu(
            expanded = isTypeSheetVisible.value,
            onDismissRequest = {
                setTypeSheetVisible(false)
                onDismiss()
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(SdpR.dimen._16sdp))
        ) {
            addVehicleViewModel.vehicleTypes.value.forEachIndexed { index, type ->
                DropdownMenuItem(onClick = { onTypeSelected(index) }) {
                    Text(text = addVehicleViewModel.translationHelper.translate(type.name))
                }
            }
        }
    }

    /**
     * A click anywhere on the column calls onImageClick(true, false). The edit button calls
     * onImageClick(false, true) and takes that click for itself.
     */
    @Composable
    fun VehicleImageSection(sharedViewModel: CommonViewModel, onImageClick: (Boolean, Boolean) -> Unit) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = dimensionResource(SdpR.dimen._8sdp))
                .clickable { onImageClick(true, false) },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Card(
                modifier = Modifier.size(dimensionResource(SdpR.dimen._80sdp)),
                shape = RoundedCornerShape(dimensionResource(SdpR.dimen._100sdp))
            ) {
                // Uses the pre-signed URL of the first document whose documentType is 44. With no
                // vehicle, no documents or no match, the URL is null.
                VehicleImage(vehicle?.vehicleDocuments?.firstOrNull { it.documentType == 44 }?.preSignedUrl)
            }
            IconButton(
                onClick = { onImageClick(false, true) },
                modifier = Modifier.wrapContentSize()
            ) {
                Icon(imageVector = Icons.Default.Edit, contentDescription = null)
            }
        }
    }

    /**
     * Lays out the screen and, during composition, also applies pending dropdown picks. By default
     * sharedViewModel comes from viewModel() for the current owner, and onImageClick does nothing.
     */
    @Composable
    fun VehicleDetailScreenContent(
        isEditing: Boolean,
        sharedViewModel: CommonViewModel = viewModel(),
        onImageClick: (Boolean, Boolean) -> Unit = { _, _ -> }
    ) {
        val lastClickTime = remember { mutableStateOf(0L) }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(dimensionResource(SdpR.dimen._16sdp))
        ) {
            Column(
                modifier =
                    Modifier
                        .verticalScroll(rememberScrollState())
                        .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                VehicleImageSection(sharedViewModel, onImageClick)
                Spacer(modifier = Modifier.height(dimensionResource(SdpR.dimen._16sdp)))
                // createRefs destructures to a single requester, and remember keeps it across
                // recompositions. It is passed with licenseNumber to the licence field.
                val (licenseFocusRequester) = remember { FocusRequester.createRefs() }
                b_2.b0(isEditing, CommonR.string.liscence, null, true, 0, licenseFocusRequester, licenseNumber)
                Spacer(modifier = Modifier.height(dimensionResource(SdpR.dimen._32sdp)))
                VehicleTypeSection()
                Spacer(modifier = Modifier.height(dimensionResource(SdpR.dimen._32sdp)))
                VehicleVariantSection()

                // Apply the entries picked in the dropdowns
                if (pendingTypeIndex.value > -1) {
                    // Runs on every composition while pendingTypeIndex is set, so each one resets
                    // the size index to -1. The size block must stay below this one so that a
                    // pending size is restored after the reset.
                    selectedTypeIndex.value = pendingTypeIndex.value
                    selectedVariantIndex.value = -1
                    setTypeSheetVisible(false)
                }
                // Waits for a non-empty size list. For example, after picking type 3 and then size
                // 1, this composition first sets the size index to -1 and then back to 1. It then
                // closes the size menu and stores that size's name on the view model.
                if (pendingVariantIndex.value > -1 && addVehicleViewModel.vehicleVariants.value.isNotEmpty()) {
                    val index = pendingVariantIndex.value
                    val variant = addVehicleViewModel.vehicleVariants.value[pendingVariantIndex.value]
                    selectedVariantIndex.value = index
                    setVariantSheetVisible(false)
                    addVehicleViewModel.selectedVariantName = variant.name
                }
            }
            // Aligned to the bottom of the outer Box, so it sits over the scrolling column rather
            // than after it. The trailing lambda is the Done action.
            b_2.r(
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                stringResource(CommonR.string.done),
                ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(CommonR.color.primary_button_bg),
                    contentColor = colorResource(CommonR.color.white)
                ),
                RoundedCornerShape(dimensionResource(SdpR.dimen._20sdp))
            ) {
                lastClickTime.value = System.currentTimeMillis()
                // Sends the parceled vehicle (possibly null), the edited licence and fleetId. The
                // outcome comes back through makeEvent, which setupViews observes.
                addVehicleViewModel.updateVehicle(sharedViewModel, vehicle, licenseNumber.value, fleetId)
            }
        }
    }

    /**
     * Loads the URL through Coil's remembered painter. The result sits on an 80sdp circular
     * background, with the image 76sdp tall, clipped to a circle and cropped to fill.
     */
    @Composable
    fun VehicleImage(url: String? = null) {
        val painter = rememberAsyncImagePainter(url)
        Box(
            modifier = Modifier
                .size(dimensionResource(SdpR.dimen._80sdp))
                .background(colorResource(CommonR.color.divider_gray_bg), CircleShape)
        ) {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(SdpR.dimen._76sdp))
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
        }
    }

    /**
     * Setters for the dropdown expanded flags, called by the field clicks, the menu dismissals and
     * the apply step.
     */
    fun setVariantSheetVisible(visible: Boolean) {
        isVariantSheetVisible.value = visible
    }

    fun setTypeSheetVisible(visible: Boolean) {
        isTypeSheetVisible.value = visible
    }

    /**
     * Plain reads of the selected-index states. A composable that calls these during composition
     * subscribes to their changes.
     */
    fun selectedVehicleVariantIndex(): Int = selectedVariantIndex.value

    fun selectedVehicleTypeIndex(): Int = selectedTypeIndex.value

    // Set while the type (first) or size (second) field holds focus or its list is open: the field
    // hides the soft keyboard instead of opening it
    val typeKeyboardBlocked = mutableStateOf(false)
    val variantKeyboardBlocked = mutableStateOf(false)
    /**
     * The first setter touches only typeKeyboardBlocked, and the second only
     * variantKeyboardBlocked.
     */
    fun preventKeyboardOpen(prevent: Boolean) { typeKeyboardBlocked.value = prevent }
    fun preventSecondKeyboardOpen(prevent: Boolean) { variantKeyboardBlocked.value = prevent }

    // Whether the edit or the delete dialog is showing
    val isEditing = mutableStateOf(false)
    val isDeleting = mutableStateOf(false)
    /**
     * Switch the states read by showOptions and showDeleteOptions. Setting true shows the matching
     * dialog on the next composition.
     */
    fun setEditing(editing: Boolean) { isEditing.value = editing }
    fun setDeleting(deleting: Boolean) { isDeleting.value = deleting }

    /** A type picked in a dropdown (the fields apply it on the next composition). */
    fun onTypeSelected(index: Int) {
        // For example, picking index 2 sets pendingTypeIndex to 2 and clears any pending size,
        // then tells the view model and launches SelectVehicleTypeJob in viewModelScope. Because
        // of that scope, the job follows the view model's lifetime rather than the view's.
        pendingTypeIndex.value = index
        // A new type drops the size picked for the old one and loads its own sizes.
        pendingVariantIndex.value = -1
        addVehicleViewModel.selectVehicleType(index)
        addVehicleViewModel.viewModelScope.launch { SelectVehicleTypeJob(addVehicleViewModel, index)() }
    }

    /** A size picked in a dropdown. */
    fun onVariantSelected(index: Int, type: VehicleVariantType) { pendingVariantIndex.value = index }

    /** The options dialog (while isEditing) and the delete dialog (while isDeleting), the composer passed by hand. */
    @Suppress("UNCHECKED_CAST")
    fun showOptions(onDismiss: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        (optionsDialog(isEditing, R.string.delete_vehicle, app.fleet.ui.VehicleDetailDismissAction(this, onDismiss, 0))
            as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)

    @Suppress("UNCHECKED_CAST")
    fun showDeleteOptions(onDismiss: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        (optionsDialog(isDeleting, R.string.do_you_want_to_delete_vehicle, app.fleet.ui.VehicleDetailDismissAction(this, onDismiss, 1))
            as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)

    /**
     * Returns a lambda, not UI, so shown is checked only when the lambda is invoked, and a false
     * state draws nothing. Dismissing the dialog and pressing Done both run close.
     */
    private fun optionsDialog(shown: androidx.compose.runtime.MutableState<Boolean>, textId: Int, close: () -> Unit): @Composable () -> Unit = {
        if (shown.value) {
            androidx.compose.material.AlertDialog(
                onDismissRequest = close,
                text = { Text(stringResource(textId)) },
                confirmButton = { androidx.compose.material.TextButton(onClick = close) { Text(stringResource(CommonR.string.done)) } }
            )
        }
    }
}
