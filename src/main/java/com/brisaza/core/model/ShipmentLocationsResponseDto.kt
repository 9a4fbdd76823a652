/*
 * Holds one shipment location with its contact, coordinates, type codes paired with display names,
 * and loads.
 */
package com.brisaza.core.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ShipmentLocationsResponseDto(
    val id: Int,
    val pointOfContactName: String,
    val pointOfContactNumber: String,
    val cityId: Int,
    val cityName: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val locationType: String,
    val locationTypeName: String,
    val locationActionType: Int,
    val locationActionTypeName: String,
    val loads: List<LoadsDto>
) : Parcelable
