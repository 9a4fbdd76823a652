/*
 * Opens the ledger detail screen for one entry by navigating the fragment's controller to a
 * deep-link URI.
 */
package app.fleet.fragments

import android.net.Uri
import androidx.navigation.fragment.findNavController
import com.brisaza.fleet.view.entrylisting.EntryListingFragment
import com.brisaza.ledgercommon.model.AccountEntryDtoList

class OpenLedgerDetailAction(
    private val fragment: EntryListingFragment,
    private val itemData: AccountEntryDtoList
) {
    operator fun invoke() {
        val navController = fragment.findNavController()
        navController.navigate(
            Uri.parse("custom://OPEN_LEDGER_DETAIL/${itemData.transactionIdentifier}/${itemData.accountId}")
        )
    }
}
