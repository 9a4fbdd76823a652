/*
 * A bottom sheet that shows a booking awaiting verification: the loaded weight, the vehicle type
 * and its variant, a weight bridge slip row with a view-image link, a card of further content, and
 * a fixed grey banner asking the user to wait. createComposeView installs the Compose UI from
 * VerificationContent, which reads its values straight from the BookingsViewModel scoped to the
 * navigation graph. setupViews stops the sheet from being dragged and sends the view model's
 * finish events to PreSignedUrlObserver. Callers open it through the companion show.
 */
package app.bookings.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.brisaza.common.viewmodel.CommonViewModel
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.intuit.sdp.R
import com.brisaza.bookings.viewmodel.BookingsViewModel

/**
 * Fills in the setupViews and createComposeView hooks of HiltBookingVerificationSheet. setupViews
 * expects the dialog that base class creates to be a BottomSheetDialog.
 */
class BookingVerificationSheet : HiltBookingVerificationSheet() {
    /**
     * Scoped to the navigation_booking graph, so the sheet shares this instance with the graph's
     * other destinations. hiltNavGraphViewModels throws if that graph is not on the back stack
     * when the property is first read.
     */
    val viewModel: BookingsViewModel by hiltNavGraphViewModels(com.brisaza.bookings.R.id.navigation_booking)

    /**
     * The action object is itself the initializer that lazy takes. It runs on the first read of
     * imagePreview, and its result is cached for this sheet instance.
     */
    private val imagePreview by lazy(BookingDocumentAction(this, 1))

    /** The activity's shared selection, where PreSignedUrlObserver puts the slip's link for the image dialog. */
    val contentLazy: Lazy<CommonViewModel> = activityViewModels()

    /**
     * Builds the whole sheet in a Box: a scrolling column capped at 70% of the height, and a
     * banner aligned to the bottom. Values are read from viewModel each time this composes.
     */
    @Composable
    private fun VerificationContent() {
        // Only the top two corners are rounded; the bottom corners are 0 dp, so the sheet sits
        // flush with the bottom of the screen.
        val topShape = RoundedCornerShape(dimensionResource(R.dimen._50sdp), dimensionResource(R.dimen._50sdp), 0.dp, 0.dp)
        // Sheet container
        Box(
            modifier = Modifier
                .padding(bottom = dimensionResource(id = R.dimen._5sdp))
                .clip(topShape)
                .fillMaxSize()
                .background(colorResource(id = com.brisaza.common.R.color.white)),
            contentAlignment = Alignment.TopCenter,
        ) {
            // The column fills 0.7 of the Box height and scrolls inside that area. The padding
            // comes after verticalScroll, so it scrolls with the content instead of staying fixed.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(.7f)
                    .verticalScroll(rememberScrollState())
                    .padding(dimensionResource(id = R.dimen._10sdp))
            ) {
                Text(
                    text = stringResource(com.brisaza.common.R.string.confirm_verification),
                    modifier = Modifier
                        .padding(top = dimensionResource(id = R.dimen._5sdp)),
                    color = colorResource(id = com.brisaza.common.R.color.black),
                    fontSize = dimensionResource(id = com.brisaza.common.R.dimen.normal_text).value.sp,
                    fontWeight = FontWeight.Bold
                )
                Divider(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimensionResource(id = R.dimen._10sdp))
                )
                // Body
                Text(
                    text = stringResource(id = com.brisaza.common.R.string.total_weight),
                    modifier = Modifier
                        .padding(top = dimensionResource(id = R.dimen._5sdp)),
                    color = colorResource(id = com.brisaza.common.R.color.black),
                    fontSize = dimensionResource(id = com.brisaza.common.R.dimen.small).value.sp,
                    fontWeight = FontWeight.Bold
                )
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(id = R.dimen._5sdp))
                        .border(
                            BorderStroke(2.dp, colorResource(id = com.brisaza.common.R.color.normalGrey)),
                            RoundedCornerShape(4)
                        )
                ) {
                    // A missing bookingDocument or a null actualWeightLoaded shows as "0";
                    // otherwise the value's toString is shown, for example 1250 shows as "1250".
                    Text(
                        text = (viewModel.bookingDocument?.actualWeightLoaded ?: 0).toString(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(dimensionResource(id = R.dimen._5sdp)),
                        color = colorResource(id = com.brisaza.common.R.color.black),
                        fontSize = dimensionResource(id = com.brisaza.common.R.dimen.small).value.sp
                    )
                    Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen._5sdp)))
                }
                Text(stringResource(id = com.brisaza.common.R.string.vehicle_type),
                    modifier = Modifier
                        .padding(top = dimensionResource(id = R.dimen._5sdp)),
                    color = colorResource(id = com.brisaza.common.R.color.black),
                    fontSize = dimensionResource(id = com.brisaza.common.R.dimen.small).value.sp,
                    fontWeight = FontWeight.Bold
                )
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(id = R.dimen._8sdp))
                ) {
                    viewModel.postedBid?.vehicleTypeId.apply {
                    }
                    // Truck type
                    Image(
                        painter = painterResource(com.brisaza.core.R.drawable.ic_truck),
                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen._60sdp))
                            .padding(horizontal = dimensionResource(id = R.dimen._8sdp)),
                        contentDescription = null
                    )
                    // Truck name
                    Text(
                        text = buildAnnotatedString {
                            // The first line is the translated vehicle type in medium weight. A
                            // newline follows, then the translated variant in the light text
                            // colour.
                            withStyle(
                                SpanStyle(
                                    color = colorResource(id = com.brisaza.common.R.color.black),
                                    fontWeight = FontWeight.Medium
                                )
                            ) {
                                append(viewModel.translationHelper.translate(viewModel.postedBid?.vehicleType))
                            }
                            append("\n")
                            withStyle(SpanStyle(color = colorResource(id = com.brisaza.common.R.color.text_light))) {
                                val vehicleTypeVariant = viewModel.translationHelper.translate(viewModel.postedBid?.vehicleTypeVariant)
                                // A period is always added after the variant, so a variant "Open"
                                // is shown as "Open.".
                                append("$vehicleTypeVariant.")
                            }
                        },
                        modifier = Modifier
                            .padding(start = dimensionResource(id = R.dimen._5sdp)),
                        fontSize = dimensionResource(id = com.brisaza.common.R.dimen.normal_text).value.sp
                    )
                    // The weight of 1f gives this spacer whatever width is left in the row after
                    // the image and the text.
                    Spacer(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                    )
                }
                Divider(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimensionResource(id = R.dimen._10sdp))
                )
                // Weight Bridge slip
                Text(
                    text = stringResource(id = com.brisaza.common.R.string.weight_bridge_slip),
                    modifier = Modifier
                        .padding(bottom = dimensionResource(id = R.dimen._5sdp)),
                    color = colorResource(id = com.brisaza.common.R.color.black),
                    fontSize = dimensionResource(id = com.brisaza.common.R.dimen.small).value.sp,
                    fontWeight = FontWeight.Bold
                )
                Row(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen._50sdp))
                ) {
                    Image(
                        painterResource(id = com.brisaza.bookings.R.drawable.ic_image),
                        contentDescription = null,
                        modifier = Modifier.wrapContentSize(),
                    )
                    Spacer(
                        modifier = Modifier
                            .width(dimensionResource(id = R.dimen._10sdp))
                            .fillMaxHeight()
                    )
                    // The file label is a fixed string. weight(1f) makes it take the spare width,
                    // which pushes the view-image link to the end of the row.
                    Text(
                        text = "1.JPG",
                        modifier = Modifier.weight(1f),
                        color = colorResource(id = com.brisaza.common.R.color.black),
                        fontSize = dimensionResource(id = com.brisaza.common.R.dimen.small).value.sp
                    )
                    // The onClick handler is a BookingDocumentAction built for this sheet with 0.
                    // This is a different argument from the 1 used for imagePreview, and a new
                    // instance is created on each composition.
                    Text(stringResource(id = com.brisaza.ledgercommon.R.string.view_image),
                        modifier = Modifier
                            .clickable(
                                onClick = BookingDocumentAction(this@BookingVerificationSheet, 0)
                            ),
                        color = colorResource(id = com.brisaza.common.R.color.blue),
                        fontSize = dimensionResource(id = com.brisaza.common.R.dimen.small).value.sp
                    )
                }
                // The card's body comes from VerificationCardContent, which is given this sheet
                // and 0.
                Card(elevation = dimensionResource(id = R.dimen._2sdp)) {
                    VerificationCardContent(this@BookingVerificationSheet, 0)
                }
            }
            // The banner is aligned to the bottom of the Box, so it stays in place while the
            // column scrolls. It has no click handler, so the sheet offers no action of its own.
            Row(
                horizontalArrangement = Arrangement.Center,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(colorResource(id = com.brisaza.common.R.color.gray_button_disable))
                    .padding(dimensionResource(id = R.dimen._5sdp)),
            ) {
                Text(
                    text = stringResource(id = com.brisaza.common.R.string.wait_for_verification),
                    color = colorResource(id = com.brisaza.common.R.color.white),
                    fontSize = dimensionResource(id = com.brisaza.common.R.dimen.normal_text).value.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

    /**
     * The cast fails if the dialog is not a BottomSheetDialog. The finish events are observed with
     * viewLifecycleOwner, so the observer is removed when the sheet's view is destroyed and added
     * again if the view is recreated.
     */
    override fun setupViews() {
        // Keep the sheet from being dragged closed
        (dialog as BottomSheetDialog)
            .behavior
            .apply { isDraggable = false }
        viewModel.finishEventsPublic.observe(
            viewLifecycleOwner,
            PreSignedUrlObserver(this@BookingVerificationSheet)
        )
    }

    /**
     * The enter flag is not used here. DisposeOnViewTreeLifecycleDestroyed disposes the
     * composition when the fragment view's lifecycle is destroyed, not when the view is detached
     * from the window.
     */
    override fun createComposeView(enter: Boolean): ComposeView =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { VerificationContent() }
        }

    /**
     * The fixed tag lets findFragmentByTag find the sheet. show does not check for a sheet already
     * added, so each call adds another one.
     */
    companion object {
        /** Shows the sheet over the screen that owns this fragment manager (a booking screen of navigation_booking). */
        fun show(fragmentManager: FragmentManager) = BookingVerificationSheet().show(fragmentManager, "BookingVerificationSheet")
    }
}
