/*
 * Composable content for the daily rates screen, with two behaviours picked by kind. Kind 0
 * renders b_2.I from the fragment's view model and expanded flag. Kind 1 renders a bottom sheet
 * whose content is a kind-0 instance.
 */
package app.dashboard2

import androidx.compose.runtime.Composer
import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.trucker.dashboard.dailyrates.DailyRatesFragment
import app.sheets.SheetContent
import kotlin.jvm.functions.Function2
import rn.d0_2

class DailyRatesContentLambda private constructor(
    val fragment: DailyRatesFragment,
    val expanded: Boolean,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The two public constructors differ only in argument order, and putting the fragment first
     * selects kind 0.
     */
    constructor(fragment: DailyRatesFragment, expanded: Boolean) : this(
        fragment,
        expanded,
        0
    )

    /**
     * Putting expanded first selects kind 1.
     */
    constructor(expanded: Boolean, fragment: DailyRatesFragment) : this(
        fragment,
        expanded,
        1
    )

    fun renderContent(
        composer: Composer,
        changed: Int,
    ) {
        // Skip this group when nothing changed and the composer allows skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            0 -> {
                b_2.I(
                    fragment.viewModel,
                    expanded,
                    composer,
                    8
                )
            }

            else -> {
                // A fresh kind-0 lambda with the same fragment and flag becomes the sheet's
                // content, so the sheet nests the kind-0 branch.
                SheetContent.BottomSheet(
                    false,
                    expanded,
                    d0_2.t(composer, 1362463503, DailyRatesContentLambda(fragment, expanded)),
                    composer,
                    384,
                    1
                )
            }
        }
    }

    override fun invoke(
        composer: Composer,
        changed: Int
    ) = renderContent(
        composer,
        changed
    )
}
