package app.ui.compose2

import androidx.compose.runtime.Composable
import app.ledger.ui.LedgerScreens
import app.navigation.StartupInitializer
import preferences.AppPreferences
import com.brisaza.customer.ui.viewmodel.CustomerDetailViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import androidx.compose.foundation.layout.PaddingValues
import remoteconfig.RemoteConfigRepository

/**
 * Scaffold body of the customer detail screen.
 */
internal class CustomerDetailContent(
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
    /**
     * The PaddingValues argument is ignored and output depends only on constructor values.
     * Arguments are positional; showSort and showSortPanel share a type, so swapping them still
     * compiles.
     */
    val content: @Composable (PaddingValues) -> Unit = {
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
