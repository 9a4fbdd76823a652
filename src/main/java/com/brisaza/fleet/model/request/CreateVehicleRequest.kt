/*
 * Fields sent to register a fleet vehicle. Only the fleet, registration, type and variant are
 * required; the other ids default to fixed values, and file defaults to null.
 */
package com.brisaza.fleet.model.request

import androidx.annotation.Keep
import java.io.File

@Keep
data class CreateVehicleRequest(
    val capacityInKgs: Int = 1,
    val fleetId: Int,
    val vehicleId: Int = 1,
    val vehicleRegistration: String,
    val vehicleTypeId: Int,
    val vehicleTypeVariantId: Int,
    val driverVehicleTypeId: Int = 1,
    val preferredRouteFirstCityId: Int = 1,
    val preferredRouteSecondCityId: Int = 2,
    val file: File? = null
)
