/*
 * Loads the bank list through the booking store and posts it to model.banks, with the fetch placed
 * between b_2.D calls on model.loading.
 */
package bank.account.coroutines

import app.banking.booking.LoadBanksBlock
import com.brisaza.banking.viewmodel.BankViewModel
import kotlinx.coroutines.CoroutineScope
import org.jsoup.parser.b_2

suspend fun CoroutineScope.refreshStatusLoader(model: BankViewModel) {
    b_2.D(null, true, 1, null, model.loading)
    model.banks.postValue(model.repository.bookingStore.fetchResponseData(LoadBanksBlock(model.repository)::invoke))
    b_2.D(null, false, 1, null, model.loading)
}
