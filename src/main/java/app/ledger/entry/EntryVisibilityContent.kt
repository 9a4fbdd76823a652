/*
 * Content for an animated-visibility block, shared through two fixed instances. Kind 0 draws the
 * camera photo icon; any other kind draws the add_image caption in the ledger text color at the
 * small dimension. Both branches of invoke call drawContent, so kind only takes effect inside
 * drawContent.
 */
package app.ledger.entry

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.common.R.color
import com.brisaza.common.R.dimen
import com.brisaza.ledgercommon.R.drawable
import com.brisaza.ledgercommon.R.string

class EntryVisibilityContent(
    val kind: Int
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        when (kind) {
            0 -> {
                drawContent(scope)
                return
            }
        }
        drawContent(scope)
    }

    @Composable
    fun drawContent(scope: AnimatedVisibilityScope) {
        when (kind) {
            0 -> {
                b_2.u(Modifier, drawable.ic_cam_photo)
            }
            else -> {
                val captionRes = string.add_image
                val sizeRes = dimen.small
                b_2.A(
                    Modifier,
                    captionRes,
                    b_2.c1(color.text_color_ledger, sizeRes)
                )
            }
        }
    }

    companion object {
        /**
         * Shared instances let callers reuse one object per kind instead of creating one at each
         * composition.
         */
        val INSTANCE0 = EntryVisibilityContent(0)
        val INSTANCE1 = EntryVisibilityContent(1)
    }
}
