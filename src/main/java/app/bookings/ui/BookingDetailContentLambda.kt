/*
 * Builds the two composable bodies of the booking detail screen from one view model, coroutine
 * scope and state. Mode 0 draws the posted bid details, and mode 1 draws the selected bid's
 * shipment locations. Both modes wire user actions to a LaunchLambda, which starts a coroutine in
 * the shared scope.
 */
package app.bookings.ui

import androidx.compose.runtime.Composer
import app.utils.ToastUtils
import com.brisaza.bookings.view.BookingDetailFragment
import com.brisaza.bookings.viewmodel.BookingsViewModel
import com.brisaza.core.model.PostedBid
import app.ui.n4_2
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

class BookingDetailContentLambda private constructor(
    val mode: Int, val fragment: BookingDetailFragment,
    val model: BookingsViewModel, val scope: CoroutineScope, val state: n4_2
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The two public constructors take the same types in a different order, and that order alone
     * picks mode 0 or 1.
     */
    constructor(fragment: BookingDetailFragment, model: BookingsViewModel, scope: CoroutineScope, state: n4_2) : this(0, fragment, model, scope, state)

    constructor(model: BookingsViewModel, scope: CoroutineScope, state: n4_2, fragment: BookingDetailFragment) : this(1, fragment, model, scope, state)

    override fun invoke(p1: Composer, p2: Int) {
        render(p1, p2)
    }

    fun render(p1: Composer, p2: Int) {
        when (mode) {
            0 -> BookingDetailFragment.renderBookingDetail(
                fragment,
                model.pendingFlag,
                model.postedBid,
                LaunchLambda(0, state, scope),
                p1,
                (PostedBid.`$stable` shl 3) or 0x1000
            )
            else -> {
                // The bid is read once into a local so that the null check covers the value
                // actually used. When there is no selected bid, nothing is drawn.
                val selectedBid = model.selectedBid
                if (selectedBid != null) {
                    ToastUtils.renderShipmentLocations(
                        selectedBid.shipmentLocations,
                        LaunchLambda(2, state, scope),
                        BookingDetailResultObserver(fragment, 1),
                        p1,
                        8
                    )
                }
            }
        }
    }
}
