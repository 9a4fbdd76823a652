/*
 * Saves taltarix entries through TransactionSaver on a TaltaRixRepository built from a
 * LedgerTestUser. It then lists them through TaltaRixTransactionsFetcher by AmountStatusType. Both
 * saver and fetcher are constructed and invoked in a single expression.
 */
package app.taltarix.transaction

import app.ledger.LedgerTestUser
import backend.BackendServer
import com.brisaza.ledgercommon.enums.AccountType
import com.brisaza.ledgercommon.enums.AmountStatusType
import com.brisaza.ledgercommon.model.TransactionRequest
import com.brisaza.ledgercommon.reports.model.KhataPayableReceivableListing
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException

/** J18: taltarix entries with a contact, saved and listed through the taltarix repository. */
class TaltaRixEntryTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    /**
     * Only the type, amount and contact number vary; the contact name and the rest stay fixed.
     */
    private fun entry(type: AccountType, amount: Int, number: String) =
        TransactionRequest(accountType = type, amount = amount, ledgerId = 0, note = "Diesel", transactionDate = "2025-01-10T00:00:00",
            accountName = "Bilal", accountNumber = number)

    @Test
    fun entriesWithAContactShowAsItsDueAmount() = runBlocking {
        val user = LedgerTestUser(server, "03007773000")
        val repository = TaltaRixRepository(user.creator, user.dispatcher, Dispatchers.IO)
        // Invoked at once with () and no file; both entries name the same contact number.
        TransactionSaver(repository, null, entry(AccountType.LENT, 5000, "03111234567"), 1)()
        TransactionSaver(repository, null, entry(AccountType.BORROWED, 2000, "03111234567"), 1)()

        @Suppress("UNCHECKED_CAST")
        val due = TaltaRixTransactionsFetcher(repository, "", AmountStatusType.DUE)(0).data as List<KhataPayableReceivableListing>
        // LENT 5000 and BORROWED 2000 with the same contact net to one row: 5000 - 2000 = 3000
        // due.
        assertEquals(listOf("03111234567" to 3000), due.map { it.accountNumber to it.amount })
        // The test expects no rows under PAID.
        assertEquals(emptyList<Any>(), TaltaRixTransactionsFetcher(repository, "", AmountStatusType.PAID)(0).data)
    }

    @Test
    fun entryWithOwnNumberIsRefused() = runBlocking {
        val repository = LedgerTestUser(server, "03007773001").let { TaltaRixRepository(it.creator, it.dispatcher, Dispatchers.IO) }
        // The contact number equals the user's own phone, which the server must answer with 400.
        val refused = runCatching { TransactionSaver(repository, null, entry(AccountType.LENT, 500, "03007773001"), 1)() }
        assertEquals(400, (refused.exceptionOrNull() as HttpException).code())
    }
}
