/*
 * Renders a booking summary card with Jetpack Compose, in one of two layouts chosen by the
 * constructor that built the object. Each constructor stores the same eleven values and sets
 * variant to 0 or 1. invoke then runs the content lambda, which reads those fields each time it
 * composes. Both layouts show a header line with a direction arrow, up to two rounded status
 * badges and a bottom row of two DetailItem cells for weight and truck. The layouts use some
 * fields for different roles, so the constructor a caller picks decides where each string appears.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.facebook.imagepipeline.nativecode.b_2
import com.intuit.sdp.R
import com.brisaza.common.R as CommonR
import com.brisaza.core.R as CoreR
import com.brisaza.core.enums.BookingStatus
import app.components.HeaderText
import components.LabelText
import components.StyledText
import com.brisaza.common.util.formatWeight
import com.brisaza.common.compose.DetailItem
import shared.formatLocation

/**
 * Implements Function2 of Composer and Int so an instance can be passed where that function type
 * is expected. Every field is a val set once by a constructor and never changed afterwards.
 */
class BookingCardContent : Function2<Composer, Int, Unit> {
    /**
     * 0 selects the first layout, with note in the header, label as the gray line and a badge
     * keyed on statusKey; any other value selects the second layout.
     */
    private val variant: Int
    /**
     * When true the arrow icon is drawn at scale -1, which mirrors both axes and so turns the
     * forward arrow to point the other way.
     */
    private val flipped: Boolean
    /**
     * Only types equal to COMPLETED or CANCELLED, compared through their type property, produce a
     * badge; any other status, or null, shows none.
     */
    private val status: BookingStatus?
    private val statusKey: String?
    private val dateLabel: String?
    private val weightLabel: String
    /**
     * Goes through b_2.M1 as the third DetailItem argument of the weight cell in both layouts.
     */
    private val tonsTextColor: Int
    private val truckTitle: String
    private val truckSubtitle: String
    /**
     * Raw weight; the content lambda runs it through formatWeight and the tons string resource
     * before showing it.
     */
    private val tons: Double
    private val label: String
    private val note: String



    /**
     * The two constructors take their parameters in different orders (status first here, statusKey
     * first in the other; flipped fifth here, third there), so the positional argument types
     * decide which layout is built.
     */
    constructor(status: BookingStatus?, statusKey: String?, label: String, note: String, flipped : Boolean,
                dateLabel: String?,
                weightLabel: String,
                tons: Double,
                tonsTextColor: Int,
                truckTitle: String,
                truckSubtitle: String){
        // variant has no initializer, so each constructor must assign it exactly once.
        variant = 0;
        this.status = status
        this.statusKey = statusKey;
        this.label = label;
        this.note = note;
        this.flipped = flipped;
        this.dateLabel = dateLabel;
        this.weightLabel = weightLabel;
        this.tons = tons;
        this.tonsTextColor = tonsTextColor;
        this.truckTitle = truckTitle;
        this.truckSubtitle = truckSubtitle;
    }

    /**
     * Builds variant 1. In this layout dateLabel is the string matched against the badge keys, and
     * statusKey is the gray line under the header.
     */
    constructor(statusKey: String?, label: String, flipped : Boolean, note: String,
        status: BookingStatus?, dateLabel: String?,
                weightLabel: String,
                tons: Double,
                tonsTextColor: Int,
                truckTitle: String,
                truckSubtitle: String){
        variant = 1;
        this.status = status
        this.statusKey = statusKey;
        this.label = label;
        this.note = note;
        this.flipped = flipped;
        this.dateLabel = dateLabel;
        this.weightLabel = weightLabel;
        this.tons = tons;
        this.tonsTextColor = tonsTextColor;
        this.truckTitle = truckTitle;
        this.truckSubtitle = truckSubtitle;
    }

    /**
     * The composer and the changed flags from the caller are passed on untouched to the content
     * lambda.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // A composable lambda compiles to a (Composer, Int) -> Unit function.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * Fields are read when the lambda runs, not when the object is built. The local tons shadows
     * the Double field, so every later tons in the lambda is the formatted String: a field of 12.5
     * becomes formatWeight(12.5) placed into the tons string resource.
     */
    private val content: @Composable () -> Unit = {
        val tons = stringResource(CommonR.string.tons, formatWeight(tons))
        val tonTextColor = tonsTextColor

        if (variant==0) {
            // First layout: 12dp outer padding, a header area, then the detail row 16dp below it.
            Column(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(12.dp),
                verticalArrangement = Arrangement.Top
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(1f),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // The Box lets the text column and the badges overlap: the column spans the
                    // full width at TopStart, and the badges are laid over it at TopEnd.
                    Box(
                        modifier = Modifier.fillMaxWidth(1f)
                    ) {
                        // The start padding uses the _5sdp dimension from the sdp library, not a
                        // fixed dp value.
                        Column(
                            modifier = Modifier
                                .align(Alignment.TopStart)
                                .fillMaxWidth(1f)
                                .padding(start = dimensionResource(R.dimen._5sdp))
                        ) {
                            Row(
                                modifier = Modifier.fillMaxWidth(1f),
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // In this layout note comes before the arrow, and dateLabel, after
                                // formatLocation, follows it.
                                HeaderText(note)
                                // The flipped scale applies to the icon only; the text on either
                                // side keeps its order.
                                b_2.u(
                                    Modifier
                                        .size(16.dp)
                                        .scale(if (flipped) -1f else 1f),
                                    CommonR.drawable.ic_arrow_forward_black_24dp,
                                    null,
                                    colorResource(CommonR.color.black)
                                )
                                HeaderText(formatLocation(dateLabel))
                            }

                            LabelText(
                                str = label,
                                color = CommonR.color.light_gray_text_color
                            )
                        }

                        // Blank text marks a status that matched neither case. The 0 colour
                        // fallbacks below occur only together with that blank text, and the
                        // isNotBlank check keeps them from reaching colorResource.
                        if (status != null) {
                            // A type equal to BookingStatus.CANCELLED.type gives the cancelled
                            // string, red_color text and a tyreBackground fill. A type matching
                            // neither case gives an empty string and no badge.
                            val statusText: String =
                                if (status.type == BookingStatus.COMPLETED.type) stringResource(CommonR.string.completed) else if (status.type == BookingStatus.CANCELLED.type) stringResource(CommonR.string.cancelled) else ""
                            val statusColor =
                                if (status.type == BookingStatus.COMPLETED.type) CommonR.color.green_text else if (status.type == BookingStatus.CANCELLED.type) CommonR.color.red_color else 0
                            val statusBackgroung =
                                if (status.type == BookingStatus.COMPLETED.type) CommonR.color.light_green else if (status.type == BookingStatus.CANCELLED.type) CommonR.color.tyreBackground else 0

                            if (statusText.isNotBlank()) {
                                // RoundedCornerShape(100) is a percentage, so the badge ends are
                                // fully rounded into a pill.
                                Box(
                                    modifier = Modifier
                                        .align(Alignment.TopEnd)
                                        .background(colorResource(statusBackgroung), RoundedCornerShape(100))
                                ) {
                                    StyledText(
                                        str = statusText,
                                        modifier = Modifier.padding(horizontal = 6.dp, vertical = 4.dp),
                                        color = statusColor
                                    )
                                }
                            }
                        }
                        // Second badge, keyed on the exact statusKey text. The match is case
                        // sensitive, and a null or unlisted key leaves text empty, so no badge is
                        // drawn.
                        var text = ""
                        var color = 0
                        var bgColor = 0
                        when (statusKey) {
                            "ACCEPTED" -> {
                                text = stringResource(CommonR.string.accepted)
                                color = CommonR.color.green_text
                                bgColor = CommonR.color.light_green
                            }
                            "REJECTED" -> {
                                text = stringResource(CommonR.string.declined)
                                color = CommonR.color.red_color
                                bgColor = CommonR.color.tyreBackground
                            }
                            "FULFILLED" -> {
                                // FULFILLED reuses the completed string and the green colours, so
                                // its badge looks the same as a COMPLETED status badge.
                                text = stringResource(CommonR.string.completed)
                                color = CommonR.color.green_text
                                bgColor = CommonR.color.light_green
                            }
                            "ACKNOWLEDGED" -> {
                                text = stringResource(CommonR.string.acknowledged)
                                color = CommonR.color.green_text
                                bgColor = CommonR.color.light_green
                            }
                            "CREATED" -> {
                                // CREATED is shown as pending and is the only key drawn with
                                // primary_button_bg on light_brown.
                                text = stringResource(CommonR.string.pending)
                                color = CommonR.color.primary_button_bg
                                bgColor = CommonR.color.light_brown
                            }
                        }
                        if (text.isNotBlank()) {
                            // Aligned TopEnd in the same Box as the status badge and drawn after
                            // it, so when both show, this one sits over it at the same corner.
                            Box(
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .background(colorResource(bgColor), RoundedCornerShape(100))
                            ) {
                                StyledText(
                                    str = text,
                                    modifier = Modifier.padding(horizontal = 6.dp, vertical = 4.dp),
                                    color = color
                                )
                            }
                        }
                    }
                }
                // The weight cell takes half the width with an 8dp end gap, and the truck cell's
                // fillMaxWidth(1f) fills what the Row has left.
                Row(
                    Modifier
                        .fillMaxWidth(1f)
                        .padding(top = 16.dp)
                ) {
                    // tons here is the formatted local string, not the Double field.
                    DetailItem(
                        weightLabel,
                        tons,
                        b_2.M1(tonTextColor),
                        Modifier
                            .fillMaxWidth(0.5f)
                            .padding(end = 8.dp)
                    )
                    DetailItem(
                        truckTitle,
                        truckSubtitle,
                        CoreR.drawable.ic_truck,
                        Modifier.fillMaxWidth(1f)
                    )
                }

            }
        }else{
            // Second layout: the text, arrow and badges sit side by side in one row instead of
            // overlapping, and the gray line moves below that row.
            Column(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(12.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(1f),
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // Here label comes first and note, after formatLocation, follows the arrow,
                    // the reverse of the roles in the first layout.
                    HeaderText(label)
                    b_2.u(
                        Modifier
                            .size(16.dp)
                            .scale(if (flipped) -1f else 1f),
                        CommonR.drawable.ic_arrow_forward_black_24dp,
                        null,
                        colorResource(CommonR.color.black)
                    )
                    HeaderText(formatLocation(note))
                    // The 4dp by 50dp spacer makes the header row at least 50dp tall and puts a
                    // gap before the badges, which take the Row's default top alignment.
                    Spacer(modifier = Modifier.size(4.dp, 50.dp))
                    // Same status rules as the first layout, with no alignment modifier, because
                    // the Row places the badge after the spacer.
                    if (status != null) {
                        val statusText: String =
                            if (status.type == BookingStatus.COMPLETED.type) stringResource(CommonR.string.completed) else if (status.type == BookingStatus.CANCELLED.type) stringResource(
                                CommonR.string.cancelled
                            ) else ""
                        val statusColor =
                            if (status.type == BookingStatus.COMPLETED.type) CommonR.color.green_text else if (status.type == BookingStatus.CANCELLED.type) CommonR.color.red_color else 0
                        val statusBackgroung =
                            if (status.type == BookingStatus.COMPLETED.type) CommonR.color.light_green else if (status.type == BookingStatus.CANCELLED.type) CommonR.color.tyreBackground else 0
                        if (statusText.isNotBlank()) {
                            Box(
                                modifier = Modifier
                                    .background(colorResource(statusBackgroung), RoundedCornerShape(100))
                            ) {
                                StyledText(
                                    str = statusText,
                                    modifier = Modifier.padding(horizontal = 6.dp, vertical = 4.dp),
                                    color = statusColor
                                )
                            }
                        }
                    }
                    var text = ""
                    var color = 0
                    var bgColor = 0
                    // This layout matches dateLabel, not statusKey, against the same five keys
                    // with the same texts and colours.
                    when (dateLabel) {
                        "ACCEPTED" -> {
                            text = stringResource(CommonR.string.accepted)
                            color = CommonR.color.green_text
                            bgColor = CommonR.color.light_green
                        }
                        "REJECTED" -> {
                            text = stringResource(CommonR.string.declined)
                            color = CommonR.color.red_color
                            bgColor = CommonR.color.tyreBackground
                        }
                        "FULFILLED" -> {
                            text = stringResource(CommonR.string.completed)
                            color = CommonR.color.green_text
                            bgColor = CommonR.color.light_green
                        }
                        "ACKNOWLEDGED" -> {
                            text = stringResource(CommonR.string.acknowledged)
                            color = CommonR.color.green_text
                            bgColor = CommonR.color.light_green
                        }
                        "CREATED" -> {
                            text = stringResource(CommonR.string.pending)
                            color = CommonR.color.primary_button_bg
                            bgColor = CommonR.color.light_brown
                        }
                    }
                    // The badges follow one another in the row, so both can show at once without
                    // covering each other.
                    if (text.isNotBlank()) {
                        Box(
                            modifier = Modifier
                                .background(colorResource(bgColor), RoundedCornerShape(100))
                        ) {
                            StyledText(
                                str = text,
                                modifier = Modifier.padding(horizontal = 6.dp, vertical = 4.dp),
                                color = color
                            )
                        }
                    }
                }
                // In this layout statusKey supplies the gray line under the header.
                LabelText(
                    str = statusKey,
                    color = CommonR.color.light_gray_text_color
                )
                // Same detail row as the first layout, again fed the formatted tons string.
                Row(
                    Modifier
                            .fillMaxWidth(1f)
                .padding(top = 16.dp)
                ) {
                    DetailItem(
                        weightLabel,
                        tons,
                        b_2.M1(tonTextColor),
                        Modifier
                            .fillMaxWidth(0.5f)
                            .padding(end = 8.dp)
                    )
                    DetailItem(
                        truckTitle,
                        truckSubtitle,
                        CoreR.drawable.ic_truck,
                        Modifier.fillMaxWidth(1f)
                    )
                }
            }
        }
    }

}
