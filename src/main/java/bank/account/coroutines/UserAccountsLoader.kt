/*
 * Runs userAccountsFlow with the query for each user the preferences flow emits, giving this scope
 * as accountsScope for page caching.
 */
package bank.account.coroutines

import app.util2.collectFlow
import com.brisaza.banking.viewmodel.BankViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.userAccountsLoader(model: BankViewModel, query: String) =
    collectFlow(flow = model.userPreferences.userFlow()) {
        model.userAccountsFlow(query = query, accountsScope = this@userAccountsLoader, user = it)
    }
