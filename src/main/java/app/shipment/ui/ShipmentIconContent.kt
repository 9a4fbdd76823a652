/*
 * Composable content for two icons, chosen by kind. Kind 0 draws the plus drawable tinted white.
 * Any other kind draws the shipments drawable, sized from an sdp dimension and tinted with the
 * primary colour through a colour filter. The companion holds one instance for each kind, and its
 * alias fields point at those same two objects.
 */
package app.shipment.ui

import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ShipmentIconContent(val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        renderIcon(composer, flags)
    }

    fun renderIcon(composer: Composer, flags: Int) {
        // When the masked flag bits equal 2, the caller reports no changed inputs, so a skipping
        // composer jumps to the end of the group and draws nothing.
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Every non-zero kind takes the shipments-icon branch.
        if (kind == 0) {
            com.facebook.imagepipeline.nativecode.b_2.u(
                Modifier,
                com.brisaza.common.R.drawable.ic_plus,
                "",
                kotlin.jvm.internal.l_2.m(com.brisaza.common.R.color.white, composer),
                composer,
                390,
                0
            )
        } else {
            // The size comes from the sdp resource, resolved through the composer, so it follows
            // the device's scaled dimension.
            val modifier = androidx.compose.foundation.layout.d_2.k(
                Modifier,
                y5.f_2.m(com.intuit.sdp.R.dimen._70sdp, composer)
            )
            val color = kotlin.jvm.internal.l_2.m(com.brisaza.common.R.color.colorPrimary, composer)
            // Tint filter, with a PorterDuff fallback below API 29
            com.facebook.imagepipeline.nativecode.b_2.v(
                com.brisaza.trucker.R.drawable.ic_shipments,
                modifier,
                null,
                null,
                0.0f,
                f1.l_2(
                    color,
                    5,
                    if (Build.VERSION.SDK_INT >= 29) f1.m_2.a.a(color, 5)
                    else PorterDuffColorFilter(
                        androidx.compose.ui.graphics.a_2.r(color),
                        androidx.compose.ui.graphics.a_2.t(5)
                    )
                ),
                composer,
                0,
                28
            )
        }
    }

    companion object {
        @JvmField
        val plusIcon = ShipmentIconContent(0)

        @JvmField
        val shipmentsIcon = ShipmentIconContent(1)

        /** The same instances under the names the lambda holders read: the button's plus, the plain shipments icon. */
        @JvmField
        val ICON_BUTTON = plusIcon

        @JvmField
        val ICON_PLAIN = shipmentsIcon
    }
}
