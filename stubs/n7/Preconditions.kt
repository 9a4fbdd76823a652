// Stands for kotlin.math.roundToInt, found under R8's merged class named Preconditions in the shrunk
// package n7.
package n7

import kotlin.math.roundToInt

object Preconditions {
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()
}
