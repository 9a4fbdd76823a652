/*
 * Drives the loan book end to end in Robolectric against a local BackendServer. It saves a
 * supplier contact through the gateway, stores the base URL and the signed-in user in preferences,
 * and only then starts PartnerDashboardActivity. From there the test works its NavController
 * directly. Each loan goes through openLoanEntry, which runs from the dashboard through the picker
 * and the loan-type sheet to the entry with LoanType.TAKE, and then through takeLoan, which picks
 * the first supplier, saves, and waits for the dashboard. The history's paged flow is collected
 * into a bare PagingDataPresenter so the saved items can be read, and a filter change then empties
 * it.
 */
package com.brisaza.ledger.loanbook

import android.content.Context
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.LoadState
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.test.core.app.ApplicationProvider
import app.core.GatewayHolder
import app.evsavan.DateUtils
import app.flow2.AuthPreferenceStore
import app.ledger.LedgerTestUser
import backend.BackendServer
import com.brisaza.common.model.LoanType
import com.brisaza.ledger.R
import com.brisaza.ledger.loanbook.view.CreateLoanTransactionFragment
import com.brisaza.ledger.loanbook.view.CreateLoanTransactionFragmentArgs
import com.brisaza.ledger.loanbook.view.LoanHistoryFragment
import com.brisaza.ledger.model.JournalEntriesResponse
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.createtransaction.Entity
import com.brisaza.ledgercommon.enums.AccountType
import com.brisaza.preferences.auth.UserModel
import com.brisaza.trucker.dashboard.common.PartnerDashboardActivity
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.Date
import com.brisaza.trucker.R as AppR

/** J17: two loans taken from a contact, one after the other, entered through the loan book (picker, loan type, entry), show in the loan history. */
@RunWith(start.AppTestRunner::class)
class LoanBookTest {
    /**
     * Each test instance starts its own server, and stop() shuts it down after the test.
     */
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    /**
     * Polls value for up to 10 seconds, running the main looper's queued tasks and sleeping 20 ms
     * between tries so background work can finish. After the deadline it calls value once more,
     * and the !! throws if the result is still null.
     */
    private fun <T> idle(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            value()?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return value()!!
    }

    @Test
    fun takenLoansAreSavedAndListedInTheLoanHistory() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // Gives the creator, dispatcher and token for this phone number on the server; the same
        // number is used below to look up the user id.
        val user = LedgerTestUser(server, "03005550404")
        runBlocking {
            // The supplier is saved before any screen opens, so the entry screen's contact list
            // has one to pick.
            GatewayHolder(user.creator, user.dispatcher).gatewayAccessor.value.saveLedgerContact(
                """{"fullName":"Bilal Traders","phoneNumber":"03001234567","contactType":"SUPPLIER"}""".toRequestBody("application/json".toMediaType()), null)
        }
        // Reads data.id from the user lookup with a plain client that sends no auth header; the id
        // goes into the stored UserModel.
        val userId = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "user/username/03005550404?isEmail=false").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")["id"].asInt }
        // commit() writes synchronously, so the base URL is stored before the activity is built a
        // few lines down.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl()).commit()
        runBlocking {
            AuthPreferenceStore(app).saveAuthToken("Bearer ${user.token}")
            AuthPreferenceStore(app).saveUser(UserModel(id = userId, phoneNumber = "03005550404"))
        }
        // setup() takes the activity through create, start and resume, so the nav host fragment
        // exists when it is looked up next.
        val activity = Robolectric.buildActivity(PartnerDashboardActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(AppR.id.nav_host_container_dashboard) as NavHostFragment
        val nav = host.navController
        // Starts from the dashboard each time. The loan-type sheet's choice is not tapped; the
        // test navigates straight to the entry with LoanType.TAKE in its arguments.
        fun openLoanEntry(): CreateLoanTransactionFragment {
            nav.navigate(R.id.action_ledgerDashboardFragment_to_loanBookEntityFragment)
            // Idling runs the pending navigation and fragment transactions, so currentDestination
            // is up to date for the check.
            shadowOf(Looper.getMainLooper()).idle()
            // The loan book stays open: a pick made for an earlier loan is not its to act on.
            assertEquals(R.id.loanBookEntityFragment, nav.currentDestination!!.id)
            nav.navigate(R.id.action_loanBookEntityFragment_to_loanTypeBottomSheet)
            nav.navigate(R.id.action_loanTypeBottomSheet_to_createLoanTransactionFragment, CreateLoanTransactionFragmentArgs(LoanType.TAKE).toBundle())
            shadowOf(Looper.getMainLooper()).idle()
            // Once the transaction has run, the entry screen is the nav host's primary navigation
            // fragment.
            return host.childFragmentManager.primaryNavigationFragment as CreateLoanTransactionFragment
        }
        fun takeLoan(amount: Double) {
            val entry = openLoanEntry()
            val model = entry.commonViewModel.value
            // The entry screen loads the contacts to pick from; a tap on its picker picks the loan's contact.
            val supplier = idle { model.contactsDataState.value.supplier?.firstOrNull() }
            // Sets the three states a pick sets: the entity kind, the chosen contact, and the
            // event that announces the pick.
            model.selectedEntityState.value = Entity.SUPPLIER
            model.selectedContactValueState.value = supplier
            model.entitySelectedEvent.value = supplier
            // What the entry's save button does for a taken loan.
            entry.viewModel.createLoanTransaction(AccountType.LIABILITY, "Diesel", amount, DateUtils.startOfDayIso(Date()), supplier.id!!,
                LedgerDashboardViewModel.entityTypeOf(Entity.SUPPLIER))
            // Once saved, the loan book closes back to the dashboard.
            idle { nav.currentDestination!!.id.takeIf { it == R.id.ledgerDashboardFragment } }
        }
        // Opens the ledger dashboard first; openLoanEntry's first action starts from it, and each
        // takeLoan returns there.
        nav.navigate(AppR.id.action_HomeFragment_to_navigation_ledger_dashboard)
        takeLoan(4000.0)
        takeLoan(1000.0)

        // A third entry screen is opened only because the history is reached from it; no loan is
        // saved from this one.
        openLoanEntry()
        nav.navigate(R.id.action_createLoanTransactionFragment_to_loanHistoryFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val history = host.childFragmentManager.primaryNavigationFragment as LoanHistoryFragment
        val vm = history.dashboardViewModel
        // The presenter ignores each event but still keeps the items and load states, which are
        // all that snapshot() and loadStateFlow are used for here.
        val presenter = object : PagingDataPresenter<JournalEntriesResponse>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<JournalEntriesResponse>) = Unit
        }
        // collectLatest hands each new PagingData to the presenter, so when the filter changes
        // later the reload reaches the same presenter.
        vm.viewModelScope.launch { vm.pagedTransactions.collectLatest { presenter.collectFrom(it) } }
        // Waits for a finished refresh holding more than one item, meaning both saved loans.
        idle { presenter.loadStateFlow.value?.refresh?.takeIf { it is LoadState.NotLoading && presenter.size > 1 } }
        val loans = presenter.snapshot().items
        // Sorted by amount so the order the history returns does not matter: 1000 then 4000, both
        // LIABILITY, the account type passed to createLoanTransaction.
        assertEquals(listOf(1000.0 to "LIABILITY", 4000.0 to "LIABILITY"), loans.map { it.amount to it.accountType }.sortedBy { it.first })

        // The filter sheet's "Given" choice, saved: the history loads the given loans only, and these were taken.
        nav.navigate(R.id.action_loanHistoryFragment_to_loanHistoryFiltersBottomSheet)
        shadowOf(Looper.getMainLooper()).idle()
        history.commonViewModel.value.selectedLoanType.value = app.getString(com.brisaza.ledgercommon.R.string.given)
        nav.navigateUp()
        // Uses the same presenter as before; this time the finished refresh must hold zero items.
        idle { presenter.loadStateFlow.value?.refresh?.takeIf { it is LoadState.NotLoading && presenter.size == 0 } }
    }
}
