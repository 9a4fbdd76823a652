/*
 * Builds the content of an animated visibility block: a full-width row with a tappable
 * recommended-rate caption and info icon on one side and the given rate text on the other. Tapping
 * the caption or icon flips the shared boolean state passed in, so the composable that owns that
 * state can react to it. The variant only chooses whether the row gets extra vertical padding.
 */
package app.shipment.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ledger.ui.CaptionText as SecondaryLabel
import app.ledger.ui.TextLabel
import components.ResourceIcon
import com.intuit.sdp.R
import com.brisaza.common.R as CommonR
import com.brisaza.trucker.R as TruckerR

/**
 * The callback is state the caller owns; this class only inverts its value on tap.
 */
class RecommendedRateAnimation(private val variant: Int, private val text: String, private val callback: MutableState<Boolean>) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        renderContent(scope)
    }

    @Composable
    fun renderContent(scope: AnimatedVisibilityScope) {
        when (variant) {
            0 -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // remember keeps one lambda instance across recompositions; each tap inverts
                    // the state, so false becomes true and a second tap brings it back to false.
                    val onInfoClick = remember { { callback.value = !callback.value } }
                    // Only the caption and icon are clickable; the rate text sits outside this
                    // inner row.
                    Row(modifier = Modifier.clickable(onClick = onInfoClick)) {
                        SecondaryLabel(
                            text = stringResource(id = TruckerR.string.recommended_rate),
                            colorRes = CommonR.color.light_gray_text_color
                        )
                        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen._16sdp)))
                        // Padding is applied after size, so the 2dp top inset comes out of the
                        // 12sdp box and nudges the icon down within it rather than enlarging it.
                        ResourceIcon(
                            modifier = Modifier.size(dimensionResource(id = R.dimen._12sdp)).padding(top = 2.dp),
                            icon = TruckerR.drawable.ic_info,
                            tint = colorResource(id = CommonR.color.info_color)
                        )
                    }
                    // SpaceBetween pushes this text to the far end of the row, opposite the
                    // clickable group.
                    TextLabel(text = text)
                }
            }
            else -> {
                // Same layout with extra vertical padding around the row
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = dimensionResource(id = R.dimen._8sdp)),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This is the same toggle as in the first variant; both branches must stay in
                    // step if the tap behaviour changes.
                    val onInfoClick = remember { { callback.value = !callback.value } }
                    Row(modifier = Modifier.clickable(onClick = onInfoClick)) {
                        SecondaryLabel(
                            text = stringResource(id = TruckerR.string.recommended_rate),
                            colorRes = CommonR.color.light_gray_text_color
                        )
                        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen._16sdp)))
                        ResourceIcon(
                            modifier = Modifier.size(dimensionResource(id = R.dimen._12sdp)).padding(top = 2.dp),
                            icon = TruckerR.drawable.ic_info,
                            tint = colorResource(id = CommonR.color.info_color)
                        )
                    }
                    TextLabel(text = text)
                }
            }
        }
    }
}
