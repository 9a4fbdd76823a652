/*
 * Sets up a bank account and user, then starts scopedAccountRefresh on an IO scope. It feeds each
 * PagingData from BankViewModel.bankAccounts into an AsyncPagingDataDiffer on MainScope. The test
 * polls the differ's snapshot while idling the Robolectric main looper until an account appears or
 * 10 seconds pass. The account must exist and the user must be stored before the view model is
 * built from the store.
 */
package bank.account.coroutines

import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.test.core.app.ApplicationProvider
import app.banking.booking.BookingGatewayHolder
import app.banking.booking.CreateBankAccountBlock
import app.flow2.AuthPreferenceStore
import app.ledger.LedgerTestUser
import backend.BackendServer
import com.brisaza.banking.model.BankAccountModel
import com.brisaza.banking.viewmodel.BankViewModel
import com.brisaza.preferences.auth.UserModel
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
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
import java.io.File

/** J23: the bank-account list as its screen starts it (scopedAccountRefresh), paged from the backend stand-in into the view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BankAccountListTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun theUsersAccountIsListed() {
        val phone = "03005553399"
        val user = LedgerTestUser(server, phone)
        val holder = BookingGatewayHolder(user.creator, user.dispatcher)
        // Finds the user's id by phone with a raw GET and reads data.id.
        val id = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "user/username/$phone?isEmail=false").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")["id"].asInt }
        // A three-byte file deleted when the JVM exits; CreateBankAccountBlock takes it as its
        // last argument.
        val cnic = File.createTempFile("cnic", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)); deleteOnExit() }
        // The block is invoked at once, so the account exists before any listing starts.
        runBlocking { CreateBankAccountBlock(holder, "PK36SCBL0000001123456702", "Ali Raza", 2, id, true, true, "3520212345671", 3, 0, "CNIC", cnic)() }
        val store = AuthPreferenceStore(ApplicationProvider.getApplicationContext())
        // Saved under the same id the account was created for.
        runBlocking { store.saveUser(UserModel(id = id)) }
        // The trailing lambda ignores both of its arguments.
        val vm = BankViewModel(holder, store) { _, _ -> }

        // Refreshes run on IO, so they do not depend on the looper being idled.
        val loads = CoroutineScope(Dispatchers.IO)
        loads.launch { scopedAccountRefresh(vm) }
        // Items match by bankAccountId and contents by equality; the ListUpdateCallback does
        // nothing because only the snapshot is read.
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<BankAccountModel>() {
            override fun areItemsTheSame(a: BankAccountModel, b: BankAccountModel) = a.bankAccountId == b.bankAccountId
            override fun areContentsTheSame(a: BankAccountModel, b: BankAccountModel) = a == b
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = Unit
            override fun onRemoved(position: Int, count: Int) = Unit
            override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
            override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
        })
        val main = MainScope()
        // observeForever needs no lifecycle owner; submitData suspends, so each page set is
        // submitted inside a coroutine on MainScope.
        vm.bankAccounts.observeForever { pages -> main.launch { differ.submitData(pages) } }
        try {
            // The loop idles the main looper so that Main-dispatched work advances, sleeping 20 ms
            // between checks.
            val end = System.currentTimeMillis() + 10_000
            while (differ.snapshot().items.isEmpty()) {
                // check throws IllegalStateException with this message once the 10-second deadline
                // has passed.
                check(System.currentTimeMillis() < end) { "no accounts listed" }
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            assertEquals(listOf("PK36SCBL0000001123456702"), differ.snapshot().items.map { it.iban })
        } finally {
            // Both scopes are cancelled even when an assertion fails, so their work does not
            // outlive the test.
            main.cancel()
            loads.cancel()
        }
    }
}
