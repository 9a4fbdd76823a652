/*
 * Drives the shipments view model against a BackendServer that each test starts and stops. The
 * view model is built by hand from repositories and gateways that share one LedgerTestUser's
 * creator and dispatcher. Each test seeds state first, such as a bid posted through the gateway
 * and a user saved in the preference store, and only then builds the view model, so its first load
 * sees that state. It then calls view-model methods and polls their LiveData or state through
 * await. The bid test runs list, edit, reload and back-out in that order, because each step reads
 * what the one before left on the server.
 */
package com.brisaza.trucker.dashboard.shipment

import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsLogger
import app.cache.LocalizedText
import app.core.GatewayHolder
import app.data.ListFetcher
import app.database.DatabaseDao
import app.flow2.AuthPreferenceStore
import app.ledger.LedgerTestUser
import app.ledger.calls.LedgerService
import app.ledger2.LanguagePreferences
import app.shipment.bid.ShipmentRepository
import backend.BackendServer
import com.brisaza.base.Resource
import com.brisaza.common.model.ShipmentModel
import com.brisaza.internationalization.data.db.entities.InternationalizationEntity
import com.brisaza.preferences.auth.UserModel
import com.brisaza.trucker.dashboard.adda.gateway.AddaGateway
import com.brisaza.trucker.dashboard.adda.model.request.CreateBidRequest
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt
import com.google.gson.JsonParser
import gateway.GatewayProviderSix
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import remoteconfig.RemoteConfigRepository

/** J12 and J13: the shipments screen's view model, as DI builds it, listing the trucker's bids, editing one and backing out of it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShipmentViewModelTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own server; stop
     * shuts it down after the test.
     */
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    /**
     * Polls done until it gives a non-null value and returns that value. Each pass first idles the
     * main looper so that posted LiveData updates land, then sleeps 20 ms so the network threads
     * can progress. Past 10 000 ms, check throws IllegalStateException("timed out"). For example,
     * a reply that arrives after 150 ms is returned on about the eighth pass.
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

    /**
     * The preference store comes in from the caller so that a test can save the user before the
     * view model reads it; every service shares the user's creator and dispatcher.
     */
    private fun viewModel(user: LedgerTestUser, store: AuthPreferenceStore): ShipmentViewModel {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Returns no translations and drops every write, so LocalizedText runs without a database.
        val noTranslations = object : DatabaseDao {
            override suspend fun getAll() = emptyList<InternationalizationEntity>()
            override suspend fun insertAll(entities: List<InternationalizationEntity>) = Unit
            override suspend fun clearAll() = Unit
        }
        // Reads Unsafe's singleton through reflection, since its field is private.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        // allocateInstance creates the object without running any constructor, so AnalyticsLogger
        // receives an instance of the right type with no Firebase setup.
        val analytics = unsafe.allocateInstance(FirebaseAnalytics::class.java) as FirebaseAnalytics
        return ShipmentViewModel(ShipmentRepository(user.creator, user.dispatcher), GatewayHolder(user.creator, user.dispatcher),
            GatewayProviderSix(user.creator, user.dispatcher), store, LedgerService(user.creator, user.dispatcher, Dispatchers.IO),
            LocalizedText(LanguagePreferences(context), ListFetcher(noTranslations)), RemoteConfigRepository(RemoteConfigKt.getRemoteConfig(Firebase)),
            AnalyticsLogger(analytics, false))
    }

    @Test
    fun refusalReasonsAreListed() {
        val vm = viewModel(LedgerTestUser(server, "03007774002"), AuthPreferenceStore(ApplicationProvider.getApplicationContext()))
        // getReasonList is launched in viewModelScope, which runs on the main dispatcher, so
        // await's looper idling is what drives it forward.
        vm.viewModelScope.launch { vm.getReasonList() }
        // takeIf turns an empty list into null, so await keeps polling until reasons arrive; then
        // every reason must have non-blank text.
        assertTrue(await { vm.refusalReasonList.value.takeIf { it.isNotEmpty() } }.all { it.reason.isNotBlank() })
    }

    @Test
    fun activeBidIsListedEditedAndBackedOut() {
        val phone = "03007774001"
        val user = LedgerTestUser(server, phone)
        // Looks up the user's numeric id with GET user/username/{phone} and reads data.id from the
        // JSON body; use closes the response.
        val userId = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "user/username/$phone?isEmail=false").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")["id"].asInt }
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val store = AuthPreferenceStore(context)
        // Posts a new bid (bidId 0) on shipment 501 at 60000 and stores the user id, both before
        // the view model exists.
        runBlocking {
            user.creator.create(AddaGateway::class.java)
                .postBid(CreateBidRequest(shipmentId = 501, truckerId = userId, noOfVehicles = 1, bidCategoryTypeId = 1, ratePerUnit = 60000.0, bidId = 0))
            store.saveUser(UserModel(id = userId))
        }
        val vm = viewModel(user, store)

        vm.loadShipmentDetails()
        // await returns the first non-null value, so the cast expects that value to be the Success
        // already; single() requires exactly one bid.
        val bid = (await { vm.userBids.value } as Resource.Success<List<ShipmentModel>>).data.single()
        assertEquals(501, bid.shipmentId)
        // bids must hold the same shipment as userBids.
        assertEquals(listOf(501), vm.bids.value.map { it.shipmentId })

        // submitBid acts on vm.shipment, so the listed bid is set there first.
        vm.shipment = bid
        // The rate goes from 60000 to 65000, which the reload below checks.
        vm.submitBid(1, 65000.0, 0.0)
        assertEquals("Bid updated", (await { vm.selectedItemAlias.value } as Resource.Success<String>).data)
        // Clearing userBids makes the next await wait for the reload, not return the stale list
        // priced at 60000.
        vm.userBids.value = null
        vm.loadShipmentDetails()
        // A delta of 0.0 demands the exact rate.
        assertEquals(65000.0, (await { vm.userBids.value } as Resource.Success<List<ShipmentModel>>).data.single().ratePerUnit!!, 0.0)

        vm.backoutBid()
        // as? yields null for anything but Success, so polling continues until the back-out has
        // succeeded.
        await { vm.backoutBidResult.value as? Resource.Success<*> }
        // A backed-out bid leaves the trucker's list, which is loaded again.
        await { (vm.userBids.value as? Resource.Success<List<ShipmentModel>>)?.data?.takeIf { it.isEmpty() } }
    }

    @Test
    fun acceptedBidIsAcknowledgedFromTheActionSheet() {
        val phone = "03007774003"
        val user = LedgerTestUser(server, phone)
        // Same id lookup as above, for this test's phone number.
        val userId = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "user/username/$phone?isEmail=false").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")["id"].asInt }
        val store = AuthPreferenceStore(ApplicationProvider.getApplicationContext())
        // A rate of 0.0 together with shipperRateAccepted is how this bid is placed at the
        // shipper's rate.
        runBlocking {
            // Accepting the shipper's rate accepts the bid at once.
            user.creator.create(AddaGateway::class.java).postBid(CreateBidRequest(shipmentId = 501, truckerId = userId, noOfVehicles = 1,
                bidCategoryTypeId = 1, ratePerUnit = 0.0, bidId = 0, shipperRateAccepted = true))
            store.saveUser(UserModel(id = userId))
        }
        val vm = viewModel(user, store)
        vm.loadShipmentDetails()
        val bid = (await { vm.userBids.value } as Resource.Success<List<ShipmentModel>>).data.single()
        // Checks the status id that the server gives the freshly accepted bid before editShipment
        // acts on it.
        assertEquals(2, bid.bidStatusId)

        // For this bid, editShipment ends with updateStatusResult carrying the text "Bid
        // acknowledged".
        vm.editShipment(bid)
        assertEquals("Bid acknowledged", (await { vm.updateStatusResult.value } as Resource.Success<*>).data)
    }
}

