/*
 * Replays renderPaymentSection with the stored booleans and flags. invoke sets the lowest bit of
 * the stored changed flags, runs them through updateChangedFlags and passes defaultFlags
 * unchanged, while the incoming changed argument is ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bookings.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import ledger.ui.ComposeVehicleScreens

class PaymentSectionLambda(
    val changedFlags: Int,
    val defaultFlags: Int,
    val primary: Boolean,
    val secondary: Boolean,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val flags = updateChangedFlags(changedFlags or 1)
        ComposeVehicleScreens.renderPaymentSection(primary, secondary, composer, flags, defaultFlags)
    }
}
