/*
 * Composes the trip detail for TripDetailFragment, either directly or inside SheetContent, and the
 * sheet's content is itself a kind 0 instance of this class.
 */
package app.bookings.ui

import androidx.compose.runtime.Composer
import com.brisaza.bookings.view.TripDetailFragment
import app.compose.ComposableLambdas
import app.sheets.SheetContent

// Kind 0 draws the trip detail itself; kind 1 wraps it in the sheet content.
class TripDetailContent private constructor(
    val kind: Int,
    val target: TripDetailFragment,
    val shouldRefresh: Boolean,
) : (Composer, Int) -> Unit {

    /**
     * The two constructors differ only in argument order: target first gives kind 0, and
     * shouldRefresh first gives kind 1.
     */
    constructor(target: TripDetailFragment, shouldRefresh: Boolean) : this(0, target, shouldRefresh)

    constructor(shouldRefresh: Boolean, target: TripDetailFragment) : this(1, target, shouldRefresh)

        fun drawTripDetail(composer: Composer, changed: Int) {
            if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            // A non-zero kind renders the sheet and returns. The inner lambda is built with the
            // target-first constructor, so it draws the detail directly and never nests another
            // sheet.
            if (this.kind != 0) {
                SheetContent.render(
                    false,
                    this.shouldRefresh,
                    ComposableLambdas.composableLambda(composer, 703816576, TripDetailContent(target, shouldRefresh)),
                    composer,
                    384,
                    1
                )
                return
            }
            TripDetailFragment.showTripDetail(target, shouldRefresh, composer, 64)
        }

        override fun invoke(composer: Composer, changed: Int) {
            drawTripDetail(composer, changed)
        }
    }
