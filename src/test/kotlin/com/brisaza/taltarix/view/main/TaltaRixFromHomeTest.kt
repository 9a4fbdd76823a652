/*
 * Signs in a dashboard user and saves one revenue and one expense dated today through
 * LedgerService. It then taps home's Suppliers row and the TaltaRix screen's Report, and reads the
 * report view model's businessReportState. With 800 received and 300 given, the expected totals
 * are "800.0", "300.0" and a balance of "500.0".
 */
package com.brisaza.taltarix.view.main

import androidx.test.core.app.ApplicationProvider
import app.ledger.calls.LedgerService
import app.ledger.calls.SaveTransactionV3
import backend.BackendServer
import com.brisaza.common.model.SelectedEntryType
import com.brisaza.ledgercommon.createtransaction.model.addentry.AddEntry
import com.brisaza.ledgercommon.reports.view.main.TaltaRixReportFragment
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.common.SignedInDashboard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.time.LocalDate

/** J18: home's Suppliers row opens the TaltaRix main screen in the dashboard; its Report shows this month's totals of the user's entries. */
@RunWith(start.AppTestRunner::class)
class TaltaRixFromHomeTest {
    /**
     * Each test gets its own backend, whose address is read back with baseUrl().
     */
    private val server = BackendServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<android.content.Context>()

    /**
     * Stops the server after each test.
     */
    @After
    fun stop() = server.stop()

    @Test
    fun suppliersRowOpensTheKhataBookAndItsReport() {
        val dashboard = SignedInDashboard(server, "03005550830")
        // LocalDate prints as ISO year-month-day, so the entries carry today's date and fall
        // within the current month's report.
        val today = "${LocalDate.now()}T10:00:00"
        runBlocking {
            // The service uses the signed-in user's creator and dispatcher, with Dispatchers.IO
            // for its calls.
            val ledger = LedgerService(dashboard.user.creator, dashboard.user.dispatcher, Dispatchers.IO)
            // Both entries share date, payment mode and note; only the type and amount differ.
            for ((type, amount) in listOf(SelectedEntryType.REVENUE to 800, SelectedEntryType.EXPENSE to 300))
                ledger.SaveTransactionV3(null, AddEntry(accountType = type, amount = amount, ledgerId = 0, dueDate = today, entityTypeId = 1,
                    transactionDate = today, paymentModeType = "CREDIT", note = "Trip"), null, null)
        }
        // idleUntil's result is asserted, so a condition that never comes true fails here instead
        // of at a later, less telling step.
        assertTrue(dashboard.idleUntil { dashboard.node(app.getString(R.string.suppliers)) != null })
        // tap returns false when no node has the label, which fails the assert.
        assertTrue(dashboard.tap(app.getString(R.string.suppliers)))
        // Waits until TaltaRixFragment is current and shows its Report label, so the next tap is
        // not made on home.
        assertTrue(dashboard.idleUntil { dashboard.current is TaltaRixFragment && dashboard.node(app.getString(R.string.report)) != null })
        assertEquals(R.id.taltaRixFragment, dashboard.navController.currentDestination!!.id)
        assertTrue(dashboard.tap(app.getString(R.string.report)))
        // as? and ?. treat a different current fragment or a null state as not ready yet, instead
        // of throwing.
        assertTrue(dashboard.idleUntil { (dashboard.current as? TaltaRixReportFragment)?.getViewModel()?.businessReportState?.value != null })
        val totals = (dashboard.current as TaltaRixReportFragment).getViewModel().businessReportState.value!!
        // The balance is 800 − 300 = 500, and all three totals are compared as strings.
        assertEquals(listOf("800.0", "300.0", "500.0"), listOf(totals.youGot, totals.youGave, totals.totalBalance))
    }
}
