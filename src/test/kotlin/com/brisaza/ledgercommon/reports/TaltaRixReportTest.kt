/*
 * Saves a 9000 revenue entry and a 2500 expense entry dated today, both with payment mode CREDIT.
 * It signs the user in through stored preferences and opens the TaltaRix report from
 * TaltaRixActivity. It polls until the report state is set and checks got, gave and balance
 * together. Unlike the cash book report, this report counts credit entries.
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
import com.brisaza.common.model.SelectedEntryType
import com.brisaza.ledgercommon.createtransaction.model.addentry.AddEntry
import com.brisaza.ledgercommon.reports.view.main.TaltaRixReportFragment
import com.brisaza.preferences.auth.UserModel
import com.brisaza.taltarix.R
import com.brisaza.taltarix.view.TaltaRixActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** J17: the khata book's report button opens the TaltaRix report, which loads this month's totals of the user's entries. */
@RunWith(start.AppTestRunner::class)
class TaltaRixReportTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun reportOpensOnThisMonthsTotals() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val user = LedgerTestUser(server, "03005550402")
        // Both entries use today at 10:00, so they fall inside any range that contains today.
        val today = "${LocalDate.now()}T10:00:00"
        runBlocking {
            val ledger = LedgerService(user.creator, user.dispatcher, Dispatchers.IO)
            // Pairs of entry type and amount; each is saved with the same note, dates and CREDIT
            // mode.
            for ((type, amount) in listOf(SelectedEntryType.REVENUE to 9000, SelectedEntryType.EXPENSE to 2500))
                ledger.SaveTransactionV3(null, AddEntry(accountType = type, amount = amount, ledgerId = 0, dueDate = today, entityTypeId = 1,
                    transactionDate = today, paymentModeType = "CREDIT", note = "Trip"), null, null)
        }
        // commit() stores the URL synchronously, before the activity exists.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl()).commit()
        runBlocking {
            AuthPreferenceStore(app).saveAuthToken("Bearer ${user.token}")
            AuthPreferenceStore(app).saveUser(UserModel(id = 1, phoneNumber = "03005550402"))
        }
        val activity = Robolectric.buildActivity(TaltaRixActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        // The navigation runs on the next idle, after which the report is the primary navigation
        // fragment.
        host.navController.navigate(R.id.action_taltaRixFragment_to_taltaRixReport)
        shadowOf(Looper.getMainLooper()).idle()
        val report = host.childFragmentManager.primaryNavigationFragment as TaltaRixReportFragment
        // Up to ten seconds. Each pass idles the main looper and sleeps 20 ms; if no state
        // arrives, the !! below fails the test.
        val deadline = System.currentTimeMillis() + 10_000
        while (report.getViewModel().businessReportState.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val totals = report.getViewModel().businessReportState.value!!
        // 6500.0 is 9000 − 2500, each given as a decimal string.
        assertEquals(listOf("9000.0", "2500.0", "6500.0"), listOf(totals.youGot, totals.youGave, totals.totalBalance))
    }
}
