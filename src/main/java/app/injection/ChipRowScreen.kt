/*
 * Picks one of two chip-row composables by variant and hands both the same items, tabs, pager
 * state and selection callback.
 */
package app.injection

import androidx.compose.runtime.Composable
import com.facebook.imagepipeline.nativecode.D0
import com.facebook.imagepipeline.nativecode.h0
import com.google.accompanist.pager.PagerState

class ChipRowScreen(private val variant: Int, private val items: List<Int>, private val tabs: List<Int>, private val pagerState: PagerState, private val onSelect: (Int) -> Unit) {
    @Composable
    fun attachChipRow(): Unit {
        // Only 0 selects h0; every other value, negative included, falls through to D0.
        when (variant) {
            0 -> h0(items, tabs, pagerState, onSelect)
            else -> D0(items, tabs, pagerState, onSelect)
        }
    }
}
