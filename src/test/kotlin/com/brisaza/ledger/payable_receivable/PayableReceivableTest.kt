/*
 * Checks the payable and receivable totals through CashbookViewmodel alone, with no screen. Three
 * entries are saved through LedgerService, the view model is built by hand on the same user, and
 * getPayableReceivableTransactions is called directly. The result is read from
 * supplierSearchEvents once it is no longer null, polling the main looper between checks.
 */
package com.brisaza.ledger.payable_receivable

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsLogger
import app.booking2.BookingService
import app.cache.LocalizedText
import app.cashbook.data.ReportRepository
import app.core.GatewayHolder
import app.flow2.AuthPreferenceStore
import app.ledger.LedgerTestUser
import app.ledger.calls.LedgerService
import app.ledger.calls.SaveTransactionV3
import app.ledger2.CashBookRepository
import backend.BackendServer
import com.brisaza.base.Resource
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.common.model.SelectedEntryType
import com.brisaza.ledgercommon.createtransaction.model.addentry.AddEntry
import com.brisaza.ledgercommon.model.LedgerDashBoardResponse
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate

/** J17: the payable/receivable screen's load (PayableReceivableFragment -> getPayableReceivableTransactions) totals the unsettled entries. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PayableReceivableTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun receivableLoadTotalsTheUnsettledEntries() {
        val user = LedgerTestUser(server, "03007772201")
        val ledger = LedgerService(user.creator, user.dispatcher, Dispatchers.IO)
        // Today's date at midnight, used as both the due date and the transaction date of each
        // entry.
        val today = "${LocalDate.now()}T00:00:00"
        runBlocking {
            // Two credit entries (a revenue of 9000 and an expense of 2500) and one cash revenue
            // of 400. All three use ledgerId 0, entityTypeId 1 and the same null extras.
            for ((type, amount, mode) in listOf(Triple(SelectedEntryType.REVENUE, 9000, "CREDIT"), Triple(SelectedEntryType.EXPENSE, 2500, "CREDIT"),
                    Triple(SelectedEntryType.REVENUE, 400, "CASH")))
                ledger.SaveTransactionV3(null, AddEntry(accountType = type, amount = amount, ledgerId = 0, dueDate = today, entityTypeId = 1,
                    transactionDate = today, paymentModeType = mode, note = "Trip"), null, null)
        }
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val holder = GatewayHolder(user.creator, user.dispatcher)
        // The same GatewayHolder fills two parameters, and every repository is built on the user's
        // creator and dispatcher.
        val vm = CashbookViewmodel(ReportRepository(user.creator, user.dispatcher, Dispatchers.IO), BookingService(user.creator, user.dispatcher),
            holder, holder, ledger, AuthPreferenceStore(ApplicationProvider.getApplicationContext()),
            CashBookRepository(ApplicationProvider.getApplicationContext()),
            AnalyticsLogger(unsafe.allocateInstance(FirebaseAnalytics::class.java) as FirebaseAnalytics, false),
            unsafe.allocateInstance(LocalizedText::class.java) as LocalizedText)

        // runBlocking waits for the call itself, but the totals are read from
        // supplierSearchEvents, so they are polled below.
        runBlocking { vm.getPayableReceivableTransactions(listOf("REVENUE", "ASSET"), listOf("LENT", "REVENUE"), null, null, null, null) }
        // Up to 10 seconds, idling the main looper and sleeping 20 ms between checks; if the value
        // is still null, the cast below throws.
        val deadline = System.currentTimeMillis() + 10_000
        while (vm.supplierSearchEvents.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The payables come only from the 2500 credit expense and the receivables only from the
        // 9000 credit revenue. A Resource of any kind other than Success fails the cast.
        val totals = (vm.supplierSearchEvents.value as Resource.Success<*>).data as LedgerDashBoardResponse
        // The cash revenue is settled when it is booked, so only the credit entries count.
        assertEquals(listOf(2500f, 9000f), listOf(totals.payables, totals.receivables))
    }
}
