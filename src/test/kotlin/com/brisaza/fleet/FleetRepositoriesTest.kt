/*
 * Checks the fleet, vehicle and driver gateway helpers against a local backend, with a new user
 * for each test instance. The user id, read from the backend by phone number, gives the user's
 * fleet id, which both vehicle and driver creation need. One test adds a vehicle and a driver,
 * then reads them back from the fleet and from the driver search. The other test sends a duplicate
 * registration straight to the vehicle gateway and checks the HTTP status, the mapped error code
 * and that the fleet still holds one vehicle.
 */
package com.brisaza.fleet

import app.ledger.LedgerTestUser
import backend.BackendServer
import com.brisaza.base.Resource
import com.brisaza.fleet.gateway.CreateVehicleGateway
import com.brisaza.fleet.model.request.CreateDriverRequest
import com.brisaza.fleet.viewmodel.fetchUserFleet
import com.brisaza.fleet.viewmodel.gatewayCreateDriver
import com.brisaza.fleet.viewmodel.gatewayCreateVehicle
import com.brisaza.fleet.viewmodel.getVehicleTypes
import com.brisaza.fleet.viewmodel.searchDrivers
import com.google.gson.JsonParser
import gateway.GatewayProviderFive
import gateway.GatewayProviderFour
import gateway.GatewayProviderSix
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException

/** J21: a trucker's fleet through the fleet, driver and vehicle repositories as the DI builds them. */
class FleetRepositoriesTest {
    private val server = BackendServer.start(0)
    private val user = LedgerTestUser(server, "03007772000")
    private val fleet = GatewayProviderSix(user.creator, user.dispatcher)
    private val vehicles = GatewayProviderFive(user.creator, user.dispatcher)
    private val drivers = GatewayProviderFour(user.creator, user.dispatcher)
    /**
     * Reads data.id from the user lookup; fetchUserFleet is called with this id.
     */
    private val userId = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "user/username/03007772000?isEmail=false").build())
        .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")["id"].asInt }

    @After
    fun stop() = server.stop()

    @Test
    fun addedVehicleAndDriverAreListedInTheFleet() = runBlocking {
        val fleetId = fleet.fetchUserFleet(userId)!!.fleetId
        // single fails the test unless exactly one vehicle type has this name.
        val flatbed = vehicles.getVehicleTypes().single { it.name == "Flatbed" }
        // The cast fails the test if creation returns anything other than a Success; the same
        // holds for the driver below.
        vehicles.gatewayCreateVehicle(null, "LES-2000", flatbed.id, 1, fleetId) as Resource.Success
        drivers.gatewayCreateDriver(CreateDriverRequest(fleetId, "Bilal", "03117772000", "15000"), null) as Resource.Success

        val listed = fleet.fetchUserFleet(userId)!!
        assertEquals(listOf("LES-2000"), listed.vehicleList.map { it.vehicleRegistration })
        assertEquals(listOf("Bilal"), listed.driverList.map { it.fullName })
        // A search by the driver's phone number must return exactly one driver.
        assertEquals("Bilal", fleet.searchDrivers("03117772000", false)!!.single().fullName)
    }

    @Test
    fun aRegistrationTheFleetHoldsIsRefused() = runBlocking {
        val fleetId = fleet.fetchUserFleet(userId)!!.fleetId
        // Creates the first vehicle with this registration through the helper, so the direct call
        // below is the duplicate.
        vehicles.gatewayCreateVehicle(null, "LES-2001", 2, 1, fleetId) as Resource.Success
        // The same request straight through the vehicle gateway, mapped as the helper maps it (its Crashlytics
        // report needs Firebase, which the test host lacks).
        val text = "text/plain".toMediaType()
        // Retrofit throws HttpException on an error status and runCatching keeps it; if the call
        // succeeds, the null result makes the cast throw and fail the test.
        val refused = runCatching {
            (vehicles.gatewayLazy.value as CreateVehicleGateway).createVehicle(null, "LES-2001".toRequestBody(text), null, null, null, null, null,
                "$fleetId".toRequestBody(text), null, null, "2".toRequestBody(text), null, null, null)
        }.exceptionOrNull() as HttpException
        assertEquals(409, refused.code())
        // The dispatcher's error mapper reads the refusal's body into an error whose code is
        // checked here.
        assertEquals("VH-005", user.dispatcher.errorMapper.mapError(refused).error!!.code)
        // The refused request adds nothing, so the fleet keeps only the first vehicle.
        assertEquals(1, fleet.fetchUserFleet(userId)!!.vehicleList.size)
    }
}
