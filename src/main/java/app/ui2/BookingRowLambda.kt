/*
 * Replays a booking row call with the values captured at construction, and variant picks which of
 * two ToastUtils renderers runs. invoke only delegates to renderRow. Both branches get identical
 * arguments and identical flag handling, so variant is the only thing that differs between them.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import ca.ToastUtils
import com.brisaza.core.enums.BookingStatus

class BookingRowLambda(
    val showBadge: Boolean,
    val title: String,
    val subtitle: String,
    val stateEvent: String,
    val stateInfo: String,
    val isExpired: Int,
    val price: Double,
    val route: String,
    val priceTag: String,
    val showAction: Int,
    val showDivider: String,
    val actionTag: BookingStatus,
    val onClick: Function0<Unit>,
    val changedFlags: Int,
    val defaultFlags: Int,
    val extraFlags: Int,
    val variant: Int
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        renderRow(composer, changed)
    }

    fun renderRow(composer: Composer?, changed: Int) {
        // Any nonzero variant, for example 1 or -1, selects SecondaryBookingRow; only 0 selects
        // BookingRow.
        if (variant != 0) {
            // Setting bit 0 of changedFlags before updateChangedFlags forces the call instead of
            // letting it skip; extraFlags is passed as stored and changed is ignored.
            ToastUtils.SecondaryBookingRow(
                showBadge, title, subtitle, stateEvent, stateInfo,
                isExpired, price, route, priceTag, showAction,
                showDivider, actionTag, onClick, composer,
                updateChangedFlags(changedFlags or 1), updateChangedFlags(defaultFlags), extraFlags
            )
        } else {
            ToastUtils.BookingRow(
                showBadge, title, subtitle, stateEvent, stateInfo,
                isExpired, price, route, priceTag, showAction,
                showDivider, actionTag, onClick, composer,
                updateChangedFlags(changedFlags or 1), updateChangedFlags(defaultFlags), extraFlags
            )
        }
    }
}
