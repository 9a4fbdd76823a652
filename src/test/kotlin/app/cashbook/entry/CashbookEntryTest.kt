/*
 * Drives the cash book view model through two cash-out entries, then reads back the balance and
 * the paged listing, all against a BackendServer owned by the test. The view model is built by
 * hand from repositories that share one LedgerTestUser's creator and dispatcher, so every request
 * carries that user's bearer token. Each entry is observed through a fresh EntryScreen lifecycle.
 * The main looper is idled through Robolectric's shadow, so LiveData deliveries happen before each
 * assert. The final load is polled until both the balance and two listing rows have arrived, or
 * until ten seconds pass.
 */
package app.cashbook.entry

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsLogger
import app.booking2.BookingService
import app.cache.LocalizedText
import app.cashbook.data.ReportRepository
import app.core.GatewayHolder
import app.flow2.AuthPreferenceStore
import app.ledger.LedgerAccountsLoader
import app.ledger.LedgerTestUser
import app.ledger.SaveCashEntry
import app.ledger.calls.LedgerService
import app.ledger2.CashBookRepository
import backend.BackendServer
import com.brisaza.base.Resource
import com.brisaza.cashbook.model.IncomeExpenseResponse
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.ledgercommon.enums.AccountType
import com.brisaza.ledgercommon.model.LedgerListing
import com.brisaza.ledgercommon.model.LedgerTransactionCategory
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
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

/** J16: two cash-out entries made one after the other as the entry screen makes them (its account list, text handlers and save) show in the cash book's balance and listing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CashbookEntryTest {
    /**
     * JUnit makes a new instance of the class for each test method, so each test gets its own
     * server, and stop() shuts it down afterwards.
     */
    private val server = BackendServer.start(0)

    /** An entry screen's view lifecycle while it is shown. */
    private class EntryScreen : LifecycleOwner {
        // createUnsafe leaves out the registry's main-thread check on state changes. Starting in
        // RESUMED makes an observer attached to this owner active at once, so LiveData delivers to
        // it. Moving to DESTROYED later removes that observer.
        override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    @After
    fun stop() = server.stop()

    @Test
    fun cashOutEntriesLandInTheBalance() {
        // Signs a user up on the server under this phone number; the resulting creator adds that
        // user's bearer token to every request.
        val user = LedgerTestUser(server, "03007772300")
        val ledger = LedgerService(user.creator, user.dispatcher, Dispatchers.IO)
        // Unsafe.allocateInstance makes an object without running any constructor; the
        // FirebaseAnalytics and LocalizedText given to the view model are such bare instances.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val analytics = AnalyticsLogger(unsafe.allocateInstance(FirebaseAnalytics::class.java) as FirebaseAnalytics, false)
        val holder = GatewayHolder(user.creator, user.dispatcher)
        val report = ReportRepository(user.creator, user.dispatcher, Dispatchers.IO)
        // The same GatewayHolder fills two of the constructor's parameters.
        val vm = CashbookViewmodel(report, BookingService(user.creator, user.dispatcher), holder, holder, ledger,
            AuthPreferenceStore(ApplicationProvider.getApplicationContext()), CashBookRepository(ApplicationProvider.getApplicationContext()),
            analytics, unsafe.allocateInstance(LocalizedText::class.java) as LocalizedText)
        // The selection is cleared and the type set to EXPENSE before the loader runs, and the
        // assert below requires every loaded account to be of that type.
        vm.clearSelection()
        vm.setAccountType(AccountType.EXPENSE)

        // runBlocking returns only after the loader finishes, so accountEntriesEvent already holds
        // its result on the next line; any value other than Success fails the cast.
        runBlocking { LedgerAccountsLoader(vm).invoke() }
        @Suppress("UNCHECKED_CAST")
        val accounts = (vm.accountEntriesEvent.value as Resource.Success<*>).data as List<LedgerTransactionCategory>
        assertTrue(accounts.isNotEmpty() && accounts.all { it.accountType == AccountType.EXPENSE })
        // Two entries, each from an entry screen opened for it: a screen takes its own save's answer, and the second
        // screen, opened after the first save, does not take the first one.
        for (amount in listOf("2500", "500")) {
            // Collects every value tabEvents delivers to this screen's observer.
            val answers = mutableListOf<Any>()
            val screen = EntryScreen()
            vm.tabEvents.observe(screen) { answers.add(it) }
            // Idling flushes any pending delivery, so the empty list shows that a newly attached
            // observer gets no answer left over from the previous entry's save.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(emptyList<Any>(), answers)
            // Both entries go to the first EXPENSE account; their amounts, 2500 and 500, add up to
            // the 3000 expense checked at the end.
            vm.selectedTypeIdState.value = accounts.first().id
            // Handler index 0 receives the amount text and index 1 receives the note text, one
            // call each, as a field's text change would.
            CashbookTextHandler(vm, 0)(amount)
            CashbookTextHandler(vm, 1)("Diesel")
            runBlocking { SaveCashEntry(vm, null).save() }
            // Idling after the save lets the posted answer reach the observer. single() then fails
            // unless exactly one answer arrived, and the list's text becomes the failure message.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(answers.toString(), answers.single() is Resource.Success<*>)
            // Destroying this lifecycle removes its observer, so the next round's screen is the
            // only one observing tabEvents.
            screen.lifecycle.currentState = Lifecycle.State.DESTROYED
        }

        // Back on the cash book: its load brings the balance and the listing of the entries.
        val listing = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<LedgerListing>() {
            // Both callbacks compare items with equals, and the update callback ignores every
            // change; only snapshot() is read from this differ.
            override fun areItemsTheSame(oldItem: LedgerListing, newItem: LedgerListing) = oldItem == newItem
            override fun areContentsTheSame(oldItem: LedgerListing, newItem: LedgerListing) = oldItem == newItem
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = Unit
            override fun onRemoved(position: Int, count: Int) = Unit
            override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
            override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
        }, Dispatchers.Main, Dispatchers.Main)
        // Each new PagingData from filteredEntries is submitted to the differ; collectLatest
        // cancels a running submitData when a newer one arrives.
        val shown = vm.scope.launch { vm.filteredEntries.collectLatest { listing.submitData(it) } }
        // Clearing tipEvents first lets the loop below tell a balance from this load apart from an
        // earlier value.
        vm.tipEvents.value = null
        vm.loadCashbook()
        val deadline = System.currentTimeMillis() + 10_000
        // Waits until a balance is posted and at least two rows are in the snapshot, idling the
        // looper every 20 ms for up to 10 seconds; on a timeout the asserts below fail.
        while ((vm.tipEvents.value == null || listing.snapshot().items.size < 2) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The collector is cancelled so that it does not keep running in the view model's scope
        // after the test.
        shown.cancel()
        val balance = (vm.tipEvents.value as Resource.Success<*>).data as IncomeExpenseResponse
        // Two cash-out entries of 2500 and 500 give income 0, expense 3000 and balance 0 − 3000 =
        // −3000.
        assertEquals(listOf(0, 3000, -3000), listOf(balance.income, balance.expense, balance.balance))
        // The amounts are sorted, so the check does not depend on the order of the listing.
        assertEquals(listOf(500, 2500), listing.snapshot().items.map { it.amount }.sorted())
    }
}
