/*
 * Builds the outer sheet around the mode 0 PreferenceSheetLambda. Variant 0 passes that lambda as
 * the content of p5_2.b. Any other variant draws a full-width container through p1_2.k, clipped
 * with e0.h_2.b(25) and coloured from the theme's Colors. Its content is a new SheetScaffoldLambda
 * with variant 0, so a non-zero variant wraps the variant 0 output, and both pass the same five
 * values down unchanged. invoke routes every variant to content.
 */
package app.config

import android.content.Context
import app.ui.p1_2
import app.ui.p5_2
import androidx.compose.material.Colors
import app.ui.w0_2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import n0.r_2
import rn.d0_2
import androidx.compose.ui.Modifier

class SheetScaffoldLambda(
    @JvmField val state: MutableState<Any?>,
    @JvmField val items: List<*>,
    @JvmField val context: Context,
    @JvmField val onAction: Function1<*, *>,
    @JvmField val modifier: Modifier,
    @JvmField val variant: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    fun content(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // When the 0xb bits equal 2, composition is skipped only if H is true. For
                // example, changed = 2 may skip, while changed = 3 gives 3 and always composes.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                p5_2.b(
                    null, null, null, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                    d0_2.t(composer, 1884161281, PreferenceSheetLambda(state, items, context, onAction, modifier, 0)),
                    composer, 0, 12582912, 131071
                )
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                val colorsLocal = w0_2.a
                // The container colour comes from d() on the Colors read through w0_2.a, the same
                // source the mode 0 text field uses for its text colour.
                val containerColor = ((composer as r_2).m(colorsLocal) as Colors).d()
                p1_2.k(
                    androidx.compose.ui.draw.a_2.b(
                        androidx.compose.foundation.layout.d_2.e(z0.n_2.b, 1.0f),
                        e0.h_2.b(25)
                    ),
                    null, containerColor, 0L, null, 0.0f,
                    d0_2.t(composer, -1575385917, SheetScaffoldLambda(state, items, context, onAction, modifier, 0)),
                    composer, 1572864, 58
                )
            }
        }
    }

    override fun invoke(
        p1: Any?,
        p2: Any?
    ) {
        when (variant) {
            0 -> content(p1 as Composer, (p2 as Number).toInt())
            else -> content(p1 as Composer, (p2 as Number).toInt())
        }
    }
}
