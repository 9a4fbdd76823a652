/*
 * Saves a revenue of 9000 and an expense of 2500, both dated today. It then builds the cash book
 * view model on real repositories that talk to a local backend. The balance is read twice: with no
 * filter it is 9000 − 2500 = 6500, and with the expense filter only the expense counts, giving
 * −2500. balance() sets the balance result to null, starts a load, and pumps the main looper until
 * a new result arrives.
 */
package com.brisaza.cashbook.viewmodel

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
import com.brisaza.cashbook.model.IncomeExpenseResponse
import com.brisaza.common.model.SelectedEntryType
import com.brisaza.ledgercommon.createtransaction.model.addentry.AddEntry
import com.brisaza.ledgercommon.enums.SelectFilterEnum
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

/** J16: the cash book screen's balance for the chosen interval and filter, through its view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CashbookViewmodelTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    /**
     * Clearing tipEvents first keeps a result left from the previous load from being taken as this
     * load's answer.
     */
    private fun balance(vm: CashbookViewmodel): IncomeExpenseResponse {
        vm.tipEvents.value = null
        vm.loadCashbook()
        // After ten seconds the loop gives up, and the cast below then fails the test.
        val deadline = System.currentTimeMillis() + 10_000
        while (vm.tipEvents.value == null && System.currentTimeMillis() < deadline) {
            // idle() runs the tasks posted to the main thread, and the short sleep gives
            // background work time to post its result.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return (vm.tipEvents.value as Resource.Success<*>).data as IncomeExpenseResponse
    }

    @Test
    fun balanceFollowsTheEntriesAndTheFilter() {
        val user = LedgerTestUser(server, "03007772200")
        val ledger = LedgerService(user.creator, user.dispatcher, Dispatchers.IO)
        // The date is written at midnight in ISO form, and the same value serves as both the due
        // date and the transaction date.
        val today = "${LocalDate.now()}T00:00:00"
        runBlocking {
            for ((type, amount) in listOf(SelectedEntryType.REVENUE to 9000, SelectedEntryType.EXPENSE to 2500))
                ledger.SaveTransactionV3(null, AddEntry(accountType = type, amount = amount, ledgerId = 0, dueDate = today,
                    entityTypeId = 1, transactionDate = today, note = "Trip"), null, null)
        }
        // The Unsafe singleton is reached by reflection so that instances can be created below
        // without running their constructors.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val analytics = AnalyticsLogger(unsafe.allocateInstance(FirebaseAnalytics::class.java) as FirebaseAnalytics, false)
        // One holder serves as both the fourth and fifth constructor arguments.
        val holder = GatewayHolder(user.creator, user.dispatcher)
        val vm = CashbookViewmodel(ReportRepository(user.creator, user.dispatcher, Dispatchers.IO), BookingService(user.creator, user.dispatcher),
            holder, holder, ledger, AuthPreferenceStore(ApplicationProvider.getApplicationContext()),
            CashBookRepository(ApplicationProvider.getApplicationContext()), analytics, unsafe.allocateInstance(LocalizedText::class.java) as LocalizedText)

        assertEquals(6500, balance(vm).balance)
        // With the EXPENSE filter the revenue drops out of the balance.
        vm.filterState.value = SelectFilterEnum.EXPENSE
        assertEquals(-2500, balance(vm).balance)
    }
}
