/*
 * Fetches a pre-signed URL for a search query and posts it to model.preSignedUrl.
 */
package bank.account.coroutines

import app.banking.booking.GetPreSignedUrlBlock
import com.brisaza.banking.viewmodel.BankViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.searchQueryLoader(model: BankViewModel, query: String) {
    // A blank query such as "  " returns before any fetch or post.
    if (query.isBlank()) return
    model.preSignedUrl.postValue(model.repository.bookingStore.fetchResponseData(GetPreSignedUrlBlock(model.repository, query)::invoke))
}
