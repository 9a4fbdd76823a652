/*
 * Loads contacts tagged as customers and posts the result to deleteEvent, bracketing the search
 * with two b_2.D calls on loadingState that pass true, then false.
 */
package app.transaction

import app.core.SearchContactsSuspend
import com.brisaza.ledgercommon.createtransaction.Entity
import com.brisaza.ledgercommon.createtransaction.viewmodel.CreateTransactionViewModel
import org.jsoup.parser.b_2

class CustomerTagLoader(private val viewModel: CreateTransactionViewModel) {

    suspend fun run() {
        b_2.D(null, true, 1, null, viewModel.loadingState)
        val customerTag = Entity.CUSTOMER.tag
        val result = viewModel.contactRepository.repository.execute(SearchContactsSuspend(viewModel.contactRepository, customerTag, "")::invoke)
        viewModel.deleteEvent.postValue(result)
        // Not reached if execute throws.
        b_2.D(null, false, 1, null, viewModel.loadingState)
    }
}
