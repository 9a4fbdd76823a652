/*
 * Builds LedgerDashboardViewModel over a dashboard client signed in as a fresh test user whose
 * loans are already recorded on the backend, then checks which entries each load call pages out.
 * dashboard() creates the user, reads its backend id, records one LENT loan per amount, and saves
 * that id as the signed-in user before constructing the view model. entriesAfter() waits for
 * pagedTransactions to emit a new PagingData, collects it into a bare PagingDataPresenter and
 * returns the items once the refresh has finished with at least one item.
 */
package com.brisaza.ledger.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.test.core.app.ApplicationProvider
import app.cache.LocalizedText
import app.data.ListFetcher
import app.database.DatabaseDao
import app.flow2.AuthPreferenceStore
import app.ledger.LedgerTestUser
import app.ledger.dashboard.DashboardLedgerClient
import app.ledger.dashboard.loanTransaction
import app.ledger2.CashBookRepository
import app.ledger2.LanguagePreferences
import backend.BackendServer
import com.brisaza.internationalization.data.db.entities.InternationalizationEntity
import com.brisaza.ledger.model.JournalEntriesResponse
import com.brisaza.ledger.model.LoanTransactionRequest
import com.brisaza.common.model.EntityFilterTypes
import com.brisaza.ledgercommon.enums.AccountType
import com.brisaza.ledgercommon.enums.TransactionEntityType
import com.brisaza.preferences.auth.UserModel
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt
import com.google.gson.JsonParser
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar
import remoteconfig.RemoteConfigRepository

/** The ledger dashboard's journal entries: launchTransactions and the month filter page the signed-in user's entries into pagedTransactions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LedgerDashboardViewModelTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    /**
     * Drains the main looper and calls done() every 20 ms until it returns non-null, and fails
     * with "timed out" after ten seconds.
     */
    private fun <T> await(done: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            ShadowLooper.idleMainLooper()
            done()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** A signed-in user whose loans of [amounts] were given on [dates], and the dashboard view model over them. */
    private fun dashboard(phone: String, amounts: List<Int>, dates: List<String>, entityTypes: List<Int?> = amounts.map { null }): LedgerDashboardViewModel {
        val user = LedgerTestUser(server, phone)
        // The user's backend id is read from the username lookup's data.id and saved below as the
        // signed-in user's id.
        val userId = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "user/username/$phone?isEmail=false").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")["id"].asInt }
        val client = DashboardLedgerClient(user.creator, user.dispatcher)
        runBlocking {
            // amounts, dates and entityTypes are indexed together, so dates and entityTypes need
            // at least as many items as amounts; entityTypes defaults to one null per amount.
            amounts.indices.forEach { i ->
                client.loanTransaction(LoanTransactionRequest(AccountType.LENT, "Loan to Aslam", amounts[i], dates[i], "2025-12-10T00:00:00",
                    entityTypeId = entityTypes[i]), null, null, null)
            }
        }
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // A DatabaseDao with no rows and no-op writes, so LocalizedText finds no stored
        // translations.
        val noTranslations = object : DatabaseDao {
            override suspend fun getAll() = emptyList<InternationalizationEntity>()
            override suspend fun insertAll(entities: List<InternationalizationEntity>) = Unit
            override suspend fun clearAll() = Unit
        }
        val preferences = AuthPreferenceStore(context)
        runBlocking { preferences.saveUser(UserModel(id = userId, isVerified = true)) }
        return LedgerDashboardViewModel(client, preferences, null, RemoteConfigRepository(RemoteConfigKt.getRemoteConfig(Firebase)),
            LocalizedText(LanguagePreferences(context), ListFetcher(noTranslations)), CashBookRepository(context))
    }

    /** The entries that [load] pages into pagedTransactions. */
    private fun entriesAfter(vm: LedgerDashboardViewModel, load: () -> Unit): List<JournalEntriesResponse> {
        // Keeps the current PagingData so the wait below accepts only a different instance emitted
        // after load(); a load that emits nothing times out.
        val before = vm.pagedTransactions.value
        load()
        val pages = await { vm.pagedTransactions.value.takeIf { it !== before } }
        // Presentation events are dropped; the presenter is used only for its load state, size and
        // snapshot.
        val presenter = object : PagingDataPresenter<JournalEntriesResponse>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<JournalEntriesResponse>) = Unit
        }
        // viewModelScope runs on the main dispatcher, so this collection advances as await drains
        // the main looper.
        vm.viewModelScope.launch { presenter.collectFrom(pages) }
        // Requires a NotLoading refresh with at least one item, so a load that yields no entries
        // times out instead of returning an empty list.
        await { presenter.loadStateFlow.value?.refresh?.takeIf { it is LoadState.NotLoading && presenter.size > 0 } }
        return presenter.snapshot().items
    }

    @Test
    fun launchTransactionsPagesTheSignedInUsersLoans() {
        val vm = dashboard("03007774001", listOf(5000), listOf("2025-01-10T00:00:00"))
        // Amounts come back as Double, so the single 5000 loan reads as 5000.0.
        assertEquals(listOf(5000.0), entriesAfter(vm) { vm.launchTransactions(listOf("LENT"), 0, 0, null, null, null, null, null) }.map { it.amount })
    }

    /** The toolbar's month picker (setSelectedMonth) reloads the dashboard with that month's entries only. */
    @Test
    fun pickedMonthKeepsThatMonthsEntries() {
        val vm = dashboard("03007774002", listOf(5000, 700), listOf("2025-01-10T00:00:00", "2025-03-31T18:00:00"))
        val march = Calendar.getInstance().apply { set(2025, Calendar.MARCH, 15) }
        // Of the two loans, only the 700 one is dated in the picked month, so it alone is
        // expected.
        assertEquals(listOf(700.0), entriesAfter(vm) { vm.setSelectedMonth(march) }.map { it.amount })
    }

    /** An entry opened from the dashboard: loadLedgerDetails puts its details into ledgerDetails, which the details screen shows. */
    @Test
    fun openedEntryDetailsReachLedgerDetails() {
        val vm = dashboard("03007774003", listOf(1200), listOf("2025-02-01T09:00:00"))
        val entry = entriesAfter(vm) { vm.loadData() }.single()
        // The details are fetched by the paged entry's transactionIdentifier and accountId;
        // ledgerDetails holds the amount as a Float, so the 1200 loan reads as 1200f.
        runBlocking { vm.loadLedgerDetails(entry.transactionIdentifier, entry.accountId!!) }
        assertEquals(1200f, await { vm.ledgerDetails.value }.amount)
    }

    /** The ledger filters' saved entity type (Save on the filter screen) narrows the dashboard's load to that entity's entries. */
    @Test
    fun savedEntityFilterKeepsThatEntitysEntries() {
        val vm = dashboard("03007774004", listOf(300, 800), listOf("2025-02-01T09:00:00", "2025-02-02T09:00:00"),
            listOf(TransactionEntityType.CUSTOMER.type, TransactionEntityType.SUPPLIER.type))
        // The filter is set before loadData runs; of the customer loan of 300 and the supplier
        // loan of 800, only 800 is expected.
        vm.savedEntityType.value = EntityFilterTypes.SUPPLIER.type
        assertEquals(listOf(800.0), entriesAfter(vm) { vm.loadData() }.map { it.amount })
    }
}
