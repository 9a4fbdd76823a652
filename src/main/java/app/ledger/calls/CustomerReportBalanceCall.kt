/*
 * Fetches customer report transactions for a receiver value and carries a balance between calls
 * through a shared Compose state. Each invoke sends the state's current value. When the response
 * has data, the balance taken from it is stored for the next call.
 */
package app.ledger.calls

import app.ledger.calls.LedgerService.Companion.getGateway
import com.brisaza.ledgercommon.reports.model.BusinessReportRequest
import com.brisaza.ledgercommon.reports.model.CustomerReportTransaction
import com.brisaza.network.model.BaseResponse
import androidx.compose.runtime.MutableState
import app.collections.p_2

class CustomerReportBalanceCall(
    private val service: LedgerService,           // ledger gateway access
    private val balanceState: androidx.compose.runtime.MutableState<Any?>,         // state holding the balance
    private val request: BusinessReportRequest    // report request
) : ReceiverCall {
    override suspend fun invoke(receiver: Int): Any {
        // The state must hold a String here, and a null value fails the cast.
        val result = service.getGateway().fetchCustomerReportTransactions(receiver, balanceState.value as String, request) as BaseResponse<*>
        val transactions = result.data as List<Any?>?

        if (transactions != null) {
            balanceState.value = (p_2.m0(transactions) as CustomerReportTransaction).balance
        }
        return result
    }
}
