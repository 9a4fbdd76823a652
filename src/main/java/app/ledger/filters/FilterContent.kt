/*
 * Composable content for the trip filters screen, chosen by index. Index 0 draws the filters
 * content from the fragment's two view models. Any other index wraps a Material surface around a
 * FilterContent with index 0, so both paths end up drawing the same filters.
 */
package app.ledger.filters

import com.brisaza.ledgercommon.createtransaction.view.trip.filter.TripFiltersFragment
import androidx.compose.runtime.Composer
import composeui.BaseModifier
import material.MaterialSurfaces
import sharedruntime.ComposableLambdas
import uisupport.UiHelpers

class FilterContent(
    val fragment: TripFiltersFragment,
    val index: Int,
) : (Composer, Int) -> Unit {
    fun render(composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                // The group is skipped only when the change bits masked with 0xB equal 0x2 and the
                // composer allows skipping. For example, changed 0x2 skips, while 0x3 masks to 0x3
                // and draws again.
                if ((changed and 0xB) == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                UiHelpers.TripFiltersContent(
                    fragment.ledgerCommonViewModelLazy.value.value,
                    fragment.createTransactionViewModelLazy().value,
                    composer,
                    0x48,
                )
            }

            else -> {
                if ((changed and 0xB) == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The surface's content is this same class with index 0, so the skip check above
                // runs again inside the surface.
                MaterialSurfaces.surface(
                    androidx.compose.animation.a_2.a(BaseModifier.empty),
                    null,
                    0L,
                    0L,
                    null,
                    0f,
                    ComposableLambdas.composableLambda(composer, 253578635, FilterContent(fragment, 0)),
                    composer,
                    0x180000,
                    0x3E,
                )
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
