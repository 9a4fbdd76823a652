/*
 * A Boolean callback for the create-transaction screen. Mode 0 ignores the flag and sets
 * isExpanded to true. Other modes, when the flag is true, navigate to the in-app player deep link
 * with a video chosen by entry type.
 */
package app.ledger.createtransaction

import android.net.Uri
import com.brisaza.common.model.SelectedEntryType
import com.brisaza.ledgercommon.createtransaction.view.main.CreateTransactionFragment
import navigation.ComposeErrors

class YoutubeLauncher(val fragment: CreateTransactionFragment, val mode: Int) : (Boolean) -> Unit {
    override fun invoke(isCollapse: Boolean) {
        if (mode == 0) { fragment.isExpanded.value = true; return }
        if (isCollapse) {
            // REVENUE picks the first id, and every other entry type, null included, picks the
            // second.
            val videoId = if (fragment.entryTypeState.value == SelectedEntryType.REVENUE) "qsUOk_yktS8" else "bSd7o9uMCMA"
            ComposeErrors.findNavController(fragment).navigate(Uri.parse("custom://OPEN_YOUTUBE_PLAYER/$videoId"))
        }
    }
}
