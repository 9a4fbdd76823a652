/*
 * Describes one trip for a client, with pickup and dropoff cities, vehicle type, fare and an
 * optional registration number, and moves it through a Parcel. The Parcel constructor, reached via
 * CREATOR, must mirror the write order of writeToParcel field by field.
 */
package com.brisaza.ledgercommon.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DAClientTripModel(
    val pickupCity: String,
    val dropoffCity: String,
    val vehicleType: String,
    val vehicleTypeId: Int,
    val fare: Double = 0.0,
    val registrationNumber: String? = null
) : Parcelable {

    /**
     * Field order matches writeToParcel: three strings, then the vehicle type id, the fare as a
     * Double, and the registration number. Missing city or vehicle type strings become empty, but
     * registrationNumber may stay null.
     */
    constructor(parcel: Parcel) : this(
        pickupCity = parcel.readString().orEmpty(),
        dropoffCity = parcel.readString().orEmpty(),
        vehicleType = parcel.readString().orEmpty(),
        vehicleTypeId = parcel.readInt(),
        fare = parcel.readDouble(),
        registrationNumber = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pickupCity)
        parcel.writeString(dropoffCity)
        parcel.writeString(vehicleType)
        parcel.writeInt(vehicleTypeId)
        parcel.writeDouble(fare)
        parcel.writeString(registrationNumber)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DAClientTripModel> = object : Parcelable.Creator<DAClientTripModel> {
            override fun createFromParcel(parcel: Parcel): DAClientTripModel = DAClientTripModel(parcel)

            override fun newArray(size: Int): Array<DAClientTripModel?> = arrayOfNulls(size)
        }
    }
}
