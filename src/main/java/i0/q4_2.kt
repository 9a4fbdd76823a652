/*
 * Captures twenty text-field arguments, three flag words and the index l, then replays them into
 * one of two composables. invoke casts its arguments and forwards to a, and a picks the target by
 * l. Both targets receive the captured values in the same positions, so a change to either
 * signature needs the matching change here.
 */
package i0
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.material.TextFieldColors
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/**
 * Restart lambda that calls [w4_2.a] when [l] is 0 and [x7_2.a] otherwise, with the captured arguments.
 */
class q4_2(
    @JvmField val m: h2.a0_2?,
    @JvmField val n: gn.c_2?,
    @JvmField val o: Modifier?,
    @JvmField val p: Boolean,
    @JvmField val q: Boolean,
    @JvmField val r: TextStyle?,
    @JvmField val s: gn.e_2?,
    @JvmField val t: gn.e_2?,
    @JvmField val u: gn.e_2?,
    @JvmField val v: gn.e_2?,
    @JvmField val w: Boolean,
    @JvmField val x: VisualTransformation?,
    @JvmField val y: f0.o1_2?,
    @JvmField val z: f0.n1_2?,
    @JvmField val A: Boolean,
    @JvmField val B: Int,
    @JvmField val C: Int,
    @JvmField val D: MutableInteractionSource?,
    @JvmField val E: Shape?,
    @JvmField val F: TextFieldColors?,
    @JvmField val G: Int,
    @JvmField val H: Int,
    @JvmField val I: Int,
    @JvmField val l: Int,
) : kotlin.jvm.internal.Lambda<Any?>(2),
    gn.e_2 {

    fun a(composer: Composer, changed: Int) {
        val secondFlags = H
        val firstFlags = G
        when (l) {
            0 -> {
                w4_2.a(
                    m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F, composer,
                    updateChangedFlags(firstFlags or 1), updateChangedFlags(secondFlags), I,
                )
                return
            }
            else -> {
                // Any l other than 0, negatives included, reaches x7_2.a with an argument list
                // identical to the one in the first branch.
                x7_2.a(
                    m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F, composer,
                    updateChangedFlags(firstFlags or 1), updateChangedFlags(secondFlags), I,
                )
                return
            }
        }
    }

    /**
     * Both branches call a() with the same arguments. o1 must be a Composer and o2 a Number.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val unit = Unit
        when (l) {
            0 -> {
                a(o1 as Composer, (o2 as Number).toInt())
                return unit
            }
            else -> {
                a(o1 as Composer, (o2 as Number).toInt())
                return unit
            }
        }
    }
}
