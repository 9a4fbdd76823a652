package app.compose.wrappers

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

/**
 * Calls the captured composable again with its arguments and updated change flags.
 */
class StatefulContentLambda(
    val layout: b2.f_2,
    val modifier: z0.q_2,
    val style: b2.h0_2,
    val content: gn.c_2,
    val width: Int,
    val enabled: Boolean,
    val height: Int,
    val rows: Int,
    val extras: Map<*, *>?,
    val colorScheme: f1.t_2?,
    val changedFlags: Int,
    val changed: Int
) : Lambda<Any?>(2), gn.e_2 {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be an Composer, or the cast throws. The lowest bit of changedFlags is set before
        // n0.t_2.n, and changed is passed on as is.
        com.facebook.imagepipeline.nativecode.b_2.b(
            layout, modifier, style, content, width, enabled,
            height, rows, extras, colorScheme,
            p1 as Composer, n0.t_2.n(changedFlags or 1), changed
        )
        return Unit
    }
}
