/*
 * Adapts an animated-visibility content slot to renderLedgerTour. When invoked, it passes the two
 * stored boolean states and the composer along and ignores the scope and changed flags. Both kind
 * branches make the same call.
 */
package app.bookings.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import ledger.ui.ComposeVehicleScreens

class AnimatedVisibilityLambda(
    val firstState: MutableState<Boolean>,
    val secondState: MutableState<Boolean>,
    val kind: Int,
) : Lambda<Unit>(3), Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> ComposeVehicleScreens.renderLedgerTour(firstState, secondState, composer, 0x36)
            else -> ComposeVehicleScreens.renderLedgerTour(firstState, secondState, composer, 0x36)
        }
    }
}
