/*
 * Builds a timed overlay from three variants that share one visibleState and one dismiss callback.
 * Variant 1 dims the whole screen with a half-transparent black surface, whose content is a
 * variant 0 copy of this lambda with the same fields. Variant 0 fades content in and out inside a
 * column and starts a three-second dismissal timer. Any other variant hands the state and callback
 * to DismissContent. Because visibleState is shared, runTimer setting it true is what makes
 * AnimatedVisibility fade in.
 */
package app.ui5

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.brisaza.common.R.color
import kotlin.jvm.internal.Lambda

class AnimatedLayoutLambda : Lambda<Unit>,
    Function2<Composer?, Int, Unit> {
    val variant: Int
    val onDismiss: () -> Unit
    val visibleState: MutableState<Boolean>
    val bits: Int

    /**
     * This constructor always yields variant 2, which falls through to DismissContent. Its
     * argument order differs from the other constructor.
     */
    constructor(bits: Int, visibleState: MutableState<Boolean>, onDismiss: () -> Unit) : super(2) {
        this.variant = 2
        this.visibleState = visibleState
        this.onDismiss = onDismiss
        this.bits = bits
    }


    /**
     * Lets the caller pick the variant. Variant 1 uses this form to build its nested variant 0
     * content from the same fields.
     */
    constructor(
        onDismiss: () -> Unit,
        visibleState: MutableState<Boolean>,
        bits: Int,
        variant: Int
    ) : super(2) {
        this.variant = variant
        this.onDismiss = onDismiss
        this.visibleState = visibleState
        this.bits = bits
    }

    override fun invoke(p1: Composer?, p2: Int) {
        // Variants other than 0 and 1 skip the skipping check and call DismissContent with bits or
        // 1, so bits = 4 reaches updateChangedFlags as 5.
        when (variant) {
            1 -> {
                if ((p2 and 0xb) == 2 && p1!!.skipping) {
                    p1.skipToGroupEnd()
                    return
                }
                Surface(
                    Modifier.fillMaxSize(1f),
                    color = colorResource(id = color.black, p1).copy(alpha = .5f),
                    content = ComposableLambdas.composableLambda(
                        p1,
                        1867555592,
                        AnimatedLayoutLambda(onDismiss, visibleState, bits, 0)
                    ),
                    p1 = p1
                )
            }

            0 -> {
                if ((p2 and 0xb) == 2 && p1!!.skipping) {
                    p1.skipToGroupEnd()
                    return
                }
                Column(
                    Modifier.animateContentSize(),
                    Arrangement.Top,
                    Alignment.Start,
                    p1
                ) {
                    // Visibility follows visibleState.value, and both fades last 3000 ms, which
                    // matches the timer's delay.
                    AnimatedVisibility(
                        visibleState.value,
                        enter = fadeIn(tween(3000)),
                        exit = fadeOut(tween(3000)),
                        content = ComposableLambdas.composableLambda(p1, -112673414, i0.c7_2(bits, 6)),
                        p1 = p1
                    )
                }

                // Shows the content, then dismisses it after three seconds
                LaunchedEffect(3000L) {
                    // With a constant key, the effect launches once when this group enters
                    // composition and is cancelled when it leaves, so recomposition does not
                    // restart the timer.
                    runTimer(visibleState, onDismiss)
                }
            }

            else -> DismissContent(
                visibleState,
                onDismiss,
                p1,
                updateChangedFlags(bits or 1)
            )
        }
    }
}
