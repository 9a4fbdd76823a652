/*
 * Draws one gray dot per page and lays a single highlighted dot over them, which slides to the
 * pager's position. Both layers share one Box aligned to the start, so the highlight begins over
 * the first dot and moves right. In radio-button mode the highlight jumps from page to page;
 * otherwise it follows the swipe.
 */
@file:JvmName("PagerIndicatorKt")

package ledger.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brisaza.common.R as CommonR
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.intuit.sdp.R as SdpR

@OptIn(ExperimentalPagerApi::class)
@Composable
fun PagerIndicator(
    size: Int,
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    pagerIndicatorSize: Dp = 8.dp,
    isRadioButton: Boolean,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart
    ) {
        // The spacing here must match the step the highlight adds to the dot width below, so that
        // the highlight lands on each gray dot.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(pagerIndicatorSize),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A size of 0 draws no gray dots, but the highlight below is still drawn.
            repeat(
                size
            ) {
                Box(
                    modifier = Modifier
                        .size(dimensionResource(id = SdpR.dimen._6sdp))
                        .background(
                            color = colorResource(id = CommonR.color.grayColor),
                            shape = CircleShape
                        )
                )
            }
        }

        // This Box is drawn after the row, so it paints over a gray dot. Moving it through
        // graphicsLayer leaves the layout unchanged.
        Box(
            modifier = Modifier
                .graphicsLayer {
                    // Moves the highlighted dot to the pager's current position
                    val position = if (isRadioButton) {
                        // Only whole pages count, so the highlight snaps from dot to dot.
                        pagerState.currentPage.toFloat()
                    } else {
                        // Adds the swipe fraction, so page 1 with an offset of 0.5 gives 1.5 and
                        // the highlight sits between two dots.
                        pagerState.currentPage + pagerState.currentPageOffset
                    }
                    // Each page step moves the highlight one dot width plus the spacing, e.g. page 2
                    // with a 6 px dot and 8 px spacing gives 2 × (6 + 8) = 28 px.
                    translationX = position * (this.size.width + pagerIndicatorSize.toPx())
                }
                .size(dimensionResource(id = SdpR.dimen._6sdp))
                .background(
                    color = colorResource(id = CommonR.color.fleet_tooltip_bg),
                    shape = CircleShape
                )
        )
    }
}
