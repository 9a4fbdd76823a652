/*
 * Holds one shipment as an immutable value that can cross Android component boundaries through a
 * Parcel; Parcelize generates the write and read code from the constructor properties.
 */
package com.brisaza.ledgercommon.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Keep stops shrinking from removing or renaming the class. Only the two cities, addresses,
 * date-time strings and customerId lack defaults and must be passed; the nullable ids default to
 * -1, not null, and the totals to 0.0.
 */
@Keep
@Parcelize
data class DigitizeShipmentRequest(

    val id: Int? = -1,
    val pickUpCity: Int,
    val pickUpCityId: Int? = -1,
    val pickUpCityName: String? = "",
    val pickUpAddress: String,
    val pickUpDateTime: String,
    val dropOffCity: Int,
    val dropOffCityId: Int? = -1,
    val dropOffCityName: String? = "",
    val dropOffAddress: String,
    val dropOffDateTime: String,
    val customerId: Int,
    val goodsTypeId: Int? = null,
    val goodsTypeName: String? = "",
    val weight: Double? = null,
    val driverId: Int? = null,
    val vehicleId: Int? = null,
    val notes: String? = null,
    val driverImage: String? = null,
    val driverNumber: String? = null,
    val vehicleType: String? = null,
    val vehicleVariantType: String? = null,
    val driverName: String? = null,
    val vehicleReg: String? = null,
    val vehicleImage: String? = null,
    val attachmentUrls: ArrayList<AttachmentDto>? = null,
    val deleteDocuments: List<Int>? = emptyList(),
    val customerName: String? = null,
    val expensesTotal: Double? = 0.0,
    val revenuesTotal: Double? = 0.0,
    val expenses: List<DigitizedTripLedgerDto>? = null,
    val revenues: List<DigitizedTripLedgerDto>? = null

) : Parcelable
