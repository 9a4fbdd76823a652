/*
 * Runs LedgerService against a local BackendServer, with the service built from a LedgerTestUser's
 * creator and dispatcher plus Dispatchers.IO. Each test first saves through SaveTransactionV3. It
 * then either reads the row back through FetchLedgerDashboardListing or checks the HTTP status of
 * a refused save. Because runBlocking runs the calls in sequence, the save has finished before the
 * listing is fetched.
 */
package app.ledger.calls

import app.ledger.LedgerTestUser
import backend.BackendServer
import com.brisaza.common.model.SelectedEntryType
import com.brisaza.ledgercommon.createtransaction.model.addentry.AddEntry
import com.brisaza.ledgercommon.model.LedgerDashBoardRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import java.io.File

/** The ledger service as the DI builds it: an entry saved through it shows in the dashboard listing. */
class LedgerServiceEntryTest {
    /**
     * JUnit 4 makes a new instance for each test method, so every test gets its own server, and
     * stop() shuts it down afterwards.
     */
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    /**
     * Builds a fresh LedgerTestUser for the given phone on each call, so every test uses its own
     * number.
     */
    private fun service(phone: String) = LedgerTestUser(server, phone).let { LedgerService(it.creator, it.dispatcher, Dispatchers.IO) }

    /**
     * Only the entry type and amount vary between tests; the dates, note, ledgerId 0 and
     * entityTypeId 1 stay fixed.
     */
    private fun entry(type: SelectedEntryType, amount: Int) =
        AddEntry(accountType = type, amount = amount, ledgerId = 0, dueDate = "2025-02-10T00:00:00", entityTypeId = 1,
            transactionDate = "2025-01-10T00:00:00", note = "Diesel")

    @Test
    fun savedEntryShowsInDashboardListing() = runBlocking {
        val service = service("03007771000")
        service.SaveTransactionV3(null, entry(SelectedEntryType.EXPENSE, 4000), null, null)
        // data!! fails the test with a NullPointerException if the listing comes back without
        // data.
        val listed = service.FetchLedgerDashboardListing(LedgerDashBoardRequest(), 0).data!!
        assertEquals(1, listed.size)
        // The amount is compared as a Float with zero tolerance, so the Int 4000 must come back as
        // exactly 4000f.
        assertEquals(4000f, listed[0].amount, 0f)
    }

    @Test
    fun documentsOfAnAssetGoWithTheEntry() = runBlocking {
        val service = service("03007771001")
        // A three-byte temp file passed as the first argument of SaveTransactionV3, where the
        // first test passes null.
        val file = File.createTempFile("bill", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        service.SaveTransactionV3(file, entry(SelectedEntryType.ASSET, 900), null, null)
        val listed = service.FetchLedgerDashboardListing(LedgerDashBoardRequest(), 0).data!!
        assertEquals("ASSET", listed.single().accountType)
        assertTrue(listed.single().hasAttachments)
    }

    @Test
    fun entryWithoutAmountIsRefused() = runBlocking {
        // If the save succeeds, exceptionOrNull() is null and the cast in the next line throws, so
        // the test fails rather than passing silently.
        val refused = runCatching { service("03007771002").SaveTransactionV3(null, entry(SelectedEntryType.EXPENSE, 0), null, null) }
        assertEquals(400, (refused.exceptionOrNull() as HttpException).code())
    }
}
