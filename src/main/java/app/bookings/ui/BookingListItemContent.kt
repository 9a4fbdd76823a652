/*
 * Draws one row of a lazy list, where `kind` decides how `items[index]` is cast and shown. Kind 0
 * draws a digitized ledger transaction for a `TripDetailFragment`. Kind 1 draws a vehicle through
 * the reassignment bottom sheet. Any other kind draws a tyres row. `owner` is either a fragment or
 * a callback, depending on which constructor built the object.
 */
package app.bookings.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import com.brisaza.bookings.view.TripDetailFragment
import com.brisaza.bookings.view.bottomsheet.BookingReAssignmentBottomSheet
import com.brisaza.common.model.Vehicle
import com.brisaza.ledgercommon.model.DigitizedTripLedgerDto
import com.brisaza.tyres.model.TyresDataItems
import app.di2.ComposeCoroutineUtils
import app.evsavan.DateUtils
import app.evsavan.getLedgerIconRes

class BookingListItemContent private constructor(
    val items: List<Any?>,
    val owner: Any,
    val flag: Boolean,
    val kind: Int,
) {

    /**
     * Here the caller supplies the kind directly. Kinds other than 0 and 1 cast `owner` to a
     * function, so this constructor fits only kinds 0 and 1.
     */
    constructor(items: List<Any?>, fragment: Fragment, flag: Boolean, kind: Int) : this(
        items,
        fragment as Any,
        flag,
        kind,
    )

    /**
     * Fixes the kind at 2 and stores the callback as `owner`.
     */
    constructor(items: List<Any?>, flag: Boolean, callback: () -> Unit) : this(
        items,
        callback,
        flag,
        2,
    )

    @Composable
    fun LazyItemScope.renderItem(index: Int) {
        when (kind) {
            0 -> {
                // `index` must be within `items`, and the element must match the kind's type, or
                // the cast throws.
                val digitizedLedger = items[index] as DigitizedTripLedgerDto
                val accountType = digitizedLedger.accountType
                val viewModel = (owner as TripDetailFragment).getLedgerCommonViewModel()
                val ledgerName = digitizedLedger.ledgerName
                // The title uses the translated ledger name, while the icon is chosen from the
                // untranslated name. The bottom-left text is always empty, and the amount is
                // converted with `toInt`.
                LedgerTransactionItem(
                    accountType = accountType,
                    title = viewModel.translator.translate(ledgerName),
                    bottomLeftText = "",
                    bottomRightText = DateUtils.formatDateText(digitizedLedger.transactionDate, flag),
                    transactionAmount = digitizedLedger.amount.toInt(),
                    hasRemarks = digitizedLedger.hasAttachments,
                    hasNotes = digitizedLedger.hasNote,
                    impsIsSuccess = getLedgerIconRes(digitizedLedger.ledgerName),
                    canDismiss = NoOpAction.THIRD,
                )
            }

            1 -> {
                val vehicle = items[index] as Vehicle
                BookingReAssignmentBottomSheet.renderVehicleItem(
                    owner as BookingReAssignmentBottomSheet,
                    vehicle,
                    flag,
                )
            }

            else -> {
                ComposeCoroutineUtils.TyresItemRow(flag, items[index] as TyresDataItems, owner as () -> Unit)
            }
        }
    }
}
