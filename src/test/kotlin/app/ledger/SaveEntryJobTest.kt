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
import com.brisaza.ledgercommon.model.LedgerTransactionCategory
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Date
import kotlinx.coroutines.Dispatchers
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

/** J17: a new ledger entry, as the entry form leaves it in the common view model, is saved by the save job. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SaveEntryJobTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun formEntryIsSavedAndListed() = runBlocking {
        val user = LedgerTestUser(server, "03007772300")
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val service = LedgerService(user.creator, user.dispatcher, Dispatchers.IO)
        val vm = LedgerCommonViewModel(AnalyticsLogger(unsafe.allocateInstance(FirebaseAnalytics::class.java) as FirebaseAnalytics, false),
            unsafe.allocateInstance(LocalizedText::class.java) as LocalizedText, GatewayHolder(user.creator, user.dispatcher), service,
            AuthPreferenceStore(ApplicationProvider.getApplicationContext()))
        vm.selectedTransactionTypeState.value = SelectedEntryType.EXPENSE
        vm.amountState.value = "1250"
        vm.selectedContactState.value = LedgerTransactionCategory(AccountType.EXPENSE, null, 7, null, "Fuel", 0,
            false, false, false, true, false, false)
        vm.setDate(Date())

        // Started on the main thread, as the view model's scope does; the job keeps collecting the
        // user flow, so it is stopped once the save has answered.
        val job = launch { CollectLedgerFlowJob(vm)() }
        val deadline = System.currentTimeMillis() + 10_000
        while (vm.tabEvents.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            delay(20)
        }
        job.cancel()
        @Suppress("UNCHECKED_CAST")
        val page = (service.getTransactions(0) as Resource.Success<Any>).data as List<AccountEntryDtoList>
        assertEquals(listOf(1250f), page.map { it.amount })
    }
}
