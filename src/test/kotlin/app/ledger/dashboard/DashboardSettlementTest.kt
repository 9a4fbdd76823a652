/*
 * Exercises DashboardLedgerClient against a local BackendServer. The test records a LENT loan of
 * 5000 and settles 2000 against its transactionIdentifier. It then re-reads the journal entry to
 * check settledAmount. A second settle of 3500 must be refused with 400, since only 5000 - 2000 =
 * 3000 is still due.
 */
package app.ledger.dashboard

import app.ledger.LedgerTestUser
import backend.BackendServer
import com.brisaza.ledger.model.DirectSettleRequest
import com.brisaza.ledger.model.JournalEntriesRequest
import com.brisaza.ledger.model.LoanTransactionRequest
import com.brisaza.ledgercommon.enums.AccountType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException

/** Settling part of a loan through the dashboard client leaves the rest of it due. */
class DashboardSettlementTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    /**
     * Fetches the journal entries filtered to the single account type "LENT" and requires exactly
     * one through single(). The test calls it again after settling so that it reads the server's
     * updated state.
     */
    private suspend fun DashboardLedgerClient.lentEntry() = fetchJournalEntries(
        JournalEntriesRequest(0, listOf("LENT"), 0, 0, null, null, null, null), 0
    ).data!!.single()

    @Test
    fun directSettleOfALoan() = runBlocking {
        val client = LedgerTestUser(server, "03007772000").let { DashboardLedgerClient(it.creator, it.dispatcher) }
        client.loanTransaction(LoanTransactionRequest(AccountType.LENT, "Loan to Aslam", 5000, "2025-01-10T00:00:00", "2025-02-10T00:00:00"), null, null, null)
        val loan = client.lentEntry()
        client.directSettle(DirectSettleRequest("first part", 2000, loan.transactionIdentifier, 0), null, null, null)
        // The 2000 settled against the 5000 loan comes back as a Double.
        assertEquals(2000.0, client.lentEntry().settledAmount, 0.0)

        // More than what is still due is refused.
        val refused = runCatching { client.directSettle(DirectSettleRequest("too much", 3500, loan.transactionIdentifier, 0), null, null, null) }
        assertEquals(400, (refused.exceptionOrNull() as HttpException).code())
    }
}
