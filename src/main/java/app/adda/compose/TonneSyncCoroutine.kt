/*
 * Rounds tonneValue's Number to the nearest Int, so 12.6 becomes 13, then suspends in
 * tonneController.animateScrollTo with that value.
 */
package app.adda.compose

import kotlin.math.roundToInt
import androidx.compose.runtime.MutableState

class TonneSyncCoroutine(
    private val tonneController: v.r2_2,
    private val tonneValue: MutableState<Any?>
) {
    suspend fun run() {
        val tonnageKg = (tonneValue.value as Number).toFloat().roundToInt()
        tonneController.animateScrollTo(tonnageKg)
    }
}
