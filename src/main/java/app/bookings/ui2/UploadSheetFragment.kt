/*
 * Shows a bottom sheet where the user types a goods weight in tonnes and attaches a weighbridge
 * slip image, then uploads both through the shared bookings view model. An image picked through
 * the lifecycle-registered picker is decoded into a bitmap and also kept as a file, and both live
 * in Compose state, so the sheet recomposes when they change. Whether a bitmap is present drives
 * the layout: without one, the upload options show; with one, the file name, cancel and save
 * controls show. isExpanded switches between the weight form and the bare upload options, and any
 * upload result dismisses the sheet.
 */
package app.bookings.ui2

import androidx.fragment.app.FragmentManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.asLiveData
import com.facebook.imagepipeline.nativecode.A
import com.facebook.imagepipeline.nativecode.c1
import com.facebook.imagepipeline.nativecode.q
import com.facebook.imagepipeline.nativecode.v
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.intuit.sdp.R
import com.brisaza.bookings.R as BookingsR
import com.brisaza.bookings.viewmodel.BookingsViewModel
import com.brisaza.common.R as CommonR
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.activityresult.ImagePickerObserver
import app.navigation.StartupInitializer

/**
 * Non-draggable bottom sheet whose Compose content reads fragment-level state holders, so changes
 * from the picker observer or the form trigger recomposition.
 */
@AndroidEntryPoint
class UploadSheetFragment : HiltUploadSheetFragment() {

    /**
     * Scoped to the navigation_booking graph, so every destination in that graph gets the same
     * BookingsViewModel instance and sees the same loading and upload state.
     */
    val bookingsViewModel = hiltNavGraphViewModels<BookingsViewModel>(BookingsR.id.navigation_booking)
    /**
     * Delegates to the Lazy above, so the view model is only resolved on first use, which is in
     * setupViews.
     */
    private val viewModel: BookingsViewModel by bookingsViewModel

    /**
     * Decoded slip bitmap; null means nothing is picked yet, or decoding failed. SheetContent
     * turns this null check into the noImage flag that picks which controls to show.
     */
    private val selectedImage = mutableStateOf<Bitmap?>(null)

    companion object {
        /** Shows the upload sheet over the screen that owns this fragment manager (a booking screen of navigation_booking). */
        fun show(fragmentManager: FragmentManager) = UploadSheetFragment().show(fragmentManager, "UploadSheetFragment")

        /** This companion, under the name decompiled callers reach it by. */
        @JvmField val DEFAULT_CONFIG = this
    }

    @Inject
    lateinit var initializer: StartupInitializer

    /**
     * First access happens in setupViews and forces permissionRequester, so the picker object is
     * built at that point.
     */
    private val stateObserver by lazy { permissionRequester.value }

    /** The picker that the permission requests open (DocumentDialogLambda's last case builds it). */
    val permissionRequester = lazy { DocumentDialogLambda(this, 5).invoke() as ImagePickerObserver }

    /** The permission requests over this sheet's activity. */
    val permissionManager by lazy { StartupInitializer(requireActivity()) }

    /** The picked slip as a file, and the loaded weight: what DocumentDialogLambda's upload sends. */
    val selectedFile = mutableStateOf<java.io.File?>(null)
    /**
     * Returns the state holder itself, not its string, so a reader gets the live value at the time
     * it reads it.
     */
    val amount get() = weightText

    /**
     * Starts at "0", which parses to 0.0, so canSave is false until a positive weight is typed.
     */
    val weightText = mutableStateOf("0")
    /**
     * True shows the weight form and false shows the bare upload options. The toggle button in
     * showGoodsWeightField flips it.
     */
    val isExpanded = mutableStateOf(true)

    override fun setupViews() {
        // Registering the picker as a lifecycle observer lets it follow this fragment's lifecycle
        // before any pick is requested.
        lifecycle.addObserver(stateObserver)
        (dialog as BottomSheetDialog).behavior.isDraggable = false

        // Each picked URI replaces both the bitmap and the file. If the stream cannot be opened,
        // or BitmapFactory cannot decode it, the bitmap becomes null and the sheet stays in its
        // no-image layout.
        stateObserver.pickedImage.observe(viewLifecycleOwner) { uri ->
            selectedImage.value = requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            // The file kept here is what the name label in WeightForm shows.
            selectedFile.value = app.util2.BankingUtils.getFileFromUri(requireActivity(), uri)
        }

        // Any emitted upload result closes the sheet, whatever its content; observing with
        // viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.uploadResult.observe(viewLifecycleOwner) {
            dismiss()
        }

        // Booking details are requested each time the views are set up.
        viewModel.loadBookingDetails()
    }

    /**
     * Converts the view model's loading flow to LiveData and hands it to the base class through
     * this override.
     */
    override fun getLiveData() = viewModel.loading.asLiveData()

    /**
     * The Boolean parameter is not read. The composition is disposed with the view tree's
     * lifecycle, so it does not outlive the fragment's view.
     */
    override fun createComposeView(b: Boolean) = ComposeView(requireContext()).apply {
        // Dispose of the Composition when the view's LifecycleOwner is destroyed
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            SheetContent()
        }
    }

    /**
     * Header row with the goods weight label and an arrow button that toggles showLbs.
     * SheetContent passes isExpanded as showLbs and noImage as showGoodsWeight.
     */
    @Composable
    fun showGoodsWeightField(
        showLbs: MutableState<Boolean>,
        showGoodsWeight: Boolean
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(id = R.dimen._15sdp),
                    vertical = dimensionResource(id = R.dimen._5sdp)
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            A(
                Modifier.fillMaxWidth(0.6f),
                BookingsR.string.goods_weight,
                c1(CommonR.color.black, CommonR.dimen.normal_text, fontWeight = FontWeight.Bold)
            )

            // The three clauses leave the button hidden in exactly one case, when showGoodsWeight
            // and showLbs are both true. For example, with no image and the form expanded, there
            // is no toggle; once an image exists, the toggle is always shown.
            if (showGoodsWeight && !showLbs.value ||
                (!showGoodsWeight && !showLbs.value) ||
                (!showGoodsWeight && showLbs.value)
            ) {
                Button(
                    onClick = {
                        showLbs.value = !showLbs.value
                    },
                    modifier = Modifier.height(dimensionResource(R.dimen._30sdp)),
                    shape = RoundedCornerShape(50),
                    content = {
                        Icon(
                            imageVector = if (showLbs.value) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                            contentDescription = null
                        )
                    }
                )
            }
        }

        // Drawn under the header row in every state, separating it from the animated content
        // below.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(R.dimen._10sdp))
        )
    }

    @Composable
    private fun SheetContent() {
        // Reading selectedImage.value here subscribes SheetContent to it, so picking or cancelling
        // an image recomposes the whole sheet.
        val noImage = selectedImage.value == null
        Column(
            modifier = Modifier
                .padding(vertical = dimensionResource(R.dimen._10sdp))
                .wrapContentHeight()
        ) {
            showGoodsWeightField(isExpanded, noImage)

            // Transitions are remembered so the same specs are reused across recompositions. Both
            // blocks use the same 500 ms specs, so one collapses and fades out while the other
            // expands and fades in.
            val fadeInTransition = remember {
                fadeIn(animationSpec = TweenSpec(durationMillis = 500, easing = LinearOutSlowInEasing))
            }
            val expandTransition = remember { expandVertically(animationSpec = tween(500)) }
            val fadeOutTransition = remember {
                fadeOut(animationSpec = TweenSpec(durationMillis = 500, easing = FastOutLinearInEasing))
            }
            val shrinkTransition = remember { shrinkVertically(animationSpec = tween(500)) }

            // The two AnimatedVisibility blocks take opposite visible values, so at most one of
            // WeightForm and the bare UploadOptions settles visible.
            AnimatedVisibility(
                visible = isExpanded.value,
                enter = expandTransition + fadeInTransition,
                exit = shrinkTransition + fadeOutTransition
            ) {
                WeightForm(noImage)
            }
            AnimatedVisibility(
                visible = !isExpanded.value,
                enter = expandTransition + fadeInTransition,
                exit = shrinkTransition + fadeOutTransition
            ) {
                UploadOptions()
            }
        }
    }

    /**
     * Scrollable pair of bordered rows. It is used both inside WeightForm when no image is present
     * and alone when the sheet is collapsed.
     */
    @Composable
    private fun UploadOptions() {
        Column(
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen._10sdp))
                .verticalScroll(rememberScrollState())
        ) {
            // Clicking this row, labelled with upload_from_gallery, invokes DocumentDialogLambda
            // with this fragment and index 0.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(R.dimen._15sdp))
                    .border(
                        1.dp,
                        colorResource(CommonR.color.bg_gray),
                        RoundedCornerShape(dimensionResource(R.dimen._5sdp))
                    )
                    .clickable { DocumentDialogLambda(this@UploadSheetFragment, 0)() },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    ok.n_2.m0(),
                    "",
                    Modifier.padding(dimensionResource(R.dimen._10sdp)),
                    colorResource(CommonR.color.colorPrimary)
                )
                BasicText(
                    text = stringResource(BookingsR.string.upload_from_gallery),
                    style = c1(CommonR.color.colorPrimary, CommonR.dimen.normal_text, 3)
                )
            }
            // The open_camera row does the same with index 1 and has no top or bottom padding, so
            // it sits straight under the first row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        1.dp,
                        colorResource(CommonR.color.bg_gray),
                        RoundedCornerShape(dimensionResource(R.dimen._5sdp))
                    )
                    .clickable { DocumentDialogLambda(this@UploadSheetFragment, 1)() },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    o7.j_2.M(),
                    "",
                    Modifier.padding(dimensionResource(R.dimen._10sdp)),
                    colorResource(CommonR.color.colorPrimary)
                )
                BasicText(
                    text = stringResource(BookingsR.string.open_camera),
                    style = c1(CommonR.color.colorPrimary, CommonR.dimen.normal_text, 3)
                )
            }
        }
    }

    @Composable
    private fun WeightForm(showGoodsWeight: Boolean) {
        // Accepts a whole number with up to two decimal places
        val decimalRegex = remember { Regex("\\d+(\\.)?(\\d{1,2})?") }
        // Holds the last accepted text, starting empty. A rejected edit writes this back into
        // weightText, so the field reverts instead of showing the invalid text.
        val lastValidWeight = remember { mutableStateOf("") }

        Column(modifier = Modifier.padding(dimensionResource(R.dimen._15sdp))) {
            BasicText(
                text = stringResource(BookingsR.string.enter_goods_weight),
                modifier = Modifier.padding(bottom = dimensionResource(R.dimen._5sdp)),
                style = c1(CommonR.color.normalGrey, CommonR.dimen.small)
            )
            Row(
                modifier = Modifier.border(
                    BorderStroke(2.dp, colorResource(CommonR.color.normalGrey)),
                    RoundedCornerShape(4.dp)
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextField(
                    value = weightText.value,
                    onValueChange = { input ->
                        if (input.isEmpty() || decimalRegex.matches(input)) {
                            lastValidWeight.value = input
                            weightText.value = input
                        } else {
                            weightText.value = lastValidWeight.value
                        }
                    },
                    modifier = Modifier.weight(1f),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    colors = TextFieldDefaults.textFieldColors(
                        textColor = Color.Black,
                        disabledTextColor = Color.Transparent,
                        backgroundColor = Color.White,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent
                    )
                )
                BasicText(
                    text = stringResource(BookingsR.string.tonne),
                    style = c1(CommonR.color.black, CommonR.dimen.small)
                )
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen._5sdp)))
            }
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._15sdp)))
            BasicText(
                text = stringResource(BookingsR.string.upload_weighbridge_slip),
                modifier = Modifier.padding(bottom = dimensionResource(R.dimen._5sdp)),
                style = c1(CommonR.color.normalGrey, CommonR.dimen.small)
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._5sdp)))

            // When no image is present, the upload options appear inside the form, below the slip
            // label.
            AnimatedVisibility(visible = showGoodsWeight) {
                UploadOptions()
            }

            // With an image present, the form shows the picked file's name plus cancel and save
            // instead of the upload options.
            if (!showGoodsWeight) {
                Spacer(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen._10sdp))
                        .fillMaxWidth()
                )
                Row(modifier = Modifier.height(dimensionResource(R.dimen._50sdp))) {
                    v(BookingsR.drawable.ic_image, Modifier.wrapContentSize())
                    Spacer(
                        modifier = Modifier
                            .width(dimensionResource(R.dimen._10sdp))
                            .fillMaxHeight()
                    )
                    // Shows an empty label when selectedFile is null.
                    BasicText(
                        text = selectedFile.value?.name ?: "",
                        modifier = Modifier.weight(1f),
                        style = c1(CommonR.color.black, CommonR.dimen.small)
                    )
                }
                Row {
                    // Clearing the bitmap makes noImage true on recomposition, which hides this
                    // block and brings the upload options back.
                    Button(
                        onClick = { selectedImage.value = null },
                        modifier = Modifier
                            .weight(1f)
                            .padding(
                                horizontal = dimensionResource(R.dimen._15sdp),
                                vertical = dimensionResource(R.dimen._3sdp)
                            ),
                        shape = RoundedCornerShape(20),
                        border = BorderStroke(1.dp, colorResource(CommonR.color.colorPrimary))
                    ) {
                        Text(text = stringResource(CommonR.string.cancel))
                    }
                    Spacer(
                        modifier = Modifier
                            .width(dimensionResource(R.dimen._10sdp))
                            .fillMaxHeight()
                    )
                    val canSave = (if (weightText.value.isEmpty()) 0.0 else weightText.value.toDouble()) > 0.0 &&
                        !showGoodsWeight
                    // enabled follows canSave. The click passes the raw weight string and the
                    // decoded bitmap to uploadWeighbridgeSlip, and the resulting uploadResult
                    // emission dismisses the sheet through the observer in setupViews.
                    q(
                        Modifier
                            .weight(1f)
                            .padding(
                                horizontal = dimensionResource(R.dimen._15sdp),
                                vertical = dimensionResource(R.dimen._3sdp)
                            ),
                        CommonR.string.save,
                        shape = RoundedCornerShape(20),
                        enabled = canSave,
                        onClick = {
                            viewModel.uploadWeighbridgeSlip(weightText.value, selectedImage.value)
                        }
                    )
                }
            }
        }
    }
}
