/*
 * Calls LedgerService directly, over a fresh test user's connection, to check two things. A
 * created transaction must appear on the first transaction page, and the business report must
 * total only the requested date range. Each test uses a different phone number, so each starts
 * from a different user.
 */
package com.brisaza.ledgercommon

import app.ledger.LedgerTestUser
import app.ledger.calls.LedgerService
import backend.BackendServer
import com.brisaza.base.Resource
import com.brisaza.ledgercommon.model.AccountEntryDtoList
import com.brisaza.ledgercommon.reports.model.BusinessReportRequest
import com.brisaza.ledgercommon.reports.viewmodels.fetchCustomerBusinessReport
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The calls LedgerCommonViewModel makes on its ledger repository, against the backend replacement. */
class LedgerCommonCallsTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    /**
     * Wraps a new LedgerTestUser's creator and dispatcher in a LedgerService, passing
     * Dispatchers.IO.
     */
    private fun service(phone: String) = LedgerTestUser(server, phone).let { LedgerService(it.creator, it.dispatcher, Dispatchers.IO) }

    @Test
    fun createdTransactionShowsInTheTransactionPages() = runBlocking {
        val service = service("03007772000")
        val created = service.createTransaction(1, "2500", "2025-01-10T00:00:00", "Diesel", null, null, null, null, null, null, null)
        assertTrue(created is Resource.Success)
        // getTransactions(0) is the first page; its data is cast to the entry list, so a failed
        // Resource throws here before any assertion.
        @Suppress("UNCHECKED_CAST")
        val page = (service.getTransactions(0) as Resource.Success<Any>).data as List<AccountEntryDtoList>
        assertEquals(1, page.size)
        assertEquals(2500f, page[0].amount, 0f)
    }

    /** J17's business report, as the report view model asks for it: money in and out of the range only. */
    @Test
    fun businessReportTotalsTheRange() = runBlocking {
        val service = service("03007772001")
        val today = LocalDate.now()
        service.createTransaction(1, "2500", "${today}T00:00:00", "Diesel", null, null, null, null, null, null, null)
        service.createTransaction(1, "700", "${today.minusMonths(2)}T00:00:00", "Tyre", null, null, null, null, null, null, null)
        // The range runs from the first of this month to the end of today, so the 2500 entry is
        // inside and the 700 one two months back is outside: 0 got, 2500 given, balance -2500.
        val report = service.fetchCustomerBusinessReport(BusinessReportRequest("${today.withDayOfMonth(1)}T00:00:00Z", "${today}T23:59:59Z"))!!
        assertEquals(listOf("0.0", "2500.0", "-2500.0"), listOf(report.youGot, report.youGave, report.totalBalance))
    }
}
