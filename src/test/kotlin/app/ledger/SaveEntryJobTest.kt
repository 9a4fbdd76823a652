/*
 * Fills a LedgerCommonViewModel's form state as the entry screen would, runs the save jobs, and
 * then reads the saved entries back from the server through LedgerService. Before each job is
 * launched in the test's runBlocking scope, tabEvents is cleared. awaitAnswer then idles the main
 * looper until tabEvents holds an answer or ten seconds pass, and cancels the job. The second test
 * saves an entry, then edits it through RefreshLedgerDetails, and checks that the identifier stays
 * while the amount changes.
 */
package app.ledger

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsLogger
import app.cache.LocalizedText
import app.core.GatewayHolder
import app.flow2.AuthPreferenceStore
import app.ledger.calls.LedgerService
import backend.BackendServer
import com.brisaza.base.Resource
import com.brisaza.common.model.SelectedEntryType
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.enums.AccountType
import com.brisaza.ledgercommon.getTransactions
import com.brisaza.ledgercommon.model.AccountEntryDtoList
import com.brisaza.ledgercommon.model.LedgerDetailsResponse
import com.brisaza.ledgercommon.model.LedgerTransactionCategory
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J17: a ledger entry, as the entry form leaves it in the common view model, is saved (and edited) by the save jobs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SaveEntryJobTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    private fun viewModel(user: LedgerTestUser, service: LedgerService): LedgerCommonViewModel {
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        return LedgerCommonViewModel(AnalyticsLogger(unsafe.allocateInstance(FirebaseAnalytics::class.java) as FirebaseAnalytics, false),
            unsafe.allocateInstance(LocalizedText::class.java) as LocalizedText, GatewayHolder(user.creator, user.dispatcher), service,
            AuthPreferenceStore(ApplicationProvider.getApplicationContext()))
    }

    /** Fills the form as the entry screen does: an expense of [amount] booked to category 7. */
    private fun fill(vm: LedgerCommonViewModel, amount: String) {
        vm.selectedTransactionTypeState.value = SelectedEntryType.EXPENSE
        // The amount is set as text, as a field gives it; the edit test passes "900.75".
        vm.amountState.value = amount
        vm.selectedContactState.value = LedgerTransactionCategory(AccountType.EXPENSE, null, 7, null, "Fuel", 0,
            false, false, false, true, false, false)
        vm.setDate(Date())
    }

    /** Runs a save job on the main thread, as the view model's scope does, until it has answered on tabEvents. */
    private fun CoroutineScope.runJob(vm: LedgerCommonViewModel, job: suspend () -> Unit): Job {
        // Clearing tabEvents first lets awaitAnswer tell this job's answer apart from an earlier
        // one.
        vm.tabEvents.value = null
        // Inside runBlocking, the launched job starts only when the calling coroutine suspends,
        // which awaitAnswer does at its delay.
        return launch { job() }
    }

    private suspend fun awaitAnswer(vm: LedgerCommonViewModel, job: Job) {
        val deadline = System.currentTimeMillis() + 10_000
        // The loop ends on an answer or at the deadline. The job is cancelled either way, and on a
        // timeout the asserts that follow fail.
        while (vm.tabEvents.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            delay(20)
        }
        // The job keeps collecting the user flow, so it is stopped once the save has answered.
        job.cancel()
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun entries(service: LedgerService) =
        (service.getTransactions(0) as Resource.Success<Any>).data as List<AccountEntryDtoList>

    @Test
    fun formEntryIsSavedAndListed() = runBlocking {
        val user = LedgerTestUser(server, "03007772300")
        val service = LedgerService(user.creator, user.dispatcher, Dispatchers.IO)
        val vm = viewModel(user, service)
        fill(vm, "1250")
        awaitAnswer(vm, runJob(vm) { CollectLedgerFlowJob(vm)() })
        // The 1250 entered as text comes back as the amount 1250f.
        assertEquals(listOf(1250f), entries(service).map { it.amount })
    }

    @Test
    fun editedEntryKeepsItsIdentifierWithTheNewAmount() = runBlocking {
        val user = LedgerTestUser(server, "03007772301")
        val service = LedgerService(user.creator, user.dispatcher, Dispatchers.IO)
        val vm = viewModel(user, service)
        fill(vm, "1250")
        awaitAnswer(vm, runJob(vm) { CollectLedgerFlowJob(vm)() })
        // single() requires that exactly one entry was saved.
        val saved = entries(service).single()

        // The form is refilled with the new amount before the edit; every other field is set as
        // before.
        fill(vm, "900.75")
        // The details carry the old amount 1250, ledger 7, and the saved entry's account id and
        // identifier, which tell the edit which entry to change.
        val details = LedgerDetailsResponse(amount = 1250f, settledAmount = 0f, ledgerId = 7, accountId = saved.accountId,
            transactionIdentifier = saved.transactionIdentifier)
        awaitAnswer(vm, runJob(vm) { RefreshLedgerDetails(vm, saved.transactionIdentifier, details).invoke() })
        // The amount is cut to a whole number before it is sent.
        assertEquals(listOf(saved.transactionIdentifier to 900f), entries(service).map { it.transactionIdentifier to it.amount })
    }
}
