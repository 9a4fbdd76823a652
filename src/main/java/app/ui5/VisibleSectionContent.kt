/*
 * Composes one of three overlay sections inside an AnimatedVisibility scope, chosen by kind. Kind
 * 0 shows the current message as white small text, kind 1 draws OverlayContent, and any other kind
 * shows a white edit icon whose callback is StateTrigger(viewState, 1). invoke forwards to
 * renderSection for every kind, and neither scope nor changed is read.
 */
package app.ui5

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui4.DimensionResources
import com.brisaza.common.R.color
import com.brisaza.common.R.dimen
import com.brisaza.common.R.drawable
import kotlin.jvm.internal.Lambda
import overlays.OverlayContent

class VisibleSectionContent(
    val viewState: OverlayState,
    val kind: Int
) : Lambda<Unit>(3), Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    fun renderSection(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val modifier = Modifier

        when (kind) {
            0 -> {
                // Kind 0 reads message on each pass and throws if it holds null or a value that is
                // not a String.
                val title = viewState.message.value as String
                val textSize = dimen.small
                com.facebook.imagepipeline.nativecode.b_2.B(
                    null, title,
                    com.facebook.imagepipeline.nativecode.b_2.c1(
                        color.white, textSize, 0, null, 0L, 0, composer, 0, 262140
                    ),
                    1, 0, false, null, composer, 3072, 113
                )
            }

            1 -> {
                OverlayContent.draw(
                    modifier,
                    viewState,
                    composer,
                    70,
                    0
                )
            }

            else -> {
                val tint = kotlin.jvm.internal.l_2.m(color.white, composer)
                val iconRes = drawable.ic_edit_new
                val spacing = DimensionResources.dimen(com.intuit.sdp.R.dimen._16sdp, composer)

                // The icon's modifier chain receives StateTrigger(viewState, 1), whose invoke
                // posts true to viewState.secondTaps. A new trigger object is built on every pass,
                // and the chain gets 8sdp and spacing with 0.0F elsewhere.
                com.facebook.imagepipeline.nativecode.b_2.u(
                    androidx.compose.foundation.a_2.m(
                        androidx.compose.foundation.layout.a_2.u(
                            modifier,
                            DimensionResources.dimen(com.intuit.sdp.R.dimen._8sdp, composer),
                            0.0F, spacing, 0.0F, 10
                        ),
                        false,
                        StateTrigger(viewState, 1),
                        7
                    ),
                    iconRes,
                    null,
                    tint,
                    composer,
                    0,
                    4
                )
            }
        }
    }

    /**
     * Every kind makes the same call, because renderSection switches on kind itself.
     */
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> renderSection(scope, composer, changed)
            1 -> renderSection(scope, composer, changed)
            else -> renderSection(scope, composer, changed)
        }
    }
}
