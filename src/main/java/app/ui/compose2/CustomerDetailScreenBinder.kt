/*
 * Takes every argument of the customer detail scaffold at construction and passes them on
 * unchanged each time the instance is invoked inside a composition. The values are fixed vals, so
 * recomposing this binder never picks up new flags or view models, and a change needs a new
 * instance. Unlike the ledger content updater, it also carries the add-contact callback.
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
 * Redraws the customer detail scaffold with the arguments it was first shown with.
 */
internal class CustomerDetailScreenBinder(
    private val showSort: Boolean,
    private val showSortPanel: Boolean,
    private val startupInitializer: StartupInitializer,
    private val customerDetailViewModel: CustomerDetailViewModel,
    private val appPreferences: AppPreferences,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val onAddContact: () -> Unit,
    private val ledgerViewModel: LedgerCommonViewModel,
    private val onContactClick: (LedgerCommonViewModel, LedgerContact) -> Unit,
    private val onContactSelected: (LedgerContact) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The order must follow the scaffold's parameter list. Here onAddContact sits between
        // remoteConfigRepository and ledgerViewModel, and the other nine keep the order
        // CustomerLedgerContent uses.
        LedgerScreens.CustomerDetailScaffold(
            showSort,
            showSortPanel,
            startupInitializer,
            customerDetailViewModel,
            appPreferences,
            remoteConfigRepository,
            onAddContact,
            ledgerViewModel,
            onContactClick,
            onContactSelected,
        )
    }
}
