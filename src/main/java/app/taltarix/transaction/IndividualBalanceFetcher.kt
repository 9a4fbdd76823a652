/*
 * Fetches one account's transactions using the current balance state and filter, then writes the
 * first entry's balance back into that Compose state.
 */
package app.taltarix.transaction

import com.brisaza.taltarix.model.IndividualUserTransactions
import com.brisaza.network.model.BaseResponse
import androidx.compose.runtime.MutableState

class IndividualBalanceFetcher(
    val repository: TaltaRixRepository, val balanceState: MutableState<String>, val filter: String
) {

    suspend operator fun invoke(accountId: Int): BaseResponse<*> {
        val individualBalanceStates = repository.taltaRixGateway.fetchIndividualAccountTransactions(
            accountId, balanceState.value, filter
        )

        // Null or empty data leaves the balance state as it was, and the response is returned
        // either way.
        individualBalanceStates.data?.let { data ->
            if (data.isNotEmpty()) {

                val amount =
                    (data.firstOrNull() as IndividualUserTransactions?)?.balance.toString()
                balanceState.value = amount
            }
        }
        return individualBalanceStates
    }
}
