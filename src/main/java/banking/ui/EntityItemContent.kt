/*
 * Renders one lazy-list item, either a bank account or a posted bid, depending on a private kind
 * set by the public constructors. The ValueCallback constructor sets kind 0, and the
 * EntitySelectionSheet constructor sets kind 1. The target is stored as Any and cast back in
 * invoke according to kind, so each kind must be paired with its matching target type.
 */
package banking.ui

import com.brisaza.banking.model.BankAccountModel
import com.brisaza.cashbook.view.bottomsheets.EntitySelectionSheet
import com.brisaza.core.model.PostedBid
import app.ui.compose.ComposeUtils
import functions.LazyItemContent
import functions.ValueCallback
import app.dispatch3.ItemScope

class EntityItemContent private constructor(
    private val kind: Int,
    private val target: Any,
    private val enabled: Boolean
) : LazyItemContent {

    constructor(
        callback: ValueCallback<BankAccountModel>,
        enabled: Boolean
    ) : this(0, callback, enabled)

    override fun invoke(
        scope: ItemScope, item: Any?, index: Any?, key: Any?
    ) {
        when (kind) {
            0 -> {
                // A null item renders nothing, while a non-null item of another type would throw
                // on this cast.
                val bankAccount = item as BankAccountModel? ?: return
                ComposeUtils.BankAccountItem(
                    enabled, bankAccount, target as ValueCallback<BankAccountModel>
                )
            }

            else -> {
                val bid = item as PostedBid? ?: return
                val sheet = target as EntitySelectionSheet
                // A bid is shown as selected when it belongs to the currently chosen booking
                EntitySelectionSheet.PostedBidItem(
                    sheet,
                    sheet.viewModel().selectedBookingId() == bid.bookingId,
                    bid,
                    enabled,
                    sheet.viewModel().onBidSelected
                )
            }
        }
    }

    constructor(
        callback: EntitySelectionSheet,
        enabled: Boolean
    ) : this(1, callback, enabled)

}
