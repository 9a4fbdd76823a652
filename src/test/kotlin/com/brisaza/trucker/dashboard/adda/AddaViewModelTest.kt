/*
 * Builds the load board's view model directly from the same repositories DI would supply, and
 * browses and bids against a local backend. viewModel wires each repository to a signed-in test
 * user's service creator and dispatcher, an empty translation table, and a FirebaseAnalytics made
 * without its constructor. loadsFrom applies a single pickup city and collects the resulting
 * paging data into a presenter. The tests then check the filtered loads, vehicle type selection
 * across reloads, and vehicle and tonne bids, whose outcome arrives in goodTypeEvent.
 */
package com.brisaza.trucker.dashboard.adda

import adda.AddaLoadRepository
import adda.AddaRepository
import adda.AddaVehicleRepository
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsLogger
import app.cache.LocalizedText
import app.data.ListFetcher
import app.database.DatabaseDao
import app.digitize.PreferenceRepository
import app.flow2.AuthPreferenceStore
import app.ledger.LedgerTestUser
import app.ledger2.CashBookRepository
import app.ledger2.LanguagePreferences
import backend.BackendServer
import com.brisaza.base.Resource
import com.brisaza.common.model.ShipmentModel
import com.brisaza.internationalization.data.db.entities.InternationalizationEntity
import com.brisaza.preferences.auth.UserModel
import com.brisaza.trucker.dashboard.adda.custom.SpinnerDataItem
import com.brisaza.trucker.dashboard.adda.model.response.VehicleType
import com.brisaza.trucker.dashboard.adda.viewmodel.AddaViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt
import com.google.gson.JsonParser
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import remoteconfig.RemoteConfigRepository

/** J11 and J12: the load board's view model, as DI builds it, browsing and bidding against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AddaViewModelTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets a new server.
     */
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    private fun viewModel(user: LedgerTestUser): AddaViewModel {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // A translation table with no rows and no-op writes, so LocalizedText works without a
        // database.
        val noTranslations = object : DatabaseDao {
            override suspend fun getAll() = emptyList<InternationalizationEntity>()
            override suspend fun insertAll(entities: List<InternationalizationEntity>) = Unit
            override suspend fun clearAll() = Unit
        }
        // Reads Unsafe's singleton field by reflection to reach allocateInstance.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        // allocateInstance creates the object without running any constructor, so its fields keep
        // their default values and no FirebaseAnalytics setup runs.
        val analytics = unsafe.allocateInstance(FirebaseAnalytics::class.java) as FirebaseAnalytics
        // The three repositories that take a dispatcher all share this one.
        val dispatcher = user.dispatcher
        return AddaViewModel(AddaRepository(user.creator, dispatcher), PreferenceRepository(user.creator),
            AddaLoadRepository(user.creator, dispatcher), AddaVehicleRepository(user.creator, dispatcher),
            LocalizedText(LanguagePreferences(context), ListFetcher(noTranslations)), AuthPreferenceStore(context),
            AnalyticsLogger(analytics, false), RemoteConfigRepository(RemoteConfigKt.getRemoteConfig(Firebase)), CashBookRepository(context))
    }

    /** Runs the main looper until [done] holds: the view model's coroutines resume there after each call. */
    private fun <T> await(done: () -> T?): T {
        // The loop idles the main looper and checks again every 20 ms; after 10 seconds check
        // throws "timed out".
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            ShadowLooper.idleMainLooper()
            done()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** The shipments the board shows after the pickup city [cityId] is picked and the filters applied. */
    private fun AddaViewModel.loadsFrom(cityId: Int): List<ShipmentModel> {
        ready = true
        // The list is cleared first, so each call filters by this one city alone; for example, the
        // call with 7 leaves no trace of 1.
        getSelectedPickups().apply { clear(); add(SpinnerDataItem(cityId, "city $cityId", mutableStateOf(true))) }
        val before = dataState.value
        // The reload this starts is detected by waiting for a paging value that is not the
        // instance captured just before.
        selectedPickup(null)
        val pages = await { dataState.value.takeIf { it !== before } }
        val presenter = object : PagingDataPresenter<ShipmentModel>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<ShipmentModel>) = Unit
        }
        viewModelScope.launch { presenter.collectFrom(pages) }
        // The wait ends on the first NotLoading refresh, so the snapshot holds the loaded page.
        await { presenter.loadStateFlow.value?.refresh?.takeIf { it is androidx.paging.LoadState.NotLoading && presenter.size >= 0 } }
        return presenter.snapshot().items
    }

    @Test
    fun pickupCityFilterNarrowsTheBoard() {
        val vm = viewModel(LedgerTestUser(server, "03007773001"))
        // Pickup city 1 gives only load 501, and city 7 gives none.
        assertEquals(listOf(501), vm.loadsFrom(1).map { it.shipmentId })
        assertTrue(vm.loadsFrom(7).isEmpty())
    }

    @Test
    fun reloadedVehicleTypesKeepOneSelection() {
        val vm = viewModel(LedgerTestUser(server, "03007773004"))
        val types = listOf(VehicleType(1, "Flatbed"), VehicleType(2, "Container"))
        // The same list is given twice, as when the types reload; the second call must not add a
        // second selected item.
        vm.populateVehicleTypes(2, types)
        vm.populateVehicleTypes(2, types)
        // Only the item of the list now shown is selected, so the filter sends its id once.
        assertEquals(listOf(2), vm.getSelectedVehicleTypes().map { it.id })
        // The selected item must be the same instance found in the current item list, not one left
        // over from the first call.
        assertTrue(vm.getSelectedVehicleTypes().single() in vm.getVehicleTypeItems())
    }

    @Test
    fun bidOnTheSelectedLoadIsPlaced() {
        val phone = "03007773002"
        val user = LedgerTestUser(server, phone)
        // The user id comes from the username lookup without a token, and is saved below as a
        // verified user before bidding.
        val userId = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "user/username/$phone?isEmail=false").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")["id"].asInt }
        val vm = viewModel(user)
        runBlocking { vm.preferenceManager.saveUser(UserModel(id = userId, isVerified = true)) }
        // single() throws unless the pickup filter returns exactly one load.
        vm.shipment = vm.loadsFrom(1).single()
        vm.applyFilter(1, 60000.0, 0.0, false)
        // await ends once goodTypeEvent is non-null; the cast throws if the result is not a
        // Success.
        assertEquals("Bid placed", (await { vm.goodTypeEvent.value } as Resource.Success<*>).data)
    }

    @Test
    fun tonneBidKeepsARefusedRateAndPlacesAValidOne() {
        val phone = "03007773003"
        val user = LedgerTestUser(server, phone)
        val userId = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "user/username/$phone?isEmail=false").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")["id"].asInt }
        val vm = viewModel(user)
        runBlocking { vm.preferenceManager.saveUser(UserModel(id = userId, isVerified = true)) }
        // Here the load goes into selectedShipment rather than into shipment, as it does in the
        // vehicle bid test.
        vm.selectedShipment = vm.loadsFrom(1).single()
        val rateError = mutableStateOf("")
        // With a rate of "0", rateError takes the value "0" and no bid is stored.
        vm.submitBidForTonne(1, "15", "0", rateError)
        assertEquals("0", rateError.value)
        assertEquals(null, vm.placedBid)

        // The same call with a rate of 6000 clears rateError to the empty string and places the
        // bid.
        vm.submitBidForTonne(1, "15", "6000", rateError)
        assertEquals("", rateError.value)
        assertEquals("Bid placed", (await { vm.goodTypeEvent.value } as Resource.Success<*>).data)
        // The placed bid counts one vehicle.
        assertEquals(1, vm.placedBid!!.vehicleCount)
    }
}
