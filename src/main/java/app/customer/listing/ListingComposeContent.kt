/*
 * Builds the listing screen as three nested composable layers, selected by mode. The public
 * constructor creates mode 2, which wraps mode 1 inside a scaffold surface. Mode 1 wraps mode 0
 * inside a content card that animates size changes. Mode 0 renders the fragment's listing content,
 * and each layer passes the fragment and the enabled flag down unchanged.
 */
package app.customer.listing

import androidx.compose.animation.animateContentSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.brisaza.customer.ui.view.main_screen.CustomerAndDemandAddaListingFragment
import components.ComposerUtils
import lambdas.ComposableLambdas
import scaffold.ScaffoldUtils

class ListingComposeContent(
    private val fragment: CustomerAndDemandAddaListingFragment,
    private val enabled: Boolean,
    private val mode: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Starts the chain at the outermost layer, mode 2.
     */
    constructor(enabled: Boolean, fragment: CustomerAndDemandAddaListingFragment) : this(fragment, enabled, 2)

    fun renderContent(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // All three layers use the same skip check: when the masked changed bits equal 2
                // and the composer may skip, the layer emits nothing new.
                if ((changed and 0b1011) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                CustomerAndDemandAddaListingFragment.ListingContent(fragment, enabled, composer, 0b0100_0000)
            }
            1 -> {
                if ((changed and 0b1011) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Creates the inner layer as a new instance, so the fragment and enabled values
                // reach mode 0 through its constructor.
                val contentLambda = ListingComposeContent(fragment, enabled, 0)

                // Because the card has animateContentSize, changes in the listing's height animate
                // instead of jumping.
                ComposerUtils.ContentCard(
                    Modifier.animateContentSize(),
                    null,
                    0L,
                    0L,
                    null,
                    0.0f,
                    ComposableLambdas.lambdaOf(composer, 2136369750, contentLambda),
                    composer,
                    1572864,
                    62
                )
            }
            else -> {
                if ((changed and 0b1011) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val isEnabled = enabled
                // The enabled flag is passed both to the surface and to the nested mode 1 layer.
                ScaffoldUtils.ScaffoldSurface(
                    false,
                    isEnabled,
                    ComposableLambdas.lambdaOf(composer, 1888460306, ListingComposeContent(fragment, isEnabled, 1)),
                    composer,
                    384,
                    1
                )
            }
        }
    }

    /**
     * Compose calls this entry point for every layer, and it dispatches on the stored mode.
     */
    override fun invoke(p1: Composer, p2: Int) {
        renderContent(p1, p2)
    }
}
