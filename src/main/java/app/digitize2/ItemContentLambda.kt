/*
 * Provides the content lambdas for an expandable list item, picked by index. Index 0 is handled in
 * invoke itself and draws a circular card whose content is a VisibilityLambda bound to expanded.
 * Indices 1 and 2 and any other value go through renderItem, which shows one of three shared
 * content singletons inside an animated-visibility block driven by expanded.
 */
package app.digitize2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.common.ToastUtils
import app.compose.ComposableLambdas
import app.items.ItemSingletons
import app.dispatch3.ItemScope
import app.ledger.reports.ReportsSectionSingletons
import app.ledger.reports.ReportsSingletons
import app.ui4.DimensionResources
import app.shapes.ButtonShapeDefaults
import app.ui.ButtonCore
import app.visibility.VisibilityLambda
import com.intuit.sdp.R

class ItemContentLambda(
    val expanded: Boolean,
    val index: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    fun renderItem(item: ItemScope, composer: Composer, changed: Int) {
        when (index) {
            1 -> {
                // With changed 16 the mask 0x51 gives 16, so if the composer is also skipping, the
                // group is skipped and the previous output is kept; with changed 17 the mask gives
                // 17 and the content is emitted again.
                if ((changed and 0x51) == 16) {
                    val p = composer.skipping
                    if (p) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // expanded decides the visibility; across the three branches only the content
                // argument differs.
                ToastUtils.animatedVisibility(expanded, null, null, null, null, ItemSingletons.content, composer, 196608, 30)
            }

            2 -> {
                if ((changed and 0x51) == 16) {
                    val p = composer.skipping
                    if (p) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                ToastUtils.animatedVisibility(expanded, null, null, null, null, ReportsSingletons.content, composer, 196608, 30)
            }

            else -> {
                if ((changed and 0x51) == 16) {
                    val p = composer.skipping
                    if (p) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // This branch is reached for every index other than 1 and 2, but invoke never
                // routes index 0 here.
                ToastUtils.animatedVisibility(expanded, null, null, null, null, ReportsSectionSingletons.content, composer, 196608, 30)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (index) {
            0 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // The modifier is built from the 24sdp dimension resource and then combined with
                // the 40sdp dimension for the circular card below.
                val phalow = androidx.compose.foundation.layout.a_2.u(Modifier, 0.0f, DimensionResources.dimension(
                    R.dimen._24sdp,
                    composer
                ), 0.0f, 0.0f, 13)
                ButtonCore.card(
                    androidx.compose.foundation.layout.d_2.k(phalow, DimensionResources.dimension(R.dimen._40sdp, composer)),
                    ButtonShapeDefaults.circle,
                    0L,
                    null,
                    2,
                    ComposableLambdas.composableLambda(
                        composer, -1022694503, VisibilityLambda(expanded, 2)),
                    composer,
                    1769472,
                    28)
                return Unit
            }

            1 -> {
                renderItem(p1 as ItemScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }

            2 -> {
                renderItem(p1 as ItemScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }

            else -> {
                renderItem(p1 as ItemScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
        }
    }
}
