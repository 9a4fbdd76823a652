/*
 * Renders one journal entry as a lazy-list row. A null item draws nothing. Otherwise the entry
 * becomes a HistoryListingItem that is passed with the composer to b_2.H0. The companion's single
 * instance is built with arity 4.
 */
package app.ledger.ui6

import com.brisaza.base.DateTimeUtils
import com.brisaza.ledger.model.JournalEntriesResponse
import com.brisaza.ledgercommon.model.HistoryListingItem
import app.evsavan.getLedgerIconRes
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope

class HistoryItemMapper(arity: Int) : Lambda<Unit>(arity), (LazyItemScope, JournalEntriesResponse?, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        item: JournalEntriesResponse?,
        composer: Composer,
        changed: Int
    ) {
        if (item != null) {
            // The icon and the title both fall back to "-" when ledgerName is null, so such rows
            // get whatever getLedgerIconRes returns for "-".
            val icon = getLedgerIconRes(item.ledgerName ?: "-")
            val orderName = item.ledgerName ?: "-"
            // The "MMM d" pattern with Locale.US gives English month names and no leading zero on
            // the day, for example "Jan 5", whatever the device locale.
            val date = org.jsoup.parser.b_2.r(
                DateTimeUtils.convertToEpoochTime(item.transactionDate),
                SimpleDateFormat("MMM d", Locale.US),
                "format(...)"
            )
            // If amount is fractional, toInt truncates it toward zero, so 12.9 shows as 12.
            com.facebook.imagepipeline.nativecode.b_2.H0(
                HistoryListingItem(
                    icon,
                    orderName,
                    date,
                    item.hasAttachments,
                    item.hasNote,
                    item.amount.toInt()
                ),
                composer,
                0
            )
        }
    }

    companion object {
        @JvmField
        val instance = HistoryItemMapper(4)
    }
}
