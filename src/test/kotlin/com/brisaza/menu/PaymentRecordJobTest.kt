/*
 * Exercises PaymentRecordViewModel without any screen. The view model is built on a repository
 * that uses the test user's creator and dispatcher, and on an auth store holding that user with
 * the ROLE_TRUCKER role. fetchPaymentRecord(ItemType.LARGE) is called, and the test polls the main
 * looper until singleEvent is set. It expects a Success carrying a TotalEarningsResponse with zero
 * bookings and zero earnings, as this fresh user has recorded nothing.
 */
package com.brisaza.menu

import androidx.test.core.app.ApplicationProvider
import app.flow2.AuthPreferenceStore
import app.fragments2.ItemType
import app.ledger.LedgerTestUser
import backend.BackendServer
import com.brisaza.base.Resource
import com.brisaza.menu.model.TotalEarningsResponse
import com.brisaza.menu.viewmodel.PaymentRecordViewModel
import com.brisaza.preferences.auth.UserModel
import com.google.gson.JsonParser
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
import paymentrecords.PaymentRecordRepository

/** The payment-record job, the signed-in trucker's earnings over the chosen days, through its view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentRecordJobTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun truckerEarningsArriveAsOneEvent() {
        val phone = "03007775101"
        val user = LedgerTestUser(server, phone)
        // Reads data.id from the backend's user record for the phone number.
        val userId = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "user/username/$phone?isEmail=false").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")["id"].asInt }
        val store = AuthPreferenceStore(ApplicationProvider.getApplicationContext())
        // The stored user holds the backend id and the trucker role that the view model reads from
        // the store.
        runBlocking { store.saveUser(UserModel(id = userId, roleName = "ROLE_TRUCKER")) }
        val vm = PaymentRecordViewModel(PaymentRecordRepository(user.creator, user.dispatcher), store)

        vm.fetchPaymentRecord(ItemType.LARGE)
        val end = System.currentTimeMillis() + 10_000
        // Up to ten seconds. Each pass idles the main looper so a posted event is delivered, then
        // sleeps 20 ms.
        while (vm.singleEvent.value == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // The cast throws if the event is not a Success, for example an error, or if the data is
        // another type.
        val earnings = (vm.singleEvent.value as Resource.Success<*>).data as TotalEarningsResponse
        assertEquals(0, earnings.totalBookings)
        // A delta of 0.0 demands an exact zero.
        assertEquals(0.0, earnings.totalEarnings, 0.0)
    }
}
