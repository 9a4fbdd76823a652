/*
 * Six preset instances fix a mode that two composable extensions branch on each time they compose;
 * each extension can only be called inside its receiver scope, so a caller needs an
 * AnimatedVisibilityScope or a LazyItemScope.
 */
package app.ledger.reports

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.facebook.imagepipeline.nativecode.b_2
import com.intuit.sdp.R.dimen
import ledgerui.PreviousTransactionsEmptyState

/**
 * SpacerContentItem draws content for an AnimatedVisibilityScope (modes 0 and 3) or a
 * spacer of 32 or 100 sdp height for a lazy list item (modes 1, 2, 4 and 5).
 */
class SpacerContentItem(val mode: Int) {

    /**
     * Each ALT preset gives the same output as its base preset: mode 4 shares mode 1's branch, and
     * mode 5 falls to the else branch just like mode 2.
     */
    companion object {
        val ANIMATED_ITEM: SpacerContentItem = SpacerContentItem(0)
        val SPACER_32: SpacerContentItem = SpacerContentItem(1)
        val SPACER_100: SpacerContentItem = SpacerContentItem(2)
        val ANIMATED_ITEM_ALT: SpacerContentItem = SpacerContentItem(3)
        val SPACER_32_ALT: SpacerContentItem = SpacerContentItem(4)
        val SPACER_100_ALT: SpacerContentItem = SpacerContentItem(5)
    }


    @Composable
    fun AnimatedVisibilityScope.drawAnimatedItem() {
        // Only mode 0 calls b_2.W; mode 3 and any other mode, including the spacer modes, draw
        // PreviousTransactionsEmptyState.
        when (mode) {
            0 -> b_2.W()
            else -> PreviousTransactionsEmptyState()
        }
    }

    @Composable
    fun LazyItemScope.drawSpacerItem() {
        // Modes 0 and 3 have no branch here, so they fall to the else branch and get the 100 sdp
        // spacer.
        when (mode) {
            1 -> Spacer(Modifier.height(dimensionResource(dimen._32sdp)))
            2 -> Spacer(Modifier.height(dimensionResource(dimen._100sdp)))
            4 -> Spacer(Modifier.height(dimensionResource(dimen._32sdp)))
            else -> Spacer(Modifier.height(dimensionResource(dimen._100sdp)))
        }
    }
}
