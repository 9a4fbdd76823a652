/*
 * Exercises the digitize gateways against a local backend as a signed-in test user. Cities come
 * through the preference repository's city gateway. Goods types and the trip calls go through a
 * DigitizeGateway built by the user's creator. The one test creates a trip with three small file
 * parts and finds its id through the ledger trip list. It reads the trip back, deletes it and
 * expects the next read to fail with 404.
 */
package com.brisaza.digitize

import app.digitize.PreferenceRepository
import app.ledger.LedgerTestUser
import backend.BackendServer
import com.brisaza.digitize.gateway.DigitizeGateway
import com.brisaza.ledgercommon.gateway.LedgerCommonGateway
import com.brisaza.ledgercommon.model.DigitizeShipmentRequest
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException

/** J15 digitize a trip: cities from the repository's city gateway, goods types, and a trip saved, read back and deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DigitizeGatewaysTest {
    private val server = BackendServer.start(0)
    private val user = LedgerTestUser(server, "03005550123")
    /**
     * Built on the same creator and dispatcher as the gateway below.
     */
    private val repository = PreferenceRepository(user.creator, user.dispatcher)
    private val gateway = user.creator.create(DigitizeGateway::class.java)

    @After
    fun stop() = server.stop()

    /**
     * Builds a multipart part under name, with file name name.txt and a one-character plain-text
     * body.
     */
    private fun file(name: String) = MultipartBody.Part.createFormData(name, "$name.txt", "x".toRequestBody("text/plain".toMediaType()))

    @Test
    fun citiesAndGoodsTypesThenATripSavedReadAndDeleted() = runBlocking {
        // Only the first three names are compared, in order, so cities after them don't affect the
        // test.
        val cities = repository.cityGateway.value.fetchCities(1).data!!.map { it.name }
        assertEquals(listOf("Karachi", "Lahore", "Islamabad"), cities.take(3))
        val goods = gateway.fetchGoodTypes().data!!
        // goods[1] is the second goods type, the one read back by name below.
        val request = DigitizeShipmentRequest(pickUpCity = 1, pickUpAddress = "Port", pickUpDateTime = "2026-12-15 10:00",
            dropOffCity = 2, dropOffAddress = "Mall Road", dropOffDateTime = "2026-12-16 10:00", customerId = 0,
            goodsTypeId = goods[1].id, weight = 12.0)
        val data = Gson().toJson(request).toRequestBody("application/json".toMediaType())
        gateway.createDigitizeShipment(data, file("bill"), file("challan"), file("others"))
        // The create call's reply is not used, so the id comes from the trip list, which must hold
        // exactly this trip for single() to pass.
        val id = user.creator.create(LedgerCommonGateway::class.java).fetchDigitizeTrips(0, null, null, null).data!!.single().id!!
        val trip = gateway.fetchDigitizedTrip(id).data!!
        assertEquals("Lahore", trip.dropOffCityName)
        assertEquals("Steel", trip.goodsTypeName)
        gateway.deleteDigitizedShipment(id)
        // Maps a successful read to 200 and an HTTP failure to its status code, so a deleted trip
        // shows as 404.
        val gone = try { gateway.fetchDigitizedTrip(id); 200 } catch (e: HttpException) { e.code() }
        assertEquals(404, gone)
    }
}
