/*
 * Builds the refusal-reason bottom sheet from two nested composable lambdas chosen by variant. The
 * outer variant clips its container, paints it with the bottom_sheet_bg colour and passes an inner
 * variant 0 instance as the content. Variant 0 just calls the sheet's Content.
 */
package app.shipment.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import com.intuit.sdp.R
import com.brisaza.common.R as CommonR

class BottomSheetComposable(private val sheet: RefusalReasonSheet, private val variant: Int) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when changed and 11 equals 2 and the composer is skipping;
        // changed 2 while skipping jumps to the group end.
        if ((changed and 11) != 2 || !composer.skipping) {
            when (variant) {
                0 -> sheet.Content(composer, 8)
                else -> {
                    // Only the two top corners of the sheet are rounded.
                    val shape = e0.h_2.c(y5.f_2.m(R.dimen._16sdp, composer), y5.f_2.m(R.dimen._16sdp, composer), 0.0f, 0.0f, 12)
                    // animateContentSize comes last in the modifier chain, so the clip and
                    // background follow the animated size as the content grows or shrinks.
                    i0.p1_2.k(
                            Modifier.clip(shape)
                                    .background(androidx.compose.ui.graphics.Color(kotlin.jvm.internal.l_2.m(CommonR.color.bottom_sheet_bg, composer).toULong()), RectangleShape)
                                    .animateContentSize(),
                            null, 0L, 0L, null, 0.0f,
                            rn.d0_2.t(composer, 1420287036, BottomSheetComposable(sheet, 0)),
                            composer, 1572864, 62)
                }
            }
        }
        else {
            composer.skipToGroupEnd()
        }
    }
}
