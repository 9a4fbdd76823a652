/*
 * Composable content callback that picks a renderer by variant: 0 calls
 * LedgerScreens.threeRowLayout, and any other value calls b_2.g1, each with the held modifier and
 * the composer.
 */
package app.ledger.prompt

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import app.ledger.ui.LedgerScreens

class ComposeContentLambda(
    private val modifier: Modifier,
    private val flags: Int,
    private val changed: Int,
    private val variant: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        when (variant) {
            // Only one mask has its lowest bit set before updateChangedFlags: flags in this branch
            // and changed in the other. For example, flags 6 becomes 7.
            0 -> LedgerScreens.threeRowLayout(updateChangedFlags(flags or 1), changed, p1, modifier)
            else -> com.facebook.imagepipeline.nativecode.b_2.g1(flags, updateChangedFlags(changed or 1), p1, modifier)
        }
    }
}
