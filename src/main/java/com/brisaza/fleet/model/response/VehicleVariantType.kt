/*
 * Vehicle variant record tied to a vehicle type by vehicleTypeId, shown by name.
 */
package com.brisaza.fleet.model.response

import androidx.annotation.Keep

@Keep
data class VehicleVariantType(
    val id: Int,
    val name: String,
    val vehicleTypeId: Int
) {
    override fun toString(): String {
        return name
    }
}
