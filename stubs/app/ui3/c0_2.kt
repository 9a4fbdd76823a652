// Stand-in for androidx.compose.animation.core.EasingKt under its shrunk name: b LinearOutSlowInEasing,
// d LinearEasing.
package app.ui3

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing

object c0_2 {
    @JvmField val b: Easing = LinearOutSlowInEasing
    @JvmField val d: Easing = LinearEasing
}
