/*
 * Checks the TaltaRix save flow on a view model built by hand over repositories that reach a local
 * backend through the test user's creator and dispatcher. The initial sync job loads the
 * categories, and the test feeds them back into the view model. The save job then runs twice with
 * the same liability, person and receipt. With the amount "abc", saveResult must stay null; with
 * "2,500", it must be a Success. Finally the report job must show 2500 payable and nothing
 * receivable. Each job runs blocking and is followed by idling the main looper, so that posted
 * LiveData values are set before they are read.
 */
package taltarix.collector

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
import backend.BackendServer
import com.brisaza.base.Resource
import com.brisaza.ledgercommon.model.LedgerTransactionCategory
import com.brisaza.taltarix.model.TaltaRixStats
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.util.Calendar

/** J18: a "you got" entry with a person, saved by the TaltaRix save job, is owed in the TaltaRix totals; an amount that is no number saves nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SaveTransactionJobTest {
    /**
     * A new server for each test instance, stopped after the test.
     */
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun youGotEntryIsOwed() {
        val user = LedgerTestUser(server, "03007773300")
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Unsafe.allocateInstance makes objects without running any constructor. LocalizedText and
        // FirebaseAnalytics are built this way, so their fields keep default values.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val vm = TaltaRixViewModel(TaltaRixRepository(user.creator, user.dispatcher, Dispatchers.IO), CashBookRepository(context),
            PreferenceRepository(user.creator), GatewayHolder(user.creator, user.dispatcher), unsafe.allocateInstance(LocalizedText::class.java) as LocalizedText,
            AnalyticsLogger(unsafe.allocateInstance(FirebaseAnalytics::class.java) as FirebaseAnalytics, false),
            AuthPreferenceStore(context), PreferencesStore(context), LedgerService(user.creator, user.dispatcher, Dispatchers.IO))
        // The sync has to run first: its categories are read from pendingEvent at 179, and the
        // save job needs them set.
        runBlocking { InitialSyncJob(vm).run() }
        shadowOf(Looper.getMainLooper()).idle()
        // If pendingEvent does not hold a Success, the cast fails with a ClassCastException rather
        // than an assertion message.
        @Suppress("UNCHECKED_CAST")
        vm.setCategories((vm.pendingEvent.value as Resource.Success<*>).data as List<LedgerTransactionCategory>)
        val receipt = File.createTempFile("receipt", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        // "abc" parses to no amount, so nothing is saved and saveResult keeps its initial null.
        runBlocking { SaveTransactionJob("abc", vm, "LIABILITY", "Diesel", Calendar.getInstance(), "Bilal", "03111234567", receipt).run() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, vm.saveResult.value)

        // "2,500" has a grouping comma, and the totals at 192 show that it counts as 2500.
        runBlocking { SaveTransactionJob("2,500", vm, "LIABILITY", "Diesel", Calendar.getInstance(), "Bilal", "03111234567", receipt).run() }
        shadowOf(Looper.getMainLooper()).idle()
        // The value's toString is the failure message, so an error result shows what went wrong.
        assertTrue(vm.saveResult.value.toString(), vm.saveResult.value is Resource.Success<*>)
        runBlocking { ReportLoadJob(vm).run() }
        shadowOf(Looper.getMainLooper()).idle()
        val stats = (vm.eventChannelA.value as Resource.Success<*>).data as TaltaRixStats
        // A LIABILITY entry adds to the payable total only, so the pair is 2500 payable to 0
        // receivable.
        assertEquals(2500 to 0, stats.totalAccountPayable to stats.totalAccountReceivable)
    }
}
