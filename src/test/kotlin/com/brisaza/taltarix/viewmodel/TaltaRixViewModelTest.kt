/*
 * Saves a 5000 lent entry and a 2000 borrowed entry through TransactionSaver, then builds
 * TaltaRixViewModel by hand on the same repository and runs ReportLoadJob on it. After the main
 * looper idles, the stats come out of eventChannelA as a Resource.Success. The test checks that
 * receivable matches lent, that payable matches borrowed, and that loading has been switched off.
 */
package com.brisaza.taltarix.viewmodel

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsLogger
import app.cache.LocalizedText
import app.core.GatewayHolder
import app.digitize.PreferenceRepository
import app.flow2.AuthPreferenceStore
import app.ledger.LedgerTestUser
import app.ledger.calls.LedgerService
import app.ledger2.CashBookRepository
import app.session.PreferencesStore
import app.taltarix.transaction.TaltaRixRepository
import app.taltarix.transaction.TransactionSaver
import backend.BackendServer
import com.brisaza.base.Resource
import com.brisaza.ledgercommon.enums.AccountType
import com.brisaza.ledgercommon.model.TransactionRequest
import com.brisaza.taltarix.model.TaltaRixStats
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import taltarix.collector.ReportLoadJob

/** J18: the taltarix report's money lent and borrowed, loaded through the view model's report job. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TaltaRixViewModelTest {
    /**
     * Each test gets its own backend, whose address is read back with baseUrl().
     */
    private val server = BackendServer.start(0)

    /**
     * Stops the server after each test.
     */
    @After
    fun stop() = server.stop()

    @Test
    fun reportShowsWhatIsLentAndBorrowed() {
        val user = LedgerTestUser(server, "03007773100")
        // The repository writes the entries and later feeds the view model, so both steps see the
        // same user's data.
        val repository = TaltaRixRepository(user.creator, user.dispatcher, Dispatchers.IO)
        runBlocking {
            for ((type, amount) in listOf(AccountType.LENT to 5000, AccountType.BORROWED to 2000))
                // Invoking the saver object performs the save; both entries share note, date,
                // account name and number, and differ only in type and amount.
                TransactionSaver(repository, null, TransactionRequest(accountType = type, amount = amount, ledgerId = 0, note = "Diesel",
                    transactionDate = "2025-01-10T00:00:00", accountName = "Bilal", accountNumber = "03111234567"), 1)()
        }
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // allocateInstance creates LocalizedText and FirebaseAnalytics objects without running
        // their constructors.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val vm = TaltaRixViewModel(repository, CashBookRepository(context), PreferenceRepository(user.creator),
            GatewayHolder(user.creator, user.dispatcher), unsafe.allocateInstance(LocalizedText::class.java) as LocalizedText,
            AnalyticsLogger(unsafe.allocateInstance(FirebaseAnalytics::class.java) as FirebaseAnalytics, false),
            AuthPreferenceStore(context), PreferencesStore(context), LedgerService(user.creator, user.dispatcher, Dispatchers.IO))

        // run suspends, and runBlocking waits for the report load to finish.
        runBlocking { ReportLoadJob(vm).run() }
        // Delivers values posted to the main looper, so eventChannelA holds the result before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The casts throw if the value is not a Success or its data is not TaltaRixStats, which
        // fails the test.
        val stats = (vm.eventChannelA.value as Resource.Success<*>).data as TaltaRixStats
        // Lent 5000 must appear as receivable and borrowed 2000 as payable, compared as one pair.
        assertEquals(5000 to 2000, stats.totalAccountReceivable to stats.totalAccountPayable)
        // The !! fails the test if the loading state was never set.
        assertFalse(vm.submitLoading.value!!.isLoading)
    }
}
