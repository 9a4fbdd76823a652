package com.brisaza.fleet.viewmodel

import app.flow2.AuthPreferenceStore
import com.brisaza.base.Resource
import com.brisaza.common.model.Driver
import com.brisaza.common.model.FleetResponse
import com.brisaza.common.model.Vehicle
import com.brisaza.fleet.gateway.CreateDriverGateway
import com.brisaza.fleet.gateway.CreateVehicleGateway
import com.brisaza.fleet.gateway.FleetGateway
import com.brisaza.fleet.model.request.CreateDriverRequest
import com.brisaza.fleet.model.response.VehicleType
import com.brisaza.fleet.model.response.VehicleVariantType
import com.brisaza.ledgercommon.gateway.LedgerCommonGateway
import com.brisaza.ledgercommon.model.DriverDashboardData
import com.brisaza.network.model.BaseResponse
import gateway.GatewayProviderFive
import gateway.GatewayProviderFour
import gateway.GatewayProviderSix
import kotlinx.coroutines.flow.first
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

// The fleet repositories: GatewayProviderSix is the FleetRepository, GatewayProviderFour the
// DriverRepository and GatewayProviderFive the VehicleRepository (the DI builds each from the
// service creator and the helper that maps failures to Resource errors). These are their calls.

private suspend fun <T : Any> GatewayProviderSix.fetch(call: suspend FleetGateway.() -> BaseResponse<T>): T? {
    val gateway = gatewayLazy.value as FleetGateway
    return (secondaryGateway.fetchResponseData { gateway.call() } as? Resource.Success)?.data
}

suspend fun GatewayProviderSix.fetchUserFleet(userId: Int): FleetResponse? = fetch { fetchUserFleet(userId) }

suspend fun GatewayProviderSix.getDrivers(user: AuthPreferenceStore): List<Driver>? =
    user.userFlow().first()?.let { fetchUserFleet(it.id)?.driverList }

suspend fun GatewayProviderSix.getDriverByPhoneNumber(phoneNumber: String): Driver? = fetch { searchDriver(phoneNumber) }

/** The driver's bookings and trips, by the driver's key on the backend. */
suspend fun GatewayProviderSix.getDriverDashboard(driverId: Int): DriverDashboardData? {
    val gateway = coreGateway.createService(LedgerCommonGateway::class.java) as LedgerCommonGateway
    return (secondaryGateway.fetchResponseData { gateway.getDriverBookings("$driverId") } as? Resource.Success)?.data
}

suspend fun GatewayProviderSix.getVehicle(vehicleId: Int): Vehicle? = fetch { getByVehicle(vehicleId) }

/** A driver is searched by phone number; the truck flag only names the screen it came from. */
suspend fun GatewayProviderSix.searchDrivers(query: String, truck: Boolean): List<Driver>? = getDriverByPhoneNumber(query)?.let { listOf(it) }

suspend fun GatewayProviderSix.searchVehicles(query: String, truck: Boolean): Vehicle? = fetch { searchVehicle(query) }

suspend fun GatewayProviderFive.getVehicleTypes(): List<VehicleType> {
    val gateway = gatewayLazy.value as CreateVehicleGateway
    return (secondaryGateway.fetchResponseData { gateway.getVehicleTypes() } as? Resource.Success)?.data ?: emptyList()
}

/** The vehicle types as a Resource, for the form jobs that post it to their events. */
suspend fun GatewayProviderFive.gatewayVehicleTypes(): Resource<List<VehicleType>> =
    secondaryGateway.fetchResponseData { (gatewayLazy.value as CreateVehicleGateway).getVehicleTypes() }

/** The variants (sizes) of one vehicle type. */
suspend fun GatewayProviderFive.gatewayVehicleVariantTypes(vehicleTypeId: Int): Resource<List<VehicleVariantType>> =
    secondaryGateway.fetchResponseData { (gatewayLazy.value as CreateVehicleGateway).getVehicleVariantTypes(vehicleTypeId) }

private fun String.part(): RequestBody = toRequestBody("text/plain".toMediaTypeOrNull())

/** Adds a vehicle of the given type to the fleet; a registration the backend already holds comes back as an error (VH-005). */
suspend fun GatewayProviderFive.gatewayCreateVehicle(photo: File?, registrationNo: String, vehicleTypeId: Int, vehicleSizeId: Int, fleetId: Int): Resource<Vehicle> {
    val gateway = gatewayLazy.value as CreateVehicleGateway
    val image = photo?.let { MultipartBody.Part.createFormData("file", "${System.currentTimeMillis()}_IMG.png", it.asRequestBody("multipart/form-data".toMediaTypeOrNull())) }
    return secondaryGateway.fetchResponseData {
        gateway.createVehicle(image, registrationNo.part(), null, null, null, null, "$vehicleSizeId".part(), "$fleetId".part(),
            null, null, "$vehicleTypeId".part(), null, null, null)
    }
}

/** Saves an existing vehicle's registration, type and size (and photo); an unknown fleet (-1) keeps the vehicle's own. */
suspend fun GatewayProviderFive.gatewayUpdateVehicle(photo: File?, vehicleId: Int, registrationNo: String, vehicleTypeId: Int?, variantId: Int?, fleetId: Int): Resource<Vehicle> {
    val gateway = gatewayLazy.value as CreateVehicleGateway
    val image = photo?.let { MultipartBody.Part.createFormData("file", "${System.currentTimeMillis()}_IMG.png", it.asRequestBody("multipart/form-data".toMediaTypeOrNull())) }
    return secondaryGateway.fetchResponseData {
        gateway.updateVehicle(image, registrationNo.part(), null, null, null, null, null, fleetId.takeIf { it > 0 }?.let { "$it".part() },
            null, null, vehicleTypeId?.let { "$it".part() }, null, variantId?.let { "$it".part() }, null, "$vehicleId".part())
    }
}

suspend fun GatewayProviderFour.gatewayCreateDriver(request: CreateDriverRequest, photo: File?): Resource<Driver> {
    val gateway = gatewayLazy.value as CreateDriverGateway
    return secondaryGateway.fetchResponseData { gateway.createDriver(request) }
}
