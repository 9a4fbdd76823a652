/*
 * Builds TyresViewModel on a TyresRepository that shares a LedgerTestUser's creator and
 * dispatcher, with the user saved in the preference store beforehand. The test uploads an invoice
 * photo, then fetches the availed tab. It polls the main looper until the pending list and the
 * stats arrive, then checks the tabs and totals.
 */
package com.brisaza.tyres

import androidx.test.core.app.ApplicationProvider
import app.flow2.AuthPreferenceStore
import app.ledger.LedgerTestUser
import backend.BackendServer
import com.brisaza.base.Resource
import com.brisaza.preferences.auth.UserModel
import com.brisaza.tyres.type.TyresDataType
import com.brisaza.tyres.viewmodel.TyresViewModel
import com.google.gson.JsonParser
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import tyresdata.TyresRepository

/** J22: a tyre discount request from an invoice photo, and the tabs and totals of the tyre screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TyresViewModelTest {
    /**
     * A fresh server per test instance, stopped after the test.
     */
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun anUploadedInvoiceIsPendingAndNotYetAvailed() = runBlocking {
        val user = LedgerTestUser(server, "03007773000")
        // Looks up the user's numeric id by phone from data.id in the JSON reply.
        val userId = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "user/username/03007773000?isEmail=false").build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")["id"].asInt }
        val store = AuthPreferenceStore(ApplicationProvider.getApplicationContext())
        // The user has to be in the store before the view model reads it.
        store.saveUser(UserModel(id = userId, fullName = "Ali"))
        val vm = TyresViewModel(store, TyresRepository(user.creator, user.dispatcher))

        val photo = File.createTempFile("invoice", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        vm.uploadInvoice(photo)
        // The result is checked at once with no polling, so it is already set when uploadInvoice
        // returns.
        assertTrue(vm.uploadResult.value is Resource.Success)
        vm.fetchTyres(TyresDataType.availed.type)
        // Up to 50 passes: while the pending list is empty or the stats are null, each pass sleeps
        // 20 ms and idles the looper, and once both are present the remaining passes do nothing.
        // That caps the wait near 1 s. The !! expects pendingTyres to be non-null from the start.
        repeat(50) { if (vm.pendingTyres.value!!.isEmpty() || vm.tyresStats.value == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }

        // Only the uploaded request, with status PENDING.
        assertEquals(listOf("PENDING"), vm.pendingTyres.value!!.map { it.status })
        assertEquals(emptyList<Any>(), vm.availedTyres.value)
        // No request has been availed, so the transaction count is 0.
        assertEquals(0L, vm.tyresStats.value!!.totalTransactionCount)
    }
}
