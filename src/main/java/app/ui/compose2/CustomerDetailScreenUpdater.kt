/*
 * Holds the nine arguments of the customer ledger content and passes them on unchanged each time
 * it is invoked from a composable. The content is therefore redrawn with the values the updater
 * was built with, not current ones. It sends the same values in the same order as
 * CustomerDetailContent's lambda, but runs as a plain composable call with no padding argument.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import app.ledger.ui.LedgerScreens
import app.navigation.StartupInitializer
import preferences.AppPreferences
import com.brisaza.customer.ui.viewmodel.CustomerDetailViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import remoteconfig.RemoteConfigRepository

/**
 * Redraws the customer ledger content with the arguments it was first shown with.
 */
internal class CustomerDetailScreenUpdater(
    private val showSort: Boolean,
    private val showSortPanel: Boolean,
    private val startupInitializer: StartupInitializer,
    private val customerDetailViewModel: CustomerDetailViewModel,
    private val appPreferences: AppPreferences,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val ledgerViewModel: LedgerCommonViewModel,
    private val onContactClick: (LedgerCommonViewModel, LedgerContact) -> Unit,
    private val onContactSelected: (LedgerContact) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Nothing here reads state, so new flags or view models need a new updater.
        LedgerScreens.CustomerLedgerContent(
            showSort,
            showSortPanel,
            startupInitializer,
            customerDetailViewModel,
            appPreferences,
            remoteConfigRepository,
            ledgerViewModel,
            onContactClick,
            onContactSelected,
        )
    }
}
