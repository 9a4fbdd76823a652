/*
 * Draws one row of a lazy list of journal entries by turning a JournalEntriesResponse into the
 * arguments of SettlementCategoriesFragment.renderEntry. A null response draws nothing. The
 * fragment supplies both the screen data used to decide whether the entry is linked and the view
 * model that maps the ledger name. amountMap is handed unchanged to every row.
 */
package app.ledger.ui6

import app.evsavan.DateUtils
import com.brisaza.common.R
import com.brisaza.ledger.model.JournalEntriesResponse
import com.brisaza.ledger.settlement.view.SettlementCategoriesFragment
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.foundation.lazy.LazyItemScope

class JournalEntryItemRenderer(private val fragment: SettlementCategoriesFragment, private val amountMap: SnapshotStateList<*>) :
    Lambda<Unit>(5), Function5<LazyItemScope, Int, JournalEntriesResponse?, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, position: Int, response: JournalEntriesResponse?, composer: Composer, changed: Int) {
        if (response != null) {
            val screenData = fragment.screenData
            // An entry is linked when the screen data already holds its transaction
            val linked = screenData?.linkedTransactionsDto?.any {
                it.transactionIdentifier == response.transactionIdentifier
            } ?: false
            val transactionIdentifier = response.transactionIdentifier
            val dashboardViewModel = fragment.viewModel
            val ledgerName = response.ledgerName
            SettlementCategoriesFragment.renderEntry(
                fragment,
                transactionIdentifier,
                dashboardViewModel.ledgerName(ledgerName),
                DateUtils.formatDateText(response.transactionDate, false),
                "",
                response.amount.toInt(),
                response.hasAttachments,
                response.hasNote,
                amountMap,
                if (response.accountType != "EXPENSE" && response.accountType != "LIABILITY") R.color.green_color else R.color.red,
                linked,
                composer,
                12585984,
                8
            )
        }
    }
}
