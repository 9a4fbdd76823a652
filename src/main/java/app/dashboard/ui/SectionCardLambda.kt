/*
 * Forwards its captured arguments and the given composer to PagerIndicator.
 */
package app.dashboard.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import ledger.ui.BidVehicleCardsKt
import kotlin.jvm.internal.Lambda

// Restarts the composable with the captured arguments on recomposition.
class SectionCardLambda(private val titleRes: Int, private val backgroundModifier: IndexedItem, private val contentModifier: Modifier, private val weight: Float, private val enabled: Boolean, private val flags: Int, private val mask: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is not used. The captured flags get their low bit set before
        // updateChangedFlags adjusts them.
        BidVehicleCardsKt.PagerIndicator(titleRes, backgroundModifier, contentModifier, weight, enabled, composer, updateChangedFlags(flags or 1), mask)
    }
}
