/*
 * Composes one of two icon contents by type. Type 0 passes Modifier, the plus drawable and the
 * white color resource to b_2.u, and any other type calls b_2.E0.
 */
package sytaren

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.common.R
import com.brisaza.core.R as CoreR
import kotlin.jvm.internal.l_2

class IconContent(
    val type: Int,
) : Function2<Composer, Int, Unit> {

    @Composable
    fun renderContent() {
        when (type) {
            0 -> {
               b_2.u(
                       Modifier,
                       R.drawable.ic_plus,
                        "",
                   androidx.compose.ui.res.colorResource(CoreR.color.white),
               )
            }

            else -> {
               b_2.E0()
            }
        }

    }
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        ((@Composable { renderContent() }) as (Composer, Int) -> Unit)(p1, 0)
    }
    /**
     * Shared instances for the two types, so callers can reuse them instead of building new ones.
     */
    companion object {
        @JvmField val plusIcon = IconContent(0)

       @JvmField val blankIcon = IconContent(1)
    }
}
