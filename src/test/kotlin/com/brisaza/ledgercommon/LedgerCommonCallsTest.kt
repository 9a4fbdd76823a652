package com.brisaza.ledgercommon

import app.ledger.LedgerTestUser
import app.ledger.calls.LedgerService
import backend.BackendServer
import com.brisaza.base.Resource
import com.brisaza.ledgercommon.model.AccountEntryDtoList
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

    private fun service(phone: String) = LedgerTestUser(server, phone).let { LedgerService(it.creator, it.dispatcher, Dispatchers.IO) }

    @Test
    fun createdTransactionShowsInTheTransactionPages() = runBlocking {
        val service = service("03007772000")
        val created = service.createTransaction(1, "2500", "2025-01-10T00:00:00", "Diesel", null, null, null, null, null, null, null)
        assertTrue(created is Resource.Success)
        @Suppress("UNCHECKED_CAST")
        val page = (service.getTransactions(0) as Resource.Success<Any>).data as List<AccountEntryDtoList>
        assertEquals(1, page.size)
        assertEquals(2500f, page[0].amount, 0f)
    }

}
