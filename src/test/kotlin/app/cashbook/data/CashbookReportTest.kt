/*
 * Checks that entries saved with LedgerService.SaveTransactionV3 for a LedgerTestUser appear in
 * ReportRepository's income, expense and balance figures and in its transaction listing. A second
 * test checks that a type filter and a shorter interval narrow those figures.
 */
package app.cashbook.data

import app.ledger.LedgerTestUser
import app.ledger.calls.LedgerService
import app.ledger.calls.SaveTransactionV3
import backend.BackendServer
import com.brisaza.base.Resource
import com.brisaza.cashbook.model.IncomeExpenseResponse
import com.brisaza.common.model.SelectedEntryType
import com.brisaza.ledgercommon.createtransaction.model.addentry.AddEntry
import com.brisaza.ledgercommon.enums.IntervalType
import com.brisaza.ledgercommon.enums.SelectFilterEnum
import com.brisaza.ledgercommon.model.LedgerListing
import com.brisaza.network.model.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate

/** J16: entries made in the ledger show in the cashbook's balance and listing, through the cashbook repository. */
class CashbookReportTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    /**
     * Dates are sent as the ISO date with a midnight time, for example 2024-05-01 becomes
     * 2024-05-01T00:00:00.
     */
    private fun entry(type: SelectedEntryType, amount: Int, date: LocalDate) =
        AddEntry(accountType = type, amount = amount, ledgerId = 0, dueDate = "${date}T00:00:00", entityTypeId = 1,
            transactionDate = "${date}T00:00:00", note = "Diesel")

    /**
     * Runs load and casts its result; a non-Success result throws and fails the test.
     */
    private fun ReportRepository.balance(interval: IntervalType, filter: SelectFilterEnum?) =
        runBlocking { (load(interval, filter) as Resource.Success<*>).data as IncomeExpenseResponse }

    @Test
    fun entriesShowInCashbookBalanceAndListing() = runBlocking {
        val user = LedgerTestUser(server, "03007772000")
        val ledger = LedgerService(user.creator, user.dispatcher, Dispatchers.IO)
        // The three null arguments are passed as they stand, with only the entry given.
        ledger.SaveTransactionV3(null, entry(SelectedEntryType.REVENUE, 10000, LocalDate.now()), null, null)
        ledger.SaveTransactionV3(null, entry(SelectedEntryType.EXPENSE, 4000, LocalDate.now()), null, null)
        val repository = ReportRepository(user.creator, user.dispatcher, Dispatchers.IO)

        val all = repository.balance(IntervalType.MONTHLY, null)
        // The balance is income minus expense: 10000 - 4000 = 6000.
        assertEquals(listOf(10000, 4000, 6000), listOf(all.income, all.expense, all.balance))
        @Suppress("UNCHECKED_CAST")
        val listed = FetchTransactionsContinuation(repository, IntervalType.MONTHLY, null)(0) as BaseResponse<List<LedgerListing>>
        assertEquals(setOf(10000, 4000), listed.data!!.map { it.amount }.toSet())
    }

    @Test
    fun filterAndIntervalNarrowTheBalance() = runBlocking {
        val user = LedgerTestUser(server, "03007772001")
        val ledger = LedgerService(user.creator, user.dispatcher, Dispatchers.IO)
        // The revenue is dated 20 days back; the expense below is dated today.
        ledger.SaveTransactionV3(null, entry(SelectedEntryType.REVENUE, 10000, LocalDate.now().minusDays(20)), null, null)
        ledger.SaveTransactionV3(null, entry(SelectedEntryType.EXPENSE, 4000, LocalDate.now()), null, null)
        val repository = ReportRepository(user.creator, user.dispatcher, Dispatchers.IO)

        // Under the EXPENSE filter the income is 0.
        assertEquals(0, repository.balance(IntervalType.MONTHLY, SelectFilterEnum.EXPENSE).income)
        // The daily interval leaves only today's expense: 0 - 4000 = -4000, because the revenue 20
        // days back falls outside it.
        assertEquals(-4000, repository.balance(IntervalType.DAILY, null).balance)
    }
}
