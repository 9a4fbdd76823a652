/*
 * Provides two shared icon lambdas for an animated-visibility scope, chosen by variant. Variant 0
 * draws a paperclip icon in an 18sdp square. Any other value draws a pen-and-paper icon of the
 * same size, with 12sdp start padding and a light gray tint. Dimensions and colors are resolved
 * through the composer passed to invoke.
 */
package app.ui5

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui4.DimensionResources.colorResource
import app.ui4.DimensionResources.dimensionResource
import app.ledger.ui.ShowIcon
import com.intuit.sdp.R.dimen
import com.brisaza.common.R.color
import com.brisaza.ledgercommon.R.drawable
import kotlin.jvm.internal.Lambda

class AttachmentIconLambda(val variant: Int) : Lambda<Unit>(3),
    Function3<AnimatedVisibilityScope, Composer?, Int, Unit> {
    companion object {
        @JvmField val paperclipLambda = AttachmentIconLambda(0)
        @JvmField val penLambda = AttachmentIconLambda(1)
    }

    override fun invoke(p1: AnimatedVisibilityScope, p2: Composer?, p3: Int) {
        when (variant) {
            // Neither branch checks for skipping or uses the scope or p3, and each passes p3 as 0,
            // so every call draws its icon.
            0 -> ShowIcon(
                Modifier.size(
                    dimensionResource(dimen._18sdp, p2),
                    dimensionResource(dimen._18sdp, p2)
                ),
                drawable.ic_paperclip, p2 = p2, p3 = 0
            )

            else -> ShowIcon(
                Modifier
                    .padding(
                        start = dimensionResource(
                            dimen._12sdp, p2
                        )
                    )
                    .size(
                        dimensionResource(dimen._18sdp, p2),
                        dimensionResource(dimen._18sdp, p2)
                    ),
                drawable.ic_pen_paper,
                tintColor = colorResource(color.light_gray_text_color, p2),
                p2 = p2,
                p3 = 0
            )
        }
    }
}
