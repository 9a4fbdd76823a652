// Stands for androidx.compose.animation.core.EasingKt (shrunk u.c0_2): b is FastOutSlowInEasing, whose
// a is Easing.transform.
package u

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

object c0_2 {
    class Curve(private val easing: Easing) {
        fun a(fraction: Float): Float = easing.transform(fraction)
    }

    @JvmField
    val b = Curve(FastOutSlowInEasing)
}
