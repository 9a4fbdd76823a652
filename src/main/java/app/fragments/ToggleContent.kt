/*
 * Calls one of three composables with the stored onClick and enabled, chosen by variant. The
 * secondary constructor always picks variant 1, so only the primary one can select the other two.
 */
package app.fragments

import androidx.compose.runtime.updateChangedFlags
import ledger.ui.BidVehicleCardsKt
import androidx.compose.runtime.Composer

class ToggleContent(
    @JvmField val enabled: Boolean,
    @JvmField val onClick: () -> Unit,
    @JvmField val flags: Int,
    @JvmField val variant: Int
) : Function2<Composer, Int, Unit> {
    constructor(onClick: () -> Unit, enabled: Boolean, flags: Int) : this(enabled, onClick, flags, 1)

    override fun invoke(composer: Composer, changed: Int) {
        // The lowest bit is forced on before updateChangedFlags: stored flags 6 become 7.
        val updatedFlags = updateChangedFlags(flags or 1)
        when (variant) {
            0 -> al.g_2.J(updatedFlags, composer, onClick, enabled)
            1 -> BidVehicleCardsKt.renderContent(updatedFlags, composer, onClick, enabled)
            else -> com.facebook.imagepipeline.nativecode.b_2.W0(updatedFlags, composer, onClick, enabled)
        }
    }
}
