/*
 * Builds Jetpack Compose pieces for a trucking ledger app: a PIN keypad and sign-in screen, bid
 * and vehicle cards, document lists, daily-rate, home and menu layouts, a transaction detail
 * screen, and two helpers that turn integer codes into names. Most of these composables hold
 * little state of their own and read it from view models, through collectAsState on flows or by
 * reading State values, so they recompose when those change. signInContent draws four PIN dots
 * from the view model's entered digits and hosts keypadScreen, which builds SelectableTitle and
 * backspaceButton cells. One Boolean mirrors the keypad box and each cell again, so the cell order
 * is reversed while the glyphs stay upright. DocumentsRoute feeds documentsScreen, MenuContent
 * builds actionRow entries, and HomeContent stacks banners above the bid cards.
 */
@file:JvmMultifileClass
@file:JvmName("BidVehicleCardsKt")

package ledger.ui

import app.cache.LocalizedText
import android.graphics.Typeface
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import app.cashbook.sheets.AvailabilityBadgeContent
import app.dashboard.ui.InfoRowContent
import app.ui2.BidSummaryLambda
import com.facebook.imagepipeline.nativecode.c
import com.facebook.imagepipeline.nativecode.c1
import com.facebook.imagepipeline.nativecode.e2
import com.facebook.imagepipeline.nativecode.u
import com.intuit.sdp.R
import com.brisaza.common.R as CommonR
import com.brisaza.common.model.Vehicle
import com.brisaza.core.R as CoreR
import com.brisaza.core.model.PostedBid
import com.brisaza.onboarding.R as OnboardingR
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.intuit.sdp.R.dimen
import com.brisaza.common.R.color
import com.brisaza.common.R.string
import com.brisaza.ledgercommon.enums.IntervalType
import com.brisaza.menu.R as MenuR
import com.brisaza.menu.documentsupload.viewmodel.DocumentUploadViewModel
import com.brisaza.menu.userdocuments.viewmodel.UserDocumentsViewModel
import com.brisaza.trucker.dashboard.dailyrates.DailyRatesViewModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.brisaza.common.model.Driver
import com.brisaza.ledgercommon.R as LedgerCommonR
import com.brisaza.onboarding.signin.viewmodel.SignInViewModel
import app.onboarding.SignUpStateContent
import app.ledger.createtransaction.DriverCardLambda
import app.ui5.TextFieldState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.input.KeyboardType
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import com.facebook.imagepipeline.nativecode.b0
import com.brisaza.base.DateTimeUtils
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.R as LedgerR
import com.brisaza.ledgercommon.enums.TransactionEntityType
import com.brisaza.ledgercommon.model.TransactionDetailDTO
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.intuit.sdp.R as SdpR
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.trucker.dashboard.home.model.HomeResponse
import androidx.compose.material.ButtonDefaults
import androidx.paging.compose.LazyPagingItems
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.facebook.imagepipeline.nativecode.b_2
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import components.BodyText
import components.HeadingText
import preferences.AppPreferences
import remoteconfig.RemoteConfigRepository
import android.content.Intent
import androidx.compose.ui.graphics.vector.ImageVector

    var appState: ImageVector? = null

    /**
     * Maps the codes 1, 2 and 3 to "Clip", "Ellipsis" and "Visible", tested in that order with
     * isSameInt so the first match wins; any other code, such as 0 or 7, gives "Invalid".
     */
    fun truncationModeName(mode: Int): String {
    return if (isSameInt(mode, 1)) {
        "Clip"
    } else if (isSameInt(mode, 2)) {
        "Ellipsis"
    } else if (isSameInt(mode, 3)) {
        "Visible"
    } else {
        "Invalid"
    }
}

    /**
     * Maps the codes 0 to 3 to "None", "Characters", "Words" and "Sentences" using isEqualInt. Any
     * other code gives "Invalid", so 4 or -1 both return "Invalid".
     */
    fun selectionUnitName(unit: Int): String {
    return if (isEqualInt(unit, 0)) {
        "None"
    } else if (isEqualInt(unit, 1)) {
        "Characters"
    } else if (isEqualInt(unit, 2)) {
        "Words"
    } else if (isEqualInt(unit, 3)) {
        "Sentences"
    } else {
        "Invalid"
    }
}

    /**
     * Draws the backspace drawable through u. When isInverted is true, scaleX -1 mirrors it
     * horizontally. The scale is the outermost modifier, so the padding is mirrored as well and
     * the 16sdp start gap then shows on the end side. Because clickable comes before padding in
     * the chain, the touch area includes the padding.
     */
    @Composable
fun backspaceButton(callback: () -> Unit, isInverted: Boolean) {
    u(
        modifier = Modifier
            .scale(scaleX = if (isInverted) -1f else 1f, scaleY = 1f)
            .clickable(onClick = {
                callback()
            })
            .padding(
                start = dimensionResource(id = R.dimen._16sdp),
                end = dimensionResource(id = R.dimen._12sdp)
            ),
        resId = OnboardingR.drawable.ic_backspace
    )
}

    /**
     * Draws a full-width card 56sdp tall. RoundedCornerShape(100) uses 100 percent corners, which
     * gives fully rounded pill ends. A click anywhere on the card runs onCardClick.
     */
    @Composable
fun clickableCard(
    backgroundColorResource: Int,
    textColorResource: Int,
    textResource: Int,
    isSelected: Boolean,
    onCardClick: () -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(height = dimensionResource(id = R.dimen._56sdp))
            .clickable(onClick = {
                onCardClick()
            }),
        shape = RoundedCornerShape(100),
    ) {
        // InfoRowContent takes its arguments in a different order from this function's parameters:
        // background, isSelected, textColor, then text. Keep this order if either signature
        // changes.
        InfoRowContent(
            backgroundColorResource,
            isSelected,
            textColorResource,
            textResource
        )
    }
}

    /**
     * Lays out a bid as a booking title line, then a route row (pickup city, arrow, dropoff city),
     * then a summary that animates in and out with isExpanded. Both city names go through
     * translationHelper.translate before display, and each is limited to one line.
     */
    @Composable
fun bidItem(isInverted: Boolean, item: PostedBid, translationHelper: LocalizedText, modifier: Modifier = Modifier, isExpanded: Boolean = true) {
    Column(modifier = modifier) {
        // The booking number uses item.id unless it is 0, in which case it uses bookingId. For
        // example, id 0 and bookingId 57 give 57, while id 12 gives 12 whatever bookingId holds.
        c(
            modifier = Modifier,
            text = e2(
                CommonR.string.shipment_booking_no,
                item.shipmentId,
                if (item.id != 0) item.id else item.bookingId
            ),
            style = c1(
                color = CommonR.color.black,
                textSize = CommonR.dimen.small
            ),
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            c(
                modifier = Modifier,
                text = translationHelper.translate(item.pickupCity), style =
                c1(
                    color = CommonR.color.black,
                    textSize = CommonR.dimen.normal_text,
                    fontStyle = Typeface.BOLD_ITALIC,
                    appFont = g2.d0_2.s
                ),
                maxLines = 1
            )
            // Scaling both axes by -1 turns the arrow drawable 180 degrees. So the arrow is
            // rotated when isInverted is false and drawn as-is when it is true. The 8sdp
            // horizontal padding keeps it apart from both city names.
            Icon(
                painter = painterResource(id = CoreR.drawable.ic_arrow_back),
                modifier = Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen._8sdp))
                    .scale(
                        scaleX = if (isInverted) 1f else -1f,
                        scaleY = if (isInverted) 1f else -1f
                    ),
                tint = colorResource(id = CommonR.color.black),
                contentDescription = ""
            )
            c(
                modifier = Modifier,
                text = translationHelper.translate(item.dropoffCity), style =
                c1(
                    color = CommonR.color.black,
                    textSize = CommonR.dimen.normal_text,
                    fontStyle = Typeface.BOLD_ITALIC,
                    appFont = g2.d0_2.s
                ),
                maxLines = 1
            )
        }
        // The summary stays in the tree only while visible. Toggling isExpanded animates it in or
        // out instead of changing the column height in one jump.
        AnimatedVisibility(
            visible = isExpanded
        ) {
            BidSummaryLambda(item = item)
        }
    }
}

    /**
     * Shows the registration on one line, with the availability badge beside it only while
     * expanded. The type line below translates the type and variant names separately and joins
     * them with " - ". For example, translations "A" and "B" give "A - B".
     */
    @Composable
fun vehicleItem(item: Vehicle, translationHelper: LocalizedText, modifier: Modifier = Modifier, isExpanded: Boolean = true) {
    Column(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            c(text = item.vehicleRegistration, style = c1(CommonR.color.black, CommonR.dimen.normal_text, Typeface.BOLD_ITALIC, g2.d0_2.s), modifier = Modifier, maxLines = 1)
            AnimatedVisibility(
                visible = isExpanded
            ) {
                AvailabilityBadgeContent(vehicle = item)
            }
        }
        c(text = translationHelper.translate(item.vehicleTypeName) + " - " + translationHelper.translate(item.vehicleTypeVariantName), style = c1(CommonR.color.black, CommonR.dimen.small), modifier = Modifier)
    }
}

/**
 * Lays out a 4-by-3 keypad. Digit strings become SelectableTitle cells that pass their own text to
 * onValueClick. The "-1" entry becomes the backspace cell wired to onBackClick. The empty entry
 * becomes a spacer, so the last row reads blank, 0, backspace. enableTouchInteraction is passed to
 * every cell as its mirroring flag.
 */
@Composable
public fun keypadScreen(
    onValueClick: (String) -> Unit,
    onBackClick: () -> Unit,
    enableTouchInteraction: Boolean
)
{
    val rows = listOf(
        listOf("1", "2", "3"), // First row
        listOf("4", "5", "6"), // Second row
        listOf("7", "8", "9") , // Third row
        listOf("" , "0" , "-1")
    )
    Column(
        modifier = Modifier
            .padding(horizontal = dimensionResource(id = dimen._26sdp))
            .fillMaxWidth()
    )
    {
        Spacer(modifier = Modifier.height(height = dimensionResource(id = dimen._30sdp)))
        // map is used only to emit composables; its returned list is discarded. A 24sdp spacer
        // follows each row, the last one included.
        rows.map { row ->
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = dimen._32sdp)),
                verticalAlignment = Alignment.CenterVertically
            )
            {
                row.map { symbol ->
                    if(!symbol.isNullOrEmpty())
                    {
                        // "-1" is only a marker inside the rows list and is never shown as text.
                        // Changing it here means changing the same entry in rows.
                        if(symbol != "-1") {
                            SelectableTitle(
                                textWo = symbol,
                                onClick = onValueClick,
                                textWithoutChecked = enableTouchInteraction
                            )
                        }
                        else {
                            backspaceButton(
                                callback = onBackClick,
                                isInverted = enableTouchInteraction
                            )
                        }
                    }
                    else
                    {
                        // The weighted spacer takes all width left over in a fillMaxWidth row. In
                        // the bottom row this pushes the 0 and backspace cells to the row's end.
                        // Rows without an empty entry have no weighted child and pack their cells
                        // from the start with 32sdp gaps.
                        Spacer(modifier = Modifier.weight(1f))
                    }

                }
            }
            Spacer(modifier = Modifier.height(height = dimensionResource(id = dimen._24sdp)))
        }
    }

}

/**
 * Shows a scrolling column with a heading, then the uploaded-documents list, then the
 * user-documents list. Each list is drawn only while its flow's latest value is non-empty. Both
 * lists receive the same onDocumentAction callback. The default view models come from viewModel()
 * in the nearest ViewModelStoreOwner.
 */
@Composable
public fun documentsScreen(
    model: UserDocumentsViewModel = viewModel(),
    model1: DocumentUploadViewModel = viewModel(),
    onDocumentAction: (String, String) -> Unit = { _, _ -> }
)
{
    Column(
        modifier = Modifier.fillMaxSize()
            .padding(
                horizontal = dimensionResource(id = dimen._8sdp)
            )
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    )
    {
        // Remembering the flow reference keeps the same object across recompositions, so
        // collectAsState keeps its running collection instead of restarting it.
        val vendorState = remember { model.documentsState }
        // The emptyList initial value hides both lists until each flow first emits.
        val list by vendorState.collectAsState(initial = emptyList())
        val documentsUploadState = remember { model.uploadState }
        val uploadDocList by documentsUploadState.collectAsState(initial = emptyList())
        Spacer(modifier = Modifier.height(dimensionResource(id = dimen._16sdp)))
        Text(
            text = stringResource(id = MenuR.string.your_docs),
            color = colorResource(id = color.black),
            fontSize = dimensionResource(id = CommonR.dimen.heading).value.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        AnimatedVisibility(visible = uploadDocList.isNotEmpty())
        {
            UploadedDocumentsList(
                documents = uploadDocList,
                viewModel = model1,
                onDocumentAction = onDocumentAction
            )
        }

        AnimatedVisibility(visible = list.isNotEmpty())
        {
            UserDocumentsList(
                documents = list,
                viewModel = model,
                onDocumentAction = onDocumentAction
            )
        }
    }

}

/**
 * Shows a header row and a rounded card of rates. Both the "view all" text and a tap anywhere on
 * the card call navigateToDailyRateView. The image height passed down is 100sdp when expanded and
 * 70sdp otherwise. isFirstLoad is a plain local, not remembered, so RatesContent receives true on
 * every composition.
 */
@Composable
public fun dailyRatesCard(
    dailyRatesViewModel: DailyRatesViewModel,
    isExpanded: Boolean,
    navigateToDailyRateView: () -> Unit
)
{
    var isFirstLoad = true

    val imageHeight = if (isExpanded) {
        dimensionResource(id = dimen._100sdp) // Expanded image height
    } else {
        dimensionResource(id = dimen._70sdp) // Default image height
    }

    Column(modifier = Modifier
        .fillMaxWidth())
    {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween)
        {
            Text(text = stringResource(id = string.today_rates))
            Text(text = stringResource(id = string.view_all), modifier = Modifier.clickable {
                navigateToDailyRateView()
            }, color = colorResource(id = color.blue))
        }
        Spacer(modifier = Modifier.height(dimensionResource(id = dimen._12sdp)))

        Card(modifier = Modifier.fillMaxWidth().clickable {
            navigateToDailyRateView()
        }, shape = RoundedCornerShape(dimensionResource(id = dimen._12sdp))
        )
        {

            RatesContent(
                model = dailyRatesViewModel,
                imageHeight = imageHeight,
                isFirstLoad = isFirstLoad,
                isExpanded = isExpanded
            )
        }
    }

}

/** Shows the dialog content in a rounded, elevated card. */
@Composable
fun showDialogButton(openDialog: MutableState<Boolean>, onButtonClick: () -> Unit) {
    // SignUpStateContent is called here with the shared openDialog state, and its result becomes
    // the card's content. The card has 10sdp corners and 12dp elevation.
    Card(
        shape = RoundedCornerShape(dimensionResource(R.dimen._10sdp)),
        elevation = 12.dp,
        content = SignUpStateContent(openDialog, onButtonClick),
    )
}

/** Draws a colored dot. */
@Composable
fun colorDot(color: Int) {
    // color is a color resource id, resolved with colorResource, not a color value. The 18sdp box
    // is clipped to a circle before the background is drawn, so only the circle is filled.
    Box(
        modifier = Modifier
            .size(dimensionResource(R.dimen._18sdp))
            .clip(CircleShape)
            .background(colorResource(color)),
    )
}

/** Shows a driver item that can be clicked. */
@Composable
fun driverItem(item: Driver, onClick: () -> Unit) {
    // The whole card is clickable. Its content is whatever DriverCardLambda(item) returns, drawn
    // inside 12sdp rounded corners.
    val modifier = Modifier
    Card(
        modifier = modifier.clickable { onClick() },
        shape = RoundedCornerShape(dimensionResource(R.dimen._12sdp)),
        content = DriverCardLambda(item),
    )
}

/** Shows the edit button of the toolbar. */
@Composable
fun editToolbar(modifier: Modifier = Modifier, toolbarEventsState: TextFieldState) {
    // The caller's modifier gets an 8sdp horizontal padding first, so that gap stays outside the
    // white rounded background and outside the click area. A tap inside calls
    // toolbarEventsState.onEditClicked().
    val base = Modifier
    val padded = modifier.padding(horizontal = dimensionResource(R.dimen._8sdp))
    Box(
        modifier = padded
            .background(
                colorResource(CommonR.color.white),
                RoundedCornerShape(dimensionResource(R.dimen._5sdp)),
            )
            .clickable { toolbarEventsState.onEditClicked() },
    ) {
        // Starts from a fresh Modifier, not the caller's, so the 12sdp by 4sdp inner spacing
        // applies only to the label inside the chip.
        ResourceText(
            base.padding(
                horizontal = dimensionResource(R.dimen._12sdp),
                vertical = dimensionResource(R.dimen._4sdp),
            ),
            LedgerCommonR.string.edit,
            appTextStyle(CommonR.color.colorPrimary, CommonR.dimen.small),
        )
    }
}

/** Shows the sign-in content. */
@Composable
fun signInContent(
    model: SignInViewModel = hiltViewModel(),
    onSubmit: (String) -> Unit = {},
    onForgot: () -> Unit = {},
    enabled: Boolean = false,
) {
    // Builds the PIN sign-in screen: greeting, hint, four progress dots, the keypad and a
    // forgot-PIN link. Digits and deletions go straight to the view model, and the dots are
    // recomputed from its entered digits on each composition. onForgot is called from the link.
    val viewModel: SignInViewModel = model
    // remember keeps one events object for as long as this composable stays in composition, so the
    // effect below always observes the same instance.
    val events = remember { d1.p_2() }
    // LaunchedEffect keyed on Unit runs once when the screen enters composition and is not rerun
    // on recomposition. It is cancelled when the screen leaves.
    LaunchedEffect(Unit) {
        viewModel.observeEvents(events)
    }
    val showDialog = remember { mutableStateOf(false) }
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(dimensionResource(R.dimen._16sdp))
                .align(Alignment.TopCenter),
        ) {
            StyledText(
                text = stringResource(OnboardingR.string.login_greeting),
                modifier = Modifier.padding(top = dimensionResource(R.dimen._8sdp)),
            )
            BodyText(
                text = stringResource(OnboardingR.string.enter_pin_code),
                modifier = Modifier.padding(
                    top = dimensionResource(R.dimen._4sdp),
                    bottom = dimensionResource(R.dimen._30sdp),
                ),
                color = CommonR.color.light_gray_text_color,
            )
            // Reading isLoading.value during composition makes this screen recompose whenever that
            // state changes.
            val pin = viewModel.isLoading.value
            Row(
                modifier = Modifier
                    .then(h0.f_2(pin, { viewModel.onAnimationFinished() }))
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen._30sdp)),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                // One dot per pin digit, filled for the digits already entered
                for (i in 0 until 4) {
                    // For example, with two digits entered, dots 0 and 1 get primary_button_bg and
                    // dots 2 and 3 get empty_entry_bg. Five or more digits fill all four dots.
                    colorDot(
                        if (i < viewModel.enteredDigits().size) {
                            CommonR.color.primary_button_bg
                        } else {
                            CommonR.color.empty_entry_bg
                        },
                    )
                }
            }
            // Mirrors the keypad horizontally when enabled
            Box(modifier = Modifier.scale(scaleX = if (enabled) -1f else 1f, scaleY = 1f)) {
                // When enabled is true, the box mirror reverses the cell positions, and each cell
                // flips its own content back. The digits then read normally while their order runs
                // right to left, for example 3, 2, 1 on the top row.
                keypadScreen(
                    onValueClick = { digit -> viewModel.onDigitEntered(digit) },
                    onBackClick = { viewModel.onDeleteDigit() },
                    enableTouchInteraction = enabled,
                )
            }
            LinkText(
                text = stringResource(OnboardingR.string.forgot_pin),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .clickable { onForgot() },
                textAlign = TextAlign.Center,
                color = CommonR.color.blue,
            )
        }
    }
}

/** Shows an action icon in a round card with its label below. */
@Composable
fun actionRow(
    index: Int,
    label: String,
    onClick: () -> Unit,
) {
    // index is a drawable resource id, not a position, and goes straight to painterResource. The
    // whole column, icon card and label together, is the click target. The label sits 8dp below
    // the 64dp circular card.
    Column(
        modifier = Modifier.clickable { onClick() },
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Card(
            modifier = Modifier.size(64.dp),
            shape = CircleShape,
            elevation = 2.dp,
        ) {
            Image(
                painter = painterResource(index),
                contentDescription = null,
            )
        }
        LabelText(text = label)
    }
}

/**
 * Draws the transaction detail screen. It shows the receipt image or an upload prompt, then the
 * amount, an optional party section, a booking or vehicle section, note and date fields, and a
 * creator chip. In edit mode it adds an editing container, then a delete button. If fuelState has
 * no value it returns before drawing anything, and because the State is read here, it recomposes
 * once a value arrives.
 */
@Composable
fun TransactionDetailContent(
    isVerified: Boolean,
    viewModel: LedgerCommonViewModel,
    commonViewModel: CommonViewModel,
    navDirections: (String, String) -> Unit,
    deleteTransaction: (TransactionDetailDTO) -> Unit,
    deleteImage: (String) -> Unit
) {
    val isTransactionEditable by viewModel.isEditingState
    val detailData = viewModel.fuelState.value ?: return

    // createRefs gives three separate FocusRequesters, one each for the amount, note and date
    // fields, remembered so focus targets survive recomposition.
    val (amountUpdateHandler, noteHandler, dateAndTimeEmitter) = remember { FocusRequester.createRefs() }


    // The amount and note are each kept twice: once as amountValue/noteValue and once as the
    // editable copies below. Both pairs are seeded from detailData and remembered without keys, so
    // a later change in detailData does not reset them.
    val amountValue = remember { mutableStateOf(detailData.amount.toString()) }
    val noteValue = remember { mutableStateOf(detailData.note?:"") }
    // Formats the transaction time as day, short month name, year, then 12-hour time with an AM/PM
    // marker. Locale.US keeps the month names and the marker in English whatever the device locale
    // is.
    val createdValue = remember { mutableStateOf(
        SimpleDateFormat("dd MMM yyyy - hh:mm aaa", Locale.US).format(
            Date(
                DateTimeUtils.convertToEpoochTime(
                    detailData.transactionDate
                )
            )
        ))
    }
    val amountValueEditable = remember { mutableStateOf(detailData.amount.toString()) }
    val noteValueEditable = remember { mutableStateOf(detailData.note ?:"") }

    Box (modifier = Modifier.fillMaxSize()) {
        Column (modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally) {
            Column (modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .weight(1f)) {
                // Only the first document's preSignedUrl is used. When it is present, a 160sdp
                // cropped image loads through Coil's async painter.
                detailData.entityDocumentResponseDtos?.getOrNull(0)?.preSignedUrl?.let { url ->
                    val painter = rememberAsyncImagePainter(url)
                    Box(modifier = Modifier.fillMaxWidth().height(dimensionResource(dimen._160sdp)),
                        contentAlignment = Alignment.Center) {
                        Image(
                            painter = painter,
                            contentDescription = null,
                            modifier = androidx.compose.ui.Modifier
                                .fillMaxWidth()
                                .height(dimensionResource(dimen._160sdp)),
                            contentScale = ContentScale.Crop
                        )

                        // The spinner sits on top of the image only while Coil reports the Loading
                        // state. It disappears on success or on error.
                        if (painter.state is AsyncImagePainter.State.Loading) CircularProgressIndicator(modifier = Modifier)
                    }
                }
                // This condition is the reverse of the image branch above and matches the sheet at
                // the end of the screen. A transaction shows either the upload prompt or the image
                // with its sheet, never both.
                AnimatedVisibility(visible = detailData.entityDocumentResponseDtos?.getOrNull(0)?.preSignedUrl == null) {
                    DocumentUploadContent(viewModel, commonViewModel, detailData, navDirections)
                }

                Spacer(modifier = androidx.compose.ui.Modifier.height(dimensionResource(dimen._16sdp)))

                Column(modifier = androidx.compose.ui.Modifier
                    .fillMaxSize()
                    .padding(horizontal = dimensionResource(dimen._16sdp))) {
                    // The amount entry is bound to amountValueEditable, not amountValue, and uses
                    // a number keyboard. Its edit mode follows isEditingState.
                    b0(
                        isVerified,
                        CommonR.string.amount,
                        LedgerR.drawable.ic_rs,
                        isInEditMode = isTransactionEditable,
                        keyboardType = KeyboardType.Number,
                        handler = amountUpdateHandler,
                        editableTextValue = amountValueEditable,
                    )
                    // The spacer and the party content use the same condition but separate
                    // AnimatedVisibility blocks, so they animate independently.
                    AnimatedVisibility(visible = viewModel.isNewEntryState.value) {
                        Spacer(modifier = androidx.compose.ui.Modifier.height(dimensionResource(dimen._16sdp)))
                    }
                    AnimatedVisibility(visible = viewModel.isNewEntryState.value) {
                        TransactionPartyContent(detailData, viewModel)
                    }
                    // entityTypeId is compared with each enum's type value. A transaction matching
                    // neither BOOKING nor VEHICLE shows neither section.
                    AnimatedVisibility(visible = detailData.entityTypeId == TransactionEntityType.BOOKING.type) {
                        BookingDetailContent(viewModel, isVerified)
                    }
                    AnimatedVisibility(visible = detailData.entityTypeId == TransactionEntityType.VEHICLE.type) {
                        VehicleDetailContent(viewModel)
                    }

                    Spacer(modifier = androidx.compose.ui.Modifier.height(dimensionResource(dimen._16sdp)))

                    b0(
                        enabled = isVerified,
                        LedgerR.string.note,
                        CommonR.drawable.ic_notes,
                        isInEditMode = isTransactionEditable,
                        handler = noteHandler,
                        editableTextValue = noteValueEditable,
                    )

                    Spacer(modifier = androidx.compose.ui.Modifier.height(dimensionResource(dimen._16sdp)))

                    // The date field is passed isInEditMode = false and the formatted
                    // createdValue, so it never follows the screen's edit state.
                    b0(
                        enabled = isVerified,
                        LedgerR.string.date_and_time,
                        LedgerR.drawable.ic_date,
                        isInEditMode = false,
                        handler = dateAndTimeEmitter,
                        editableTextValue = createdValue,
                        isEnabled = true,
                    )
                }

                // The stored user's phone number is compared with the creator's userName. A match
                // shows the "you" string; otherwise the chip shows the creator's full name, or an
                // empty string when the name is missing. Before the user flow emits, userData is
                // null and textValue is empty.
                val userData = viewModel.userPreferences.getUserFlow().collectAsState(initial = null).value
                viewModel.successEvents.j(true)
                val textValue = userData?.phoneNumber?:""
                val createdBy = if(textValue == detailData.createdBy?.userName)
                    stringResource(LedgerR.string.you)
                else{
                    viewModel.successEvents.j(detailData.createdBy == null)
                    detailData.createdBy?.fullName ?: ""
                }
                Spacer(modifier = androidx.compose.ui.Modifier.height(dimensionResource(dimen._16sdp)))

                Column(modifier = androidx.compose.ui.Modifier.fillMaxSize()) {
                    // The creator chip is hidden when createdBy is null, so the empty fallback
                    // name above is not shown in that case.
                    AnimatedVisibility(visible = detailData.createdBy != null) {
                        StatusChipContent(
                            message = createdBy
                        )
                    }
                    // The editing container receives the editable copies, the original values, the
                    // view model, detailData and createdValue, so all of these states are shared
                    // with it.
                    AnimatedVisibility(visible = isTransactionEditable) {
                        TripDocumentPreviewContainer(amountValueEditable,noteValueEditable,amountValue,noteValue,viewModel, detailData,createdValue)
                    }
                    // The delete button passes the whole detailData object to deleteTransaction,
                    // not just an id.
                    IconButton(
                        onClick = { deleteTransaction(detailData) },
                        modifier = androidx.compose.ui.Modifier
                            .padding(
                                start = dimensionResource(dimen._16sdp),
                                top = dimensionResource(dimen._12sdp),
                                end = dimensionResource(dimen._16sdp),
                                bottom = dimensionResource(dimen._12sdp)
                            )
                            .fillMaxWidth()
                            .background(
                                color = colorResource(color.colorOffRed),
                                shape = RoundedCornerShape(dimensionResource(dimen._4sdp))
                            )
                    ) {
                        Icon(Icons.Default.Delete, contentDescription = null)
                    }
                }
            }
        }
        AnimatedVisibility(visible = detailData.entityDocumentResponseDtos?.getOrNull(0)?.preSignedUrl !=null) {
            PreferenceSheetLambda(commonViewModel,detailData,navDirections,deleteImage)
        }
    }
}

/**
 * Draws a white-bordered help chip with a call icon and label. The outer padding comes before the
 * border and clickable, so the 8sdp start and 16sdp end gaps lie outside both the border and the
 * touch area.
 */
@Composable
fun CallSupportButton(
    modifier: Modifier = Modifier,
    onCallClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .padding(
                start = dimensionResource(id = SdpR.dimen._8sdp),
                end = dimensionResource(id = SdpR.dimen._16sdp)
            )
            .border(
                width = dimensionResource(id = SdpR.dimen._1sdp),
                color = colorResource(id = CommonR.color.white),
                shape = RoundedCornerShape(
                    dimensionResource(id = SdpR.dimen._4sdp)
                )
            )
            .clickable { onCallClick() },
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = SdpR.dimen._4sdp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppIcon(
            modifier = Modifier.padding(start = dimensionResource(id = SdpR.dimen._8sdp)),
            icon = com.brisaza.ledgercommon.R.drawable.ic_call_support,
            tint = colorResource(id = CommonR.color.white)
        )
        AppText(
            modifier = Modifier.padding(
                top = dimensionResource(id = SdpR.dimen._4sdp),
                end = dimensionResource(id = SdpR.dimen._8sdp),
                bottom = dimensionResource(id = SdpR.dimen._4sdp)
            ),
            text = com.brisaza.ledgercommon.R.string.help,
            style = appTextStyle(color = CommonR.color.white, size = CommonR.dimen.small)
        )
    }
}

/**
 * Uses a ConstraintLayout to pin the banner column to the top and to link the bid cards' top to
 * the column's bottom. If no banner shows, the column has no height and the cards start at the
 * top. The Favi and subscription banners both call onBannerClicked.
 */
@Composable
fun HomeContent(
    showFaviBannerValue: Boolean = false,
    showSubscriptionBannerValue: Boolean = false,
    homeResponse: HomeResponse? = null,
    onCardClicked: () -> Unit = {},
    onBannerClicked: () -> Unit = {},
    onInviteClicked: () -> Unit = {},
    onInviteCloseClicked: () -> Unit = {},
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
    ) {
        val (banners, cards) = createRefs()

        Column(
            modifier = Modifier.constrainAs(banners) {
                top.linkTo(parent.top)
            }
        ) {
            if (showFaviBannerValue) {
                FaviBanner(onBannerClicked = onBannerClicked)
            }
            if (showSubscriptionBannerValue) {
                SubscriptionExpiredBanner(
                    reNew = onBannerClicked
                )
            }
            // The == true check treats a null homeResponse, null invites or an empty list alike as
            // no banner. For example, three invites show the banner with invitationCount 3.
            if (homeResponse?.invites?.isNotEmpty() == true) {
                InvitationBanner(
                    onInvitationClicked = onInviteClicked,
                    onCloseClicked = onInviteCloseClicked,
                    invitationCount = homeResponse.invites.size
                )
            }
        }

        BidsSrLayout(
            modifier = Modifier.constrainAs(cards) {
                top.linkTo(banners.bottom)
            },
            onViewMore = onCardClicked,
        )
    }
}

/**
 * Wraps a contact row in a 60sdp-tall card with 14sdp corners and adds an 8sdp spacer below it.
 * Repeated items therefore get gaps without any list spacing. The nullable onClick is passed
 * through unchanged.
 */
@Composable
fun LedgerContactItem(
    item: LedgerContact,
    viewModel: LedgerCommonViewModel,
    onClick: (() -> Unit)? = {},
) {
    Column {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = SdpR.dimen._60sdp)),
            shape = RoundedCornerShape(dimensionResource(id = SdpR.dimen._14sdp))
        ) {
            LedgerContactRow(
                modifier = Modifier,
                item = item,
                viewModel = viewModel,
                onClick = onClick
            )
        }
        Spacer(modifier = Modifier.height(height = dimensionResource(id = SdpR.dimen._8sdp)))
    }
}

/** Shows the ledger screen: pull-to-refresh ledger content driven by the ledger loading state. */
@Composable
fun LedgerScreen(
    enabled: Boolean,
    errorNotifier: AppPreferences,
    remoteConfigManager: RemoteConfigRepository,
    ledgerCommonViewModel: LedgerCommonViewModel,
    navigateDirection: (Any?, Any?) -> Unit
) {
    Column(
        Modifier
            .background(colorResource(color.screen_background))
            .fillMaxSize()
    ) {
        // The refresh indicator is driven by the view model's loading state. Pulling down calls
        // refresh(), and the indicator shows while isInProgress stays true.
        val loadingState by ledgerCommonViewModel.loadingStateAlias.collectAsState()
        // weight(1f) lets this box take all the column height left over.
        Box(
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(dimen._12sdp),
                    vertical = dimensionResource(dimen._12sdp)
                )
                .background(colorResource(color.screen_background))
                .weight(1f)
        ) {
            SwipeRefresh(
                state = rememberSwipeRefreshState(loadingState.isInProgress),
                onRefresh = { ledgerCommonViewModel.refresh() },
                modifier = Modifier.fillMaxWidth()
            ) {
                LedgerContent(ledgerCommonViewModel, navigateDirection)
            }
        }
    }
}

/** Plays the ledger tab animation. */
@Composable
fun LedgerTabAnimation() {
    // The composition loads asynchronously and nothing is drawn until it is ready.
    // animateLottieCompositionAsState then plays it once from start to end with its default single
    // iteration.
    val lottieText = com.brisaza.trucker.R.raw.ledger_tab
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(lottieText))
    val progress by animateLottieCompositionAsState(composition)
    LottieAnimation(
        composition,
        progress,
        modifier = Modifier.size(56.dp)
    )
}

/** Shows a round title, mirrored horizontally when requested; a click hands the text to [onClick]. */
@Composable
fun SelectableTitle(
    textWo: String,
    onClick: (String) -> Unit,
    textWithoutChecked: Boolean
) {
    // The scale is the outermost modifier, so the whole 50sdp white circle, text included, is
    // mirrored when the flag is true. A tap passes the cell's own text, for example "7", to
    // onClick.
    Box(
        modifier = Modifier
            .scale(if (textWithoutChecked) -1f else 1f, 1f)
            .size(dimensionResource(dimen._50sdp))
            .clip(CircleShape)
            .background(colorResource(color.white))
            .clickable { onClick(textWo) },
        contentAlignment = Alignment.Center
    ) {
        Text(
            textWo,
            style = b_2.c1(
                fontSize = com.brisaza.common.R.dimen.heading,
                fontWeight = FontWeight.Bold
            )
        )
    }
}

/** Shows the set-pin bottom sheet with its close button, message and primary action. */
@Composable
fun SetPinBottomSheet(onDismissDialog: () -> Unit, onButtonClick: () -> Unit) {
    // Lays out a padded sheet: a close icon at the end of the top row, an icon, a heading, body
    // text, and a full-width button. The close icon calls onDismissDialog and the button calls
    // onButtonClick.
    Box(
        Modifier
            .background(colorResource(color.bottom_sheet_bg))
            .padding(dimensionResource(dimen._24sdp))
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                b_2.u(
                    Modifier.clickable { onDismissDialog() },
                    com.brisaza.common.R.drawable.ic_close_white_24dp,
                    tint = colorResource(color.black)
                )
            }

            b_2.u(
                Modifier
                    .padding(dimensionResource(dimen._16sdp))
                    .size(dimensionResource(dimen._40sdp)),
                com.brisaza.trucker.R.drawable.ic_set_pin_home
            )

            HeadingText(stringResource(com.brisaza.trucker.R.string.introducing_pin))

            BodyText(
                modifier = Modifier.padding(
                    top = dimensionResource(dimen._8sdp),
                    bottom = dimensionResource(dimen._40sdp)
                ),
                text = stringResource(com.brisaza.trucker.R.string.pin_bottom_sheet_text)
            )

            // buttonColors takes the background color first and the content color second here. The
            // result is a primary_button_bg background with white content.
            b_2.q(
                modifier = Modifier.fillMaxWidth(),
                textRes = com.brisaza.trucker.R.string.set_your_pin,
                shape = RoundedCornerShape(dimensionResource(dimen._20sdp)),
                colors = ButtonDefaults.buttonColors(
                    colorResource(color.primary_button_bg),
                    colorResource(color.white)
                ),
                enabled = true,
                onClick = { onButtonClick() }
            )
        }
    }
}

/** Lists the bids and the new loads, each shown only when it has entries. */
@Composable
fun BidsAndNewLoads(
    enabled: Boolean,
    lazyPagingItems: LazyPagingItems<*>,
    bidsState: List<Any?>,
    translationHelper: LocalizedText,
    navigateToNewLoads: () -> Unit,
    navigateToBids: () -> Unit,
    hasMore: Boolean
) {
    // Stacks the bid cards and new-load cards 16sdp apart. The bid cards show while bidsState is
    // non-empty. The new-load cards need hasMore to be false and at least one paged item, so 10
    // paged items with hasMore true stay hidden.
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(dimen._16sdp))
    ) {
        AnimatedVisibility(visible = bidsState.isNotEmpty()) {
            BidCards(navigateToBids, bidsState, enabled, translationHelper)
        }

        AnimatedVisibility(visible = !hasMore && lazyPagingItems.itemCount > 0) {
            NewLoadCards(navigateToNewLoads, lazyPagingItems, enabled, translationHelper)
        }
    }
}

// Row of menu entries; the fleet entry and the party entries (customers, suppliers, drivers) can be hidden.
@Composable
fun MenuContent(
    onFleetClick: () -> Unit,
    onCustomerClick: () -> Unit,
    onSupplierClick: () -> Unit,
    onMiniShopClick: () -> Unit,
    isFleetHidden: Boolean,
    isPartyHidden: Boolean = false
) {
    // The entries have no weights, so they pack from the start of the row. With both hidden flags
    // true the row is empty. The drivers entry is wired to onMiniShopClick.
    Row(
        modifier = Modifier.fillMaxWidth().fillMaxHeight()
    ) {
        if (!isFleetHidden)
            actionRow(
                index = com.brisaza.trucker.R.drawable.ic_fleet_home,
                label = stringResource(CommonR.string.fleet),
                onClick = { onFleetClick() }
            )
        if (!isPartyHidden) {
            actionRow(
                index = com.brisaza.trucker.R.drawable.ic_customers,
                label = stringResource(CommonR.string.customers),
                onClick = { onCustomerClick() }
            )
            actionRow(
                index = com.brisaza.trucker.R.drawable.ic_suppliers,
                label = stringResource(CommonR.string.suppliers),
                onClick = { onSupplierClick() }
            )
            actionRow(
                index = com.brisaza.trucker.R.drawable.ic_driver_home,
                label = stringResource(com.brisaza.ledgercommon.R.string.drivers),
                onClick = { onMiniShopClick() }
            )
        }
    }
}

// Supplies the view models to the documents screen; onOpenCamera and onOpenPdf are accepted but
// not passed on.
@Composable
fun DocumentsRoute(
    vm: UserDocumentsViewModel = hiltViewModel(),
    model: DocumentUploadViewModel = hiltViewModel(),
    onOpenCamera: (Boolean, Int) -> Unit = { _, _ -> },
    onOpenPdf: (Intent?) -> Unit = {},
) {
    // The names cross over here: vm is passed as model and model as model1. documentsScreen's own
    // default onDocumentAction is used.
    documentsScreen(
        model = vm,
        model1 = model
    )
}
