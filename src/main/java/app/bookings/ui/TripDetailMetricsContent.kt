/*
 * Wraps a call to the fragment's total-cards renderer as a (Composer, Int) function, using the
 * amounts, flag, actions and flags captured at construction.
 */
package app.bookings.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.brisaza.bookings.view.TripDetailFragment

class TripDetailMetricsContent(private val fragment: TripDetailFragment,private val firstAmount: Double,private val secondAmount: Double,private val showDetails: Boolean,private val leftAction: () -> Unit,private val rightAction: () -> Unit,private val changedFlags: Int): Function2<Composer, Int, Unit>{
    override fun invoke(composer: Composer, changed: Int) {
    // The changed argument passed to invoke is ignored. The flags come from the stored value with
    // the lowest bit set, which Compose reads as a forced recomposition.
    fragment.renderTotalCards(firstAmount, secondAmount , showDetails , leftAction , rightAction , composer, updateChangedFlags(changedFlags or 1))
}
}
