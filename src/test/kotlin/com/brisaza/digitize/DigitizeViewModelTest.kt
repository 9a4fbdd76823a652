/*
 * Tests the digitize view model's submit and delete jobs against a local backend, with no screen
 * involved. The view model is built by hand from a test user's creator and dispatcher. Goods types
 * are loaded into vehicleTypeState, and a goods index and a weight are chosen.
 * DigitizeShipmentSubmit runs in the test's coroutine scope, the main looper is idled, and the
 * trip read from the ledger gateway must carry the chosen goods and weight. DigitizeCountCoroutine
 * then runs with currentShipmentId set, and the ledger list must end up empty.
 */
package com.brisaza.digitize

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsLogger
import app.cache.LocalizedText
import app.core.GatewayHolder
import app.di.gateway.TransactionRepository
import app.digitize.PreferenceRepository
import app.digitize.task.DigitizeCountCoroutine
import app.digitize.task.DigitizeShipmentSubmit
import app.flow2.AuthPreferenceStore
import app.ledger.LedgerTestUser
import app.ledger.calls.LedgerService
import backend.BackendServer
import com.brisaza.base.Resource
import com.brisaza.digitize.gateway.DigitizeGateway
import com.brisaza.digitize.viewmodel.DigitizeViewModel
import com.brisaza.ledgercommon.gateway.LedgerCommonGateway
import com.brisaza.ledgercommon.model.SelectedLocationModel
import com.google.firebase.analytics.FirebaseAnalytics
import gateway.GatewayProviderSix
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
import java.util.Calendar

/** J15: a trip digitized through the view model's submit job with the chosen goods and weight, then deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DigitizeViewModelTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun submitSendsTheChosenGoodsAndWeightThenDeleteRemovesTheTrip() {
        val user = LedgerTestUser(server, "03005550456")
        // allocateInstance builds FirebaseAnalytics and LocalizedText objects without running
        // their constructors.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val vm = DigitizeViewModel(AuthPreferenceStore(ApplicationProvider.getApplicationContext()), GatewayProviderSix(user.creator, user.dispatcher),
            GatewayHolder(user.creator, user.dispatcher), PreferenceRepository(user.creator, user.dispatcher),
            TransactionRepository(user.creator, user.dispatcher), LedgerService(user.creator, user.dispatcher, Dispatchers.IO),
            AnalyticsLogger(unsafe.allocateInstance(FirebaseAnalytics::class.java) as FirebaseAnalytics, false),
            unsafe.allocateInstance(LocalizedText::class.java) as LocalizedText)
        // Fills the goods list that selectedIndex refers to, as the screen would after loading.
        vm.vehicleTypeState.value = runBlocking { user.creator.create(DigitizeGateway::class.java).fetchGoodTypes().data!! }
        // Index 1 picks the second goods type, which is expected to read back as Steel.
        vm.selectedIndex = 1
        vm.weightText.value = "12.5"

        runBlocking {
            // Invoking the job with this runBlocking scope makes it finish before the block
            // returns; the remaining arguments are passed as null, empty or zero.
            DigitizeShipmentSubmit(vm, SelectedLocationModel(1, "Karachi", "Port", Calendar.getInstance()),
                SelectedLocationModel(2, "Lahore", "Mall Road", Calendar.getInstance()), null, "", 0, null, null, null, null)(this)
        }
        // Idling the main looper lets any work the job queued there run before the result is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.createShipmentResult.value is Resource.Success<*>)
        val ledger = user.creator.create(LedgerCommonGateway::class.java)
        val trip = runBlocking { ledger.fetchDigitizeTrips(0, null, null, null).data!!.single() }
        // Comparing a pair checks both values in one assertion and shows both on failure.
        assertEquals("Steel" to 12.5, trip.goodsTypeName to trip.weight)

        // The job below receives only the view model, so the trip's id is set on it first.
        vm.currentShipmentId = trip.id!!
        runBlocking { DigitizeCountCoroutine(vm)(this) }
        // An empty list shows the delete reached the backend.
        assertEquals(0, runBlocking { ledger.fetchDigitizeTrips(0, null, null, null).data!!.size })
    }
}
