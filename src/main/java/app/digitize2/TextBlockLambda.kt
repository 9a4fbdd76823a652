/*
 * Recomposes one of three text-and-click composables with the captured text and onClick, chosen by
 * index. Index 0 calls LedgerScreensHelpers.profileImageOrInitials, 1 calls the b_2.F function,
 * and any other value calls LedgerScreens.actionRow.
 */
package app.digitize2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ledger.ui.LedgerScreens
import app.screens.LedgerScreensHelpers

class TextBlockLambda(
    val text: String,
    val onClick: () -> Unit,
    val changedFlags: Int,
    val index: Int,
) : Function2<Any?, Any?, Any?> {

    fun renderText(composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                // Bit 0 of changedFlags is set before updateChangedFlags, so 2 becomes 3; each
                // branch does this the same way, and only the called composable differs.
                var i = updateChangedFlags(changedFlags or 1)
                LedgerScreensHelpers.profileImageOrInitials(text, onClick, composer, i)
            }

            1 -> {
                var i = updateChangedFlags(changedFlags or 1)
                com.facebook.imagepipeline.nativecode.b_2.F(text, onClick, composer, i)
            }

            else -> {
                var i = updateChangedFlags(changedFlags or 1)
                LedgerScreens.actionRow(text, onClick, composer, i)
            }
        }
    }

    /**
     * Every branch casts p1 to Composer and p2 to Number, so other argument types throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            0 -> {
                renderText(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            1 -> {
                renderText(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            else -> {
                renderText(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
