/*
 * Renders one of eleven branches of layout around a single string, picked by the integer given at
 * construction; any value outside 0 to 10 falls back to a plain text line. The instance is itself
 * a composable function type, so callers invoke it, and the call runs through renderContent.
 * renderContent branches on variant and, for variant 0, hands off to renderBottomSheet. Both
 * properties are read-only, so one instance always chooses the same branch. Every spacing comes
 * from dimension resources, and several text sizes are made by reading a dimension's numeric value
 * as sp.
 */
package app.bookings.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.facebook.imagepipeline.nativecode.b_2
import com.intuit.sdp.R
import com.brisaza.common.R as CommonR
import com.brisaza.ledgercommon.R as LedgerR

// Composable content whose layout is picked by variant; every layout shows the given text.
class ContentSection(val text: String, val variant: Int) : @Composable
() -> Unit {
    // Implementing the composable function type lets an instance be passed wherever a composable
    // lambda is expected; each call simply runs renderContent, so the layout is rebuilt from text
    // and variant on every composition.
    @Composable
    override operator fun invoke() = renderContent()

    @Composable
    fun renderContent() {
        // There is no range check here, so any other number, negatives included, takes the else
        // branch, which draws exactly what variant 1 draws.
        when (variant) {
            0 -> renderBottomSheet()
            // dimensionResource yields a Dp; taking its value and reading it as sp turns, for
            // example, a 12dp resource into 12sp text, so the size also follows the user's font
            // scale.
            1 -> Text(text = text, fontSize = dimensionResource(com.brisaza.common.R.dimen.small).value.sp)
            // Same dp-to-sp conversion, but the size is taken from the sdp dimension set rather
            // than the common small size.
            2 -> Text(text = text, fontSize = dimensionResource(R.dimen._11sdp).value.sp)
            // Variant 3 stacks a padded header row above the text; variant 7 repeats this column
            // exactly and only adds a spacer after it.
            3 -> Column(
                modifier = Modifier.padding(top = dimensionResource(R.dimen._12sdp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This inner column spans the full width with 10sdp side padding, so the header
                // row is inset differently from the text below, which gets 8sdp start padding
                // instead.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(R.dimen._10sdp))
                ) {
                    Row {
                        b_2.u(drawableResId = LedgerR.drawable.ic_pen_paper)
                        b_2.A(
                            modifier = Modifier.padding(start = dimensionResource(R.dimen._8sdp)),
                            stringRes = LedgerR.string.note,
                            textStyle = b_2.c1(color = CommonR.color.black,
                                size = com.brisaza.common.R.dimen.extra_small)
                        )

                    }
                }
                // The two padding calls chain and add up: start 8sdp and top 16sdp first, then
                // 8sdp at the bottom, giving the same result as one padding call with all three
                // sides.
                b_2.B(modifier = Modifier
                    .padding(
                        start = dimensionResource(R.dimen._8sdp),
                        top = dimensionResource(R.dimen._16sdp)
                    )
                    .padding(bottom = dimensionResource(R.dimen._8sdp)),
                    text, textStyle = b_2.c1(
                        color = CommonR.color.black,
                        size = com.brisaza.common.R.dimen.small
                    )
                )

            }

            4 -> {
                // Padding is applied after wrapContentWidth, giving 15sdp on each side plus an
                // unequal 15sdp top and 25sdp bottom around the content.
                val modifier = Modifier
                    .wrapContentWidth()
                    .padding(horizontal = dimensionResource(R.dimen._15sdp))
                    .padding(
                        top = dimensionResource(R.dimen._15sdp),
                        bottom = dimensionResource(R.dimen._25sdp)
                    )
                val routeStyle = b_2.c1(
                    color = CommonR.color.text_color_dim_black,
                    size = com.brisaza.common.R.dimen.normal_text,
                    textAlign = TextAlign.Start
                )
                // links and urls are built as equal one-element lists and passed side by side;
                // they are created anew on each recomposition because they are not remembered.
                val links = listOf("https://play.google.com/store/apps/details?id=com.example.app")
                val urls = listOf("https://play.google.com/store/apps/details?id=com.example.app")
                b_2.i0(
                    modifier = modifier,
                    text = text,
                    links = links,
                    style = routeStyle,
                    linkColor = colorResource(CommonR.color.blue),
                    urls = urls
                )
            }

            // Centres a drawable above the text with an 8sdp gap; variant 8 is this same column
            // without the drawable and spacer.
            5 -> Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.padding(vertical = dimensionResource(R.dimen._16sdp))
            ) {
                b_2.u(drawableResId = CommonR.drawable.ic_loan_book)
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen._8sdp)))
                showStyledText(text = text)
            }

            // The outer row fills the width with 10sdp padding on every side; its only child is a
            // second row that also fills the width, so the content starts at the left inset.
            6 -> Row(
                modifier = Modifier
                    .padding(dimensionResource(R.dimen._10sdp))
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The 2sdp top and bottom padding given to the icon, the label and the value
                    // keeps all three on the same vertical inset inside the vertically centred
                    // row.
                    b_2.u(
                        modifier = Modifier.padding(
                            top = dimensionResource(R.dimen._2sdp),
                            bottom = dimensionResource(R.dimen._2sdp)
                        ), drawableResId = LedgerR.drawable.ic_entity_new
                    )
                    b_2.A(
                        modifier = Modifier
                            .wrapContentWidth()
                            .padding(
                                start = dimensionResource(R.dimen._10sdp),
                                top = dimensionResource(R.dimen._2sdp),
                                bottom = dimensionResource(R.dimen._2sdp)
                            ), stringRes = LedgerR.string.entity,
                        textStyle = b_2.c1(
                            color = CommonR.color.text_color_dim_black,
                            size = com.brisaza.common.R.dimen.extra_small,
                            textAlign = TextAlign.Start,
                            fontWeight = g2.d0_2.r
                        )
                    )
                    // Being last in the row, this fill-width modifier can only claim the width
                    // left after the icon and the label, and End alignment is requested so the
                    // value text sits against the right edge.
                    b_2.B(modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(R.dimen._5sdp),
                            top = dimensionResource(R.dimen._2sdp),
                            bottom = dimensionResource(R.dimen._2sdp)
                        ),
                        text, textStyle = b_2.c1(
                            color = CommonR.color.text_color_dim_black,
                            size = com.brisaza.common.R.dimen.small,
                            textAlign = TextAlign.End,
                            fontWeight = g2.d0_2.r
                        )
                    )
                }
            }

            // The branch emits two siblings, this column and the spacer below it, straight into
            // whichever layout invokes this instance, so how they stack depends on that parent.
            7 -> {
                Column(
                    modifier = Modifier.padding(top = dimensionResource(R.dimen._12sdp)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = dimensionResource(R.dimen._10sdp))
                    ) {
                        Row {
                            b_2.u(drawableResId = LedgerR.drawable.ic_pen_paper)
                            b_2.A(modifier = Modifier.padding(start = dimensionResource(R.dimen._8sdp)),
                                stringRes = LedgerR.string.note, textStyle = b_2.c1(
                                    color = CommonR.color.black,
                                    size = com.brisaza.common.R.dimen.extra_small
                                )
                            )

                        }
                    }
                    b_2.B(modifier = Modifier
                        .padding(
                            start = dimensionResource(R.dimen._8sdp),
                            top = dimensionResource(R.dimen._16sdp)
                        )
                        .padding(bottom = dimensionResource(R.dimen._8sdp)),
                        text, textStyle = b_2.c1(
                            color = CommonR.color.black,
                            size = com.brisaza.common.R.dimen.small
                        )
                    )
                }
                // This spacer is the only thing variant 7 adds over variant 3: 16sdp of height
                // after the column.
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen._16sdp)))
            }

            8 -> Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.padding(vertical = dimensionResource(R.dimen._16sdp))
            ) {
                showStyledText(text = text)
            }
            // SpaceBetween with exactly two children pushes the text to the start and the arrow
            // icon to the end of the full-width row, both centred vertically.
            9 -> Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen._12sdp)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                showStyledText(text = text)
                b_2.u(drawableResId = CommonR.drawable.ic_keyboard_arrow_down, color = colorResource(CommonR.color.black))
            }
            // Unlike variants 5, 8 and 9, this branch calls StyledText rather than showStyledText.
            10 -> StyledText(text = text)
            else -> Text(text = text, fontSize = dimensionResource(com.brisaza.common.R.dimen.small).value.sp)

        }

    }

    // Reached only through variant 0. It puts the given text as a header over a fixed resource
    // string on the left, and a circular icon badge on the right.
    @Composable
    private fun renderBottomSheet() {
        Row(
            modifier = Modifier.padding(dimensionResource(R.dimen._12sdp)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                HeaderText(title = text)
                // This second line ignores text and shows the same string resource for every
                // instance, so only the header differs between them.
                showStyledText(text = stringResource(CommonR.string.bill_t))
            }
            // size comes before background, so the CircleShape fill is drawn as a circle inside
            // that 32sdp square; Center alignment then puts the icon in the middle of the circle.
            Box(
                modifier = Modifier
                    .size(dimensionResource(R.dimen._32sdp))
                    .background(
                        color = colorResource(CommonR.color.bottom_sheet_bg),
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                b_2.u(drawableResId = CommonR.drawable.ic_download, color = colorResource(CommonR.color.colorPrimary))
            }
        }
    }

}
