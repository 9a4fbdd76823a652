/*
 * Supplies small composables chosen by an integer kind: either an animated-visibility block or a
 * vertical spacer. The companion holds one shared instance for each kind from 0 to 7.
 */
package app.cashbook.sheets

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.intuit.sdp.R

/** Animated-visibility content or a spacer item, chosen by [kind]. */
class SheetItemComposable(private val kind: Int) {

    @Composable
    fun animatedContent(scope: AnimatedVisibilityScope) {
        // Kinds 2 and 5 use the first and second handler. Every other kind falls back to the
        // third, and visibility is always passed as true.
        when (kind) {
        2 -> AnimationComposables.animatedVisibility(true, ValueSelectors.firstBooleanHandler)
        5 -> AnimationComposables.animatedVisibility(true, ValueSelectors.secondBooleanHandler)
        else -> AnimationComposables.animatedVisibility(true, ValueSelectors.thirdBooleanHandler)
        }
    }

    @Composable
    fun spacerItem(scope: LazyItemScope) {
        // Only kinds 0 and 3 get the 32sdp spacer; every other kind gets 100sdp.
        if (kind == 0 || kind == 3) {
            Spacer(Modifier.height(dimensionResource(R.dimen._32sdp)))
        } else {
            Spacer(Modifier.height(dimensionResource(R.dimen._100sdp)))
        }
    }

    /**
     * spacer32 and spacer32Alt behave the same, as do the three 100sdp spacers.
     */
    companion object {
        val spacer32 = SheetItemComposable(0)
        val spacer100 = SheetItemComposable(1)
        val animatedVisibleA = SheetItemComposable(2)
        val spacer32Alt = SheetItemComposable(3)
        val spacer100Alt = SheetItemComposable(4)
        val animatedVisibleB = SheetItemComposable(5)
        val animatedVisibleC = SheetItemComposable(6)
        val spacer100Other = SheetItemComposable(7)
    }
}
