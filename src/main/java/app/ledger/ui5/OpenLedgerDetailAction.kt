package app.ledger.ui5

import android.net.Uri
import com.brisaza.ledgercommon.model.AccountEntryDtoList
import u4.u_2
import u4.n

/**
 * Opens the ledger detail of [entry] through its deep link
 */
class OpenLedgerDetailAction(
    private val navigator: u_2,
    private val entry: AccountEntryDtoList,
    private val kind: Int,
) : () -> Unit {
    override operator fun invoke() {
        val parse = Uri.parse("custom://OPEN_LEDGER_DETAIL/" + entry.transactionIdentifier + "/" + entry.accountId)
        navigator.n(parse)
    }
}
