/*
 * Saves an expense through LedgerService, takes its identifier from the dashboard listing, and
 * runs LoadTransactionById on a hand-built LedgerCommonViewModel. It then checks the view model's
 * events and that the listing is empty. Every dependency of the view model comes from one
 * LedgerTestUser, so the save, the job and the listings all act for the same user.
 */
package app.ledger

import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsLogger
import app.cache.LocalizedText
import app.core.GatewayHolder
import app.flow2.AuthPreferenceStore
import app.ledger.calls.FetchLedgerDashboardListing
import app.ledger.calls.LedgerService
import app.ledger.calls.SaveTransactionV3
import backend.BackendServer
import com.brisaza.base.Resource
import com.brisaza.common.model.SelectedEntryType
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.model.addentry.AddEntry
import com.brisaza.ledgercommon.model.LedgerDashBoardRequest
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The ledger job bodies run on the common ledger view model's LedgerService and post to its events. */
@RunWith(start.AppTestRunner::class)
@Config(application = android.app.Application::class)
class LedgerJobsTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    private fun viewModel(user: LedgerTestUser): LedgerCommonViewModel {
        // FirebaseAnalytics and LocalizedText are bare instances made without running any
        // constructor.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val analytics = unsafe.allocateInstance(FirebaseAnalytics::class.java) as FirebaseAnalytics
        return LedgerCommonViewModel(AnalyticsLogger(analytics, false), unsafe.allocateInstance(LocalizedText::class.java) as LocalizedText,
            GatewayHolder(user.creator, user.dispatcher), LedgerService(user.creator, user.dispatcher, Dispatchers.IO),
            AuthPreferenceStore(ApplicationProvider.getApplicationContext()))
    }

    @Test
    fun deletedEntryLeavesTheListing() = runBlocking {
        val vm = viewModel(LedgerTestUser(server, "03007773100"))
        val service = vm.ledgerRepository
        service.SaveTransactionV3(null, AddEntry(accountType = SelectedEntryType.EXPENSE, amount = 700, ledgerId = 0,
            dueDate = "2025-02-10T00:00:00", entityTypeId = 1, transactionDate = "2025-01-10T00:00:00", note = "Toll"), null, null)
        // single() requires exactly one listing row, the entry just saved, and takes its
        // transaction identifier.
        val id = service.FetchLedgerDashboardListing(LedgerDashBoardRequest(), 0).data!!.single().transactionIdentifier

        // After this job, the listing holds no entries, as the last assert checks.
        LoadTransactionById(vm, id).load()

        // errorEvents must hold a Success, and loadingState must be set with isLoading false.
        assertTrue(vm.errorEvents.value is Resource.Success<*>)
        assertFalse(vm.loadingState.value!!.isLoading)
        // The listing is fetched again from the server, not read from the view model's state.
        assertEquals(0, service.FetchLedgerDashboardListing(LedgerDashBoardRequest(), 0).data!!.size)
    }
}
