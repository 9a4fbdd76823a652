/*
 * Compose views that show one shipment offered for bidding: a card with the bid category tab,
 * loading time, bid count, time left and recommended price, plus header, route and cargo sections
 * and a toggle that reveals a summary. Data flows one way, from a ShipmentModel into text, and the
 * only state is the expanded flag inside ExpandableDetails. BidSummaryCard wraps
 * BidSummaryContent, which stacks BidCategoryLabel over BidStatsRow, and BidStatsRow turns the bid
 * window end into a countdown through formatDuration. ShipmentDetailsSection and ShipmentSummary
 * share statusLabel and statusColor for the status suffix, and every size comes from sdp or app
 * dimension resources.
 */
package app.shipment.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.facebook.imagepipeline.nativecode.J0
import com.facebook.imagepipeline.nativecode.K0
import com.intuit.sdp.R as SdpR
import com.evvotro.tellotalksdk.R
import com.brisaza.base.DateTimeUtils
import com.brisaza.common.model.BidCategoryType
import com.brisaza.common.model.ShipmentModel
import com.brisaza.trucker.dashboard.shipment.enums.ShipmentStatus
import com.brisaza.common.R as CommonR
import com.brisaza.trucker.R as TruckerR
import com.brisaza.bookings.R as BookingsR
import com.brisaza.core.R as CoreR
import app.cache.LocalizedText
import app.ui.base.BaseViewModel
import goods.GoodsTypeIcon
import app.flow2.AuthPreferenceStore
import com.brisaza.common.util.formatWeight
import java.util.Date
import kotlin.math.roundToLong

/**
 * Wraps the bid body in a rounded card with a small horizontal and vertical margin; all four
 * arguments are handed unchanged to BidSummaryContent.
 */
@Composable
fun BidSummaryCard(
    item: ShipmentModel,
    showSelectTrip: Boolean = false,
    useCounterOffer: Boolean = false,
    preferenceManager: AuthPreferenceStore
) {
    Card(
        modifier = Modifier
            .padding(
                horizontal = dimensionResource(SdpR.dimen._12sdp),
                vertical = dimensionResource(SdpR.dimen._2sdp)
            ),
        shape = RoundedCornerShape(dimensionResource(SdpR.dimen._10sdp))
    ) {
        BidSummaryContent(item, showSelectTrip, useCounterOffer, preferenceManager)
    }
}

/**
 * Three label-over-value columns on a grey rounded strip, spread to the edges by SpaceBetween:
 * total bids, time left and recommended price.
 */
@Composable
fun BidStatsRow(item: ShipmentModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(SdpR.dimen._8sdp))
            .background(
                colorResource(CommonR.color.bg_gray),
                RoundedCornerShape(dimensionResource(SdpR.dimen._5sdp))
            ),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = buildAnnotatedString {
                // Each column is one annotated string: a light label, a line break, then the value
                // in bold dark text.
                withStyle(SpanStyle(color = colorResource(CommonR.color.text_light))) { append(stringResource(CommonR.string.total_bids)) }
                append("\n")
                withStyle(SpanStyle(color = colorResource(CommonR.color.text_color_dim_black), fontWeight = FontWeight.Bold)) {
                    // A null bid count shows as "0"; any other value is shown through toString.
                    append((item.totalBids ?: "0").toString())
                }
            },
            modifier = Modifier.padding(
                horizontal = dimensionResource(SdpR.dimen._8sdp),
                vertical = dimensionResource(SdpR.dimen._8sdp)
            ),
            fontSize = dimensionResource(CommonR.dimen.small).value.sp,
            textAlign = TextAlign.Start
        )
        // The end of the bid window is converted to epoch milliseconds so it can be compared with
        // the device clock.
        val bidWindowEndTime =
            DateTimeUtils.convertToEpoochTime(item.bidWindowEndDateTime)
        // The clock is read when this composable runs, so the countdown only changes when the row
        // is composed again. A window that has already closed gives a negative value, which
        // formatDuration shows as zero. Example: an end time 7,500,000 ms away is shown as "2h
        // 05m".
        val timeLeft = bidWindowEndTime - Date().time
        Text(
            text = buildAnnotatedString {
                withStyle(SpanStyle(color = colorResource(CommonR.color.text_light))) { append(stringResource(CommonR.string.time_left)) }
                append("\n")
                withStyle(SpanStyle(color = colorResource(CommonR.color.text_color_dim_black), fontWeight = FontWeight.Bold)) {
                    append(formatDuration(timeLeft))
                }
            },
            modifier = Modifier.padding(
                horizontal = dimensionResource(SdpR.dimen._8sdp),
                vertical = dimensionResource(SdpR.dimen._8sdp)
            ),
            fontSize = dimensionResource(CommonR.dimen.small).value.sp,
            textAlign = TextAlign.Start
        )
        Text(
            text = buildAnnotatedString {
                withStyle(SpanStyle(color = colorResource(CommonR.color.text_light))) { append(stringResource(TruckerR.string.recommended_price)) }
                append("\n")
                withStyle(SpanStyle(color = colorResource(CommonR.color.text_color_dim_black), fontWeight = FontWeight.Bold)) {
                    // The competitive amount is rounded to a whole number before formatting, so
                    // 1234.5 shows as 1235; roundToLong throws on NaN.
                    append(
                        stringResource(
                            CommonR.string.rs_with_amount,
                            item.competitiveBidAmount.roundToLong()
                        )
                    )
                }
            },
            modifier = Modifier.padding(
                horizontal = dimensionResource(SdpR.dimen._8sdp),
                vertical = dimensionResource(SdpR.dimen._8sdp)
            ),
            fontSize = dimensionResource(CommonR.dimen.small).value.sp,
            textAlign = TextAlign.Start
        )
    }
}

@Composable
fun ExpandableDetails(
    item: ShipmentModel,
    viewModel: BaseViewModel,
    localeHelper: LocalizedText
) {
    // The flag lives in remember, not rememberSaveable, so it goes back to collapsed whenever this
    // composable leaves the composition.
    var detailsExpanded by remember { mutableStateOf(false) }
    // The four transitions are remembered so recompositions reuse the same specs; each lasts 500
    // ms, so the fade and the size change run together.
    val fadeInTransition = remember { fadeIn(animationSpec = tween(500, easing = FastOutLinearInEasing)) }
    val expandTransition = remember { expandVertically(animationSpec = tween(500)) }
    val fadeOutTransition = remember { fadeOut(animationSpec = tween(500, easing = LinearOutSlowInEasing)) }
    val shrinkTransition = remember { shrinkVertically(animationSpec = tween(500)) }
    // Declared before the toggle column, so the summary opens above the "see more" control and
    // pushes it down.
    AnimatedVisibility(
        visible = detailsExpanded,
        enter = expandTransition + fadeInTransition,
        exit = shrinkTransition + fadeOutTransition
    ) {
        ShipmentSummary(item = item, translationHelper = localeHelper)
    }
    // The whole column is the tap target: any tap flips the flag, and that one flag drives the
    // animation, the label text and the arrow direction.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(SdpR.dimen._8sdp))
            .clickable { detailsExpanded = !detailsExpanded },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(if (detailsExpanded) BookingsR.string.see_less_details else BookingsR.string.see_more_details),
            color = colorResource(CommonR.color.text_light),
            fontSize = dimensionResource(CommonR.dimen.small).value.sp,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
        // The arrow points up while expanded, matching the "see less" label.
        Icon(
            painter = painterResource(if (detailsExpanded) CommonR.drawable.ic_keyboard_arrow_up else CommonR.drawable.ic_keyboard_arrow_down),
            contentDescription = "",
            modifier = Modifier,
            tint = colorResource(CommonR.color.gray_box)
        )
    }
}

/**
 * When [showCategory] is true the loading time is shown in the header; otherwise the bid
 * category label is shown above it.
 */
@Composable
fun ShipmentDetailsSection(
    item: ShipmentModel,
    showStatus: Boolean = true,
    translationHelper: LocalizedText,
    showCategory: Boolean
) {
    // Header band on the light primary background. It holds the category tab, when shown, and the
    // row with the shipment number, the status and, when requested, the loading time.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(CommonR.color.light_primary_color))
    ) {
        if (!showCategory) {
            BidCategoryLabel(item)
        }
        Row(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(SdpR.dimen._12sdp),
                    vertical = dimensionResource(SdpR.dimen._8sdp)
                )
                .fillMaxWidth()
        ) {
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = colorResource(CommonR.color.text_color_dim_black),
                            fontSize = dimensionResource(CommonR.dimen.small).value.sp
                        )
                    ) {
                        // The shipment number always comes first; the status suffix is added after
                        // it only when showStatus is true.
                        append(stringResource(CommonR.string.shipment_no, item.shipmentId))
                    }
                    if (showStatus) {
                        append(" - ")
                        withStyle(
                            SpanStyle(
                                color = colorResource(statusColor(item.bidStatusId ?: 0)),
                                fontSize = dimensionResource(CommonR.dimen.small).value.sp
                            )
                        ) {
                            append(statusLabel(item.bidStatusId ?: 0))
                        }
                    }
                },
                modifier = Modifier.weight(0.45f),
                color = colorResource(CommonR.color.text_light),
                fontSize = dimensionResource(CommonR.dimen.small).value.sp
            )
            if (showCategory) {
                Row(
                    modifier = Modifier.weight(0.55f),
                    horizontalArrangement = Arrangement.End
                ) {
                    Text(
                        text = DateTimeUtils.formatDate(item.loadingTime) + " - " + DateTimeUtils.formatTime(item.loadingTime),
                        modifier = Modifier
                            .fillMaxWidth(0.85f)
                            .padding(end = 5.dp),
                        color = colorResource(CommonR.color.text_color_dim_black),
                        fontSize = dimensionResource(CommonR.dimen.small).value.sp,
                        textAlign = TextAlign.End
                    )
                }
            }
        }
    }
    // Body below the header: the route, then the cargo row, all inset by 8 sdp.
    Column(modifier = Modifier.padding(horizontal = dimensionResource(SdpR.dimen._8sdp))) {
        // Pickup and drop-off city names both pass through translationHelper.translate before
        // being handed on.
        K0(translationHelper.translate(item.pickupCity), translationHelper.translate(item.dropoffCity))
        Spacer(modifier = Modifier.height(dimensionResource(SdpR.dimen._8sdp)))
        Row(
            modifier = Modifier
                .padding(horizontal = dimensionResource(SdpR.dimen._6sdp))
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The icon and the two text lines take 90% of the width, leaving the rest for the
            // vehicle count at the far end.
            Row(modifier = Modifier.fillMaxWidth(0.9f)) {
                GoodsTypeIcon(item.goodsTypeId)
                Column(modifier = Modifier.padding(start = dimensionResource(SdpR.dimen._5sdp))) {
                    Text(
                        text = buildAnnotatedString {
                            withStyle(SpanStyle(color = colorResource(CommonR.color.text_color_dim_black))) {
                                // The goods type name is joined with the weight, formatted by
                                // formatWeight and placed into the tons string.
                                append(translationHelper.translate(item.goodsType) + " - " + stringResource(CommonR.string.tons, formatWeight(item.weight)))
                            }
                        },
                        modifier = Modifier.padding(bottom = dimensionResource(SdpR.dimen._8sdp)),
                        fontSize = dimensionResource(CommonR.dimen.normal_text).value.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = buildAnnotatedString {
                            withStyle(SpanStyle(color = colorResource(CommonR.color.text_color_dim_black))) {
                                append(translationHelper.translate(item.vehicleTypeVariant) + " - " + translationHelper.translate(item.vehicleType))
                            }
                        },
                        fontSize = dimensionResource(CommonR.dimen.normal_text).value.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            // The vehicle count is kept to one line and sized to its widest content by
            // IntrinsicSize.Max.
            Text(
                text = stringResource(TruckerR.string.xn_new, item.numberOfVehicles),
                modifier = Modifier.width(IntrinsicSize.Max),
                color = colorResource(CommonR.color.colorPrimary),
                fontSize = dimensionResource(CommonR.dimen.normal_text).value.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                maxLines = 1
            )
        }
    }
}

/**
 * Tab shown at the top of a bid card or header: the pricing basis on the left and the loading date
 * and time on the right.
 */
@Composable
fun BidCategoryLabel(item: ShipmentModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = dimensionResource(SdpR.dimen._12sdp)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null category id fails the check, so both null and any id other than PER_TONNE show
        // the per-vehicle label.
        val isPerTonne = item.bidCategoryTypeId != null && item.bidCategoryTypeId == BidCategoryType.PER_TONNE.value
        // Only the bottom-end corner is rounded, so the dark blue tab reads as hanging from the
        // top-left edge.
        Text(
            text = stringResource(if (isPerTonne) CommonR.string.per_tonne else CommonR.string.per_vehicle),
            modifier = Modifier
                .wrapContentWidth()
                .background(
                    colorResource(CommonR.color.dark_blue),
                    RoundedCornerShape(bottomEnd = dimensionResource(SdpR.dimen._8sdp))
                )
                .padding(
                    top = dimensionResource(SdpR.dimen._4sdp),
                    bottom = dimensionResource(SdpR.dimen._4sdp)
                )
                .padding(horizontal = dimensionResource(SdpR.dimen._12sdp)),
            color = colorResource(CommonR.color.white),
            fontSize = dimensionResource(CommonR.dimen.small).value.sp
        )
        Row(horizontalArrangement = Arrangement.End) {
            Text(
                text = DateTimeUtils.formatDate(item.loadingTime) + " - " + DateTimeUtils.formatTime(item.loadingTime),
                modifier = Modifier.padding(end = 5.dp),
                color = colorResource(CommonR.color.text_color_dim_black),
                fontSize = dimensionResource(CommonR.dimen.small).value.sp,
                textAlign = TextAlign.End
            )
        }
    }
}

/**
 * Compact summary revealed by ExpandableDetails. Its top row holds the number and status, plus the
 * date and time with a calendar icon. Below come the route, then the vehicle and goods lines
 * beside the vehicle count.
 */
@Composable
fun ShipmentSummary(
    item: ShipmentModel,
    showStatus: Boolean = true,
    translationHelper: LocalizedText
) {
    Row(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = colorResource(CommonR.color.text_light),
                        fontSize = dimensionResource(CommonR.dimen.small).value.sp
                    )
                ) {
                    append(stringResource(CommonR.string.shipment_no, item.shipmentId))
                }
                if (showStatus) {
                    append(" - ")
                    withStyle(
                        SpanStyle(
                            color = colorResource(statusColor(item.bidStatusId ?: 0)),
                            fontSize = dimensionResource(CommonR.dimen.small).value.sp
                        )
                    ) {
                        append(statusLabel(item.bidStatusId ?: 0))
                    }
                }
            },
            modifier = Modifier.weight(1f),
            color = colorResource(CommonR.color.text_light),
            fontSize = dimensionResource(CommonR.dimen.small).value.sp
        )
        Row(
            modifier = Modifier.weight(0.5f),
            horizontalArrangement = Arrangement.End
        ) {
            Text(
                text = DateTimeUtils.formatDate(item.loadingTime) + "\n" + DateTimeUtils.formatTime(item.loadingTime),
                modifier = Modifier
                    .fillMaxWidth(0.85f)
                    .padding(end = 5.dp),
                color = colorResource(CommonR.color.text_light),
                fontSize = dimensionResource(CommonR.dimen.small).value.sp,
                textAlign = TextAlign.End
            )
            // Color.Unspecified leaves the vector's own colors untouched instead of applying a
            // single tint.
            Icon(
                imageVector = ImageVector.vectorResource(CoreR.drawable.ic_callendar),
                contentDescription = "",
                tint = Color.Unspecified
            )
        }
    }
    // Same translated pickup and drop-off pair as in ShipmentDetailsSection, passed to J0 instead
    // of K0.
    J0(translationHelper.translate(item.pickupCity), translationHelper.translate(item.dropoffCity))
    Spacer(modifier = Modifier.height(dimensionResource(SdpR.dimen._8sdp)))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and text block takes 80% of the width and stays vertically centred against the
        // larger vehicle count.
        Row(
            modifier = Modifier.fillMaxWidth(0.8f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            GoodsTypeIcon(item.goodsTypeId)
            Text(
                text = buildAnnotatedString {
                    withStyle(SpanStyle(color = colorResource(CommonR.color.black))) {
                        // The first line holds the vehicle variant and type in black, and the
                        // second holds goods and weight in the lighter color, both in one
                        // annotated string.
                        append(translationHelper.translate(item.vehicleTypeVariant) + ". " + translationHelper.translate(item.vehicleType))
                    }
                    append("\n")
                    withStyle(SpanStyle(color = colorResource(CommonR.color.text_light))) {
                        append(translationHelper.translate(item.goodsType) + " - " + stringResource(CommonR.string.tons, formatWeight(item.weight)))
                    }
                },
                modifier = Modifier.padding(start = dimensionResource(SdpR.dimen._5sdp)),
                fontSize = dimensionResource(CommonR.dimen.small).value.sp
            )
        }
        Text(
            text = stringResource(TruckerR.string.xn, item.numberOfVehicles),
            modifier = Modifier,
            color = colorResource(CommonR.color.colorPrimary),
            fontSize = dimensionResource(CommonR.dimen.heading).value.sp,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}

/**
 * Maps a status id to its display text. ACCEPTED and ACKNOWLEDGED share one label. Any other id,
 * including REJECTED's neighbours not listed, returns an empty string, and callers still add the "
 * - " before it.
 */
@Composable
fun statusLabel(status: Int): String = when (status) {
    ShipmentStatus.CREATED.type -> stringResource(TruckerR.string.waiting_text)
    ShipmentStatus.REJECTED.type -> stringResource(CommonR.string.rejected)
    ShipmentStatus.BACKOUT.type -> stringResource(TruckerR.string.backout)
    ShipmentStatus.ACCEPTED.type, ShipmentStatus.ACKNOWLEDGED.type -> stringResource(CommonR.string.accepted)
    else -> ""
}

/**
 * Returns a color resource id, not a color; callers resolve it with colorResource. CREATED and
 * BACKOUT get camel and ACCEPTED or ACKNOWLEDGED get green. Every other id, REJECTED included,
 * falls through to red.
 */
@Composable
fun statusColor(status: Int): Int = when {
    status == ShipmentStatus.CREATED.type || status == ShipmentStatus.BACKOUT.type -> CommonR.color.colorCamel
    status == ShipmentStatus.ACCEPTED.type || status == ShipmentStatus.ACKNOWLEDGED.type -> R.color.green500
    else -> R.color.red500
}

/** The bid card's body: the category tab with the loading time, then the bid count and the time left. */
@Composable
fun BidSummaryContent(item: ShipmentModel, showSelectTrip: Boolean, useCounterOffer: Boolean, preferenceManager: AuthPreferenceStore) {
    // Stacks the category tab over the stats row; only the stats row gets the 8 sdp side inset, so
    // the tab sits flush with the card edge.
    Column(modifier = Modifier.padding(bottom = dimensionResource(SdpR.dimen._8sdp))) {
        BidCategoryLabel(item)
        Column(modifier = Modifier.padding(horizontal = dimensionResource(SdpR.dimen._8sdp))) {
            BidStatsRow(item)
        }
    }
}

/** A time left in milliseconds as hours and minutes ("5h 03m"); a closed window shows "0h 00m". */
fun formatDuration(millis: Long): String {
    // Negative input is clamped to zero first. Integer division then drops leftover seconds, so
    // 59,999 ms gives 0 minutes. Example: 7,500,000 ms gives 125 minutes, which is 2 hours and 5
    // minutes.
    val minutes = (millis.coerceAtLeast(0) / 60_000)
    // Hours are not wrapped into days, so three days shows as "72h 00m". Minutes are zero-padded
    // to two digits. Formatting uses the default locale.
    return "%dh %02dm".format(minutes / 60, minutes % 60)
}
