/*
 * Forwards the stored modifier, weight, shape, enabled flag, onClick and two booleans to ca.a_2.T,
 * using the composer from p1.
 */
package app.config

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class SheetFieldLambda(
    @JvmField val modifier: Modifier,
    @JvmField val weight: Float,
    @JvmField val shape: hd.a_2,
    @JvmField val enabled: Boolean,
    @JvmField val onClick: Function1<*, *>,
    @JvmField val selected: Boolean,
    @JvmField val checked: Boolean,
    @JvmField val flagsA: Int,
    @JvmField val flagsB: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(
        p1: Any?,
        p2: Any?
    ) {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // flagsA gets bit 1 set before the call; for example, 0x30 becomes 0x31.
        ca.a_2.T(modifier, weight, shape, enabled, onClick, selected, checked, composer, flagsA or 1, flagsB)
    }
}
