/*
 * Supplies two fixed pieces of composable content, run within an AnimatedVisibilityScope and
 * chosen by kind. Kind 0 draws the ic_cam_photo drawable. Any other kind draws the add_image
 * string with a text argument built from text_color_ledger and the small dimension.
 */
package app.cashbook.entry

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.brisaza.common.R
import com.brisaza.ledgercommon.R as LedgerR
import kotlin.jvm.internal.Lambda

class ContentLambda(val kind: Int) : Lambda<Unit>(3), Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    fun drawContent(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val modifier = Modifier
        when (kind) {
            0 -> {
                com.facebook.imagepipeline.nativecode.b_2.u(modifier, R.drawable.ic_cam_photo, null, 0L, composer, 6, 12)
            }
            else -> {
                val addImage = LedgerR.string.add_image
                val small = R.dimen.small
                com.facebook.imagepipeline.nativecode.b_2.A(modifier, addImage, com.facebook.imagepipeline.nativecode.b_2.c1(R.color.text_color_ledger, small, 0, null, 0L, 0, composer, 0, 262140), 0, 0, false, null, composer, 6, 120)
            }
        }
    }

    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> drawContent(scope, composer, changed)
            else -> drawContent(scope, composer, changed)
        }
    }

    /**
     * The two shared instances cover both kinds, so callers can reuse them instead of constructing
     * a new ContentLambda on each composition.
     */
    companion object {
        @JvmField
        val iconContent = ContentLambda(0)

        @JvmField
        val labelContent = ContentLambda(1)
    }
}
