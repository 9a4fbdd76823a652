/*
 * Saves three entries dated today (cash revenue 700, cash expense 300 and credit revenue 5000),
 * signs the user in through stored preferences, and opens the cash book report. It polls the main
 * looper until the report state is set. It then checks cash in, cash out and balance together,
 * showing the credit entry is counted in none of them. The entries and the preferences are written
 * before the activity is built.
 */
package com.brisaza.ledgercommon.reports

import android.content.Context
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.flow2.AuthPreferenceStore
import app.ledger.LedgerTestUser
import app.ledger.calls.LedgerService
import app.ledger.calls.SaveTransactionV3
import backend.BackendServer
import com.brisaza.cashbook.R
import com.brisaza.cashbook.view.CashbookActivity
import com.brisaza.common.model.SelectedEntryType
import com.brisaza.ledgercommon.createtransaction.model.addentry.AddEntry
import com.brisaza.ledgercommon.reports.view.main.CashBookReportFragment
import com.brisaza.preferences.auth.UserModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** J17: the cash book's report button opens the cash book report, which loads today's cash totals (credit entries left out). */
@RunWith(start.AppTestRunner::class)
class CashBookReportTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun reportOpensOnTodaysCashTotals() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val user = LedgerTestUser(server, "03005550403")
        // Every entry uses today at 10:00 in ISO local date-time form, so each falls on the day
        // the report opens on.
        val today = "${LocalDate.now()}T10:00:00"
        runBlocking {
            val ledger = LedgerService(user.creator, user.dispatcher, Dispatchers.IO)
            // Each Triple destructures into entry type, amount and payment mode; only the 5000
            // revenue uses CREDIT.
            for ((type, amount, mode) in listOf(Triple(SelectedEntryType.REVENUE, 700, "CASH"), Triple(SelectedEntryType.EXPENSE, 300, "CASH"),
                    Triple(SelectedEntryType.REVENUE, 5000, "CREDIT")))
                ledger.SaveTransactionV3(null, AddEntry(accountType = type, amount = amount, ledgerId = 0, dueDate = today, entityTypeId = 1,
                    transactionDate = today, paymentModeType = mode, note = "Fuel"), null, null)
        }
        // commit() stores the URL synchronously, before the activity exists.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl()).commit()
        runBlocking {
            AuthPreferenceStore(app).saveAuthToken("Bearer ${user.token}")
            AuthPreferenceStore(app).saveUser(UserModel(id = 1, phoneNumber = "03005550403"))
        }
        val activity = Robolectric.buildActivity(CashbookActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        host.navController.navigate(R.id.action_cashBookFragment_to_cashBookReport)
        shadowOf(Looper.getMainLooper()).idle()
        val report = host.childFragmentManager.primaryNavigationFragment as CashBookReportFragment
        // Up to ten seconds of polling. Each pass idles the main looper so results posted to it
        // are delivered, then sleeps 20 ms while the request runs elsewhere. If the deadline
        // passes with no state, the !! below fails the test.
        val deadline = System.currentTimeMillis() + 10_000
        while (report.viewModel.reportResponseState.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val totals = report.viewModel.reportResponseState.value!!
        // 400.0 is 700 − 300; had the credit revenue been counted, cash in would read 5700.0 and
        // the balance 5400.0.
        assertEquals(listOf("700.0", "300.0", "400.0"), listOf(totals.totalCashIn, totals.totalCashOut, totals.totalBalance))
    }
}
