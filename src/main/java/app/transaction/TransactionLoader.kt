/*
 * Loads cities only while customersList is empty: it posts a loading state, runs
 * FetchCitiesSuspend with 1 through the contact repository, and passes the result to
 * searchState.h.
 */
package app.transaction

import app.core.FetchCitiesSuspend
import com.brisaza.base.Loading
import com.brisaza.ledgercommon.createtransaction.viewmodel.CreateTransactionViewModel
import org.jsoup.parser.b_2

class TransactionLoader(private val viewModel: CreateTransactionViewModel) {

    suspend fun run() {
        // A null or non-ArrayList value fails this cast and throws.
        val currentCustomers = viewModel.customersList.value as ArrayList<*>
        // A non-empty list leaves every state untouched.
        if (currentCustomers.isEmpty()) {
            viewModel.loadingState.postValue(Loading(isLoading = true))
            val result = viewModel.contactRepository.repository.execute(FetchCitiesSuspend(viewModel.contactRepository, 1)::invoke)
            viewModel.searchState.h(result)
            b_2.D(null, false, 1, null, viewModel.loadingState)
        }
    }
}
