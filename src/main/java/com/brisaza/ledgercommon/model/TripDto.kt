/*
 * Describes one trip as a Parcelable value that can be passed in a Bundle or Intent.
 */
package com.brisaza.ledgercommon.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TripDto(
    val tripId: Int? = null,
    val tripType: String? = null,
    val pickup: String? = null,
    val weight: Double,
    val dropoff: String? = null,
    val vehicleId: Int? = 0,
    val driverId: Int? = 0,
    val driverName: String? = null,
    val driverNumber: String? = null,
    val vehicleTypeName: String? = null,
    val vehicleTypeVariantName: String? = null,
    val vehicleName: String? = null
) : Parcelable
