/*
 * Seeds one cash revenue entry of 700 dated ten days back, signs the test user in through stored
 * preferences, and opens the cash book report from CashbookActivity's nav host. The first load
 * must show a cash-in total of 0.0, so the range the report opens on leaves that entry out.
 * Tapping the start date opens a DatePickerDialog. Setting it twenty days back and confirming must
 * reload the totals to 700.0 and leave the range filter at 0. The entry and the preferences are
 * written before the activity is built, so both are in place when the screen starts.
 */
package com.brisaza.ledgercommon.reports

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import start.ComposeTaps
import java.time.LocalDate

/** J17: the cash book report's start date opens the date picker; a picked earlier day widens the range and the totals reload. */
@RunWith(start.AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CashBookReportRangeTest {
    /**
     * Each test instance gets its own backend; its baseUrl() is what the app is pointed at, and
     * stop() shuts it after the test.
     */
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun pickedStartDayWidensTheRange() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val user = LedgerTestUser(server, "03005550414")
        // Ten days back lies outside the range the report opens on, since the first total is 0.0,
        // but inside a range that starts twenty days back.
        val tenDaysAgo = LocalDate.now().minusDays(10)
        // runBlocking holds the test until the save returns, so the entry exists before any screen
        // asks for totals.
        runBlocking {
            LedgerService(user.creator, user.dispatcher, Dispatchers.IO).SaveTransactionV3(null, AddEntry(accountType = SelectedEntryType.REVENUE,
                amount = 700, ledgerId = 0, dueDate = "${tenDaysAgo}T10:00:00", entityTypeId = 1, transactionDate = "${tenDaysAgo}T10:00:00",
                paymentModeType = "CASH", note = "Fuel"), null, null)
        }
        // commit() writes synchronously, unlike apply(), so the base URL is stored before the
        // activity below is created.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl()).commit()
        runBlocking {
            // The token is stored with its "Bearer " prefix, and the UserModel carries the same
            // phone number the test user was made with.
            AuthPreferenceStore(app).saveAuthToken("Bearer ${user.token}")
            AuthPreferenceStore(app).saveUser(UserModel(id = 1, phoneNumber = "03005550414"))
        }
        val activity = Robolectric.buildActivity(CashbookActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        host.navController.navigate(R.id.action_cashBookFragment_to_cashBookReport)
        // Idling the main looper runs the navigation, so the report is the primary navigation
        // fragment on the next line.
        shadowOf(Looper.getMainLooper()).idle()
        val report = host.childFragmentManager.primaryNavigationFragment as CashBookReportFragment
        // Waits for the first load to land; a null state means the request has not answered yet.
        ComposeTaps.idleUntil { report.viewModel.reportResponseState.value != null }
        assertEquals("0.0", report.viewModel.reportResponseState.value!!.totalCashIn)
        // Matches the first visible text beginning with "Start date", so the label may carry the
        // current date after it.
        ComposeTaps.tap(report.requireView(), ComposeTaps.texts(report.requireView()).first { it.startsWith("Start date") })
        // The tap shows the picker; getLatestDialog returns the most recently shown dialog.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val twentyDaysAgo = LocalDate.now().minusDays(20)
        // DatePicker months count from zero, so a date in March (monthValue 3) is passed as 2.
        picker.updateDate(twentyDaysAgo.year, twentyDaysAgo.monthValue - 1, twentyDaysAgo.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Polls until the reload reports the entry; 700.0 is the amount as a decimal string.
        ComposeTaps.idleUntil { report.viewModel.reportResponseState.value?.totalCashIn == "700.0" }
        assertEquals("700.0", report.viewModel.reportResponseState.value!!.totalCashIn)
        // After a custom start day the selected range filter reads 0.
        assertEquals(0, report.viewModel.selectedRangeFilter.value)
    }
}
