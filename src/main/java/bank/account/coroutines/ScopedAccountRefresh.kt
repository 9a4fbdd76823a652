/*
 * Collects the user preferences flow, handing each emitted user and this scope to
 * CollectBankAccountPages.
 */
package bank.account.coroutines

import app.util2.collectFlow
import com.brisaza.banking.viewmodel.BankViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.scopedAccountRefresh(model: BankViewModel) {
    collectFlow(flow = model.userPreferences.userFlow(), block = CollectBankAccountPages(model, this))
}
