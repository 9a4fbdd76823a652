package app.bookings.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A lazy-list item of [BookingDetailsSheet], by kind: 2 the booking's rates
 * ([BookingDetailsSheet.renderBody]), any other the trip types (cash or credit).
 */
class BookingDetailsItemLambda(private val sheet: BookingDetailsSheet, private val kind: Int) : (Any?, Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        when (kind) {
            2 -> BookingDetailsSheet.renderBody(sheet, composer as Composer, 0)
            else -> (@Composable { sheet.drawTripTypes() } as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        }
    }
}
