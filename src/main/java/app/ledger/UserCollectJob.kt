/*
 * Feeds each user from the preference flow into a UserModelCollector with index 0, which loads
 * digitized trips of pageSize.
 */
package app.ledger

import com.brisaza.ledgercommon.LedgerCommonViewModel

internal class UserCollectJob(private val viewModel: LedgerCommonViewModel,
                              private val pageSize: Int) {
    suspend operator fun invoke() {
        viewModel.userPreferenceManager.userFlow().collect(UserModelCollector(viewModel, pageSize, 0))
    }
}
