/*
 * Holds one vehicle's registration, model, fleet, route, assignment and document details as an
 * immutable data class that Android can pass through a Parcel. writeToParcel flattens the fields
 * in a fixed order, and CREATOR.createFromParcel reads them back in that same order. The two must
 * change together whenever a field is added, removed or reordered.
 */
package com.brisaza.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming the class, so CREATOR and the fields stay
 * reachable by name.
 */
@Keep
data class Vehicle(
    val vehicleId:Int,
    val vehicleRegistration:String,
    val registrationYear:Int?=0,
    val modelName:String?=null,
    val modelYear:Int?=0,
    val fleetName:String?=null,
    val preferredRouteFirstCityName:String?=null,
    val preferredRouteSecondCityName:String?=null,
    val vehicleTypeId:Int?=0,
    val driverVehicleTypeId:Int?=0,
    val assignedDriverId:String?=null,
    val isVehicleAvailable:Boolean,
    val assignedBookingId:String?=null,
    val vehicleTypeName:String,
    val vehicleTypeVariantName:String,
    val capacityInKgs:Int?=0,
    val trackerId:String?=null,
    val creationDate:String?=null,
    val vehicleDocuments:List<DocumentUrlDto>?=null

): Parcelable {

    // Nullable values are written behind a presence flag (0 = null, 1 = value follows).
    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        out.writeInt(vehicleId)
        out.writeString(vehicleRegistration)
        // The nullable Ints default to 0 rather than null, so a default-built vehicle writes flag
        // 1 and then 0. Only an explicit null writes the single 0 flag.
        if (registrationYear == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(registrationYear)
        }
        out.writeString(modelName)
        if (modelYear == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(modelYear)
        }
        out.writeString(fleetName)
        out.writeString(preferredRouteFirstCityName)
        out.writeString(preferredRouteSecondCityName)
        if (vehicleTypeId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(vehicleTypeId)
        }
        if (driverVehicleTypeId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(driverVehicleTypeId)
        }
        out.writeString(assignedDriverId)
        // The Boolean is stored as an Int, 1 for true and 0 for false, and reading treats any
        // nonzero value as true.
        out.writeInt(if (isVehicleAvailable) 1 else 0)
        out.writeString(assignedBookingId)
        out.writeString(vehicleTypeName)
        out.writeString(vehicleTypeVariantName)
        if (capacityInKgs == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(capacityInKgs)
        }
        out.writeString(trackerId)
        out.writeString(creationDate)
        // The list goes out as a flag, then a count, then each element serialized. An empty list
        // writes 1 then 0 and reads back as an empty list, not null.
        if (vehicleDocuments == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(vehicleDocuments.size)
            for (document in vehicleDocuments) {
                out.writeSerializable(document)
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        /** Compose's stability flag, which decompiled callers read by name (0: stable). */
        val `$stable`: Int get() = 0

        // Reads the fields back in the order written by writeToParcel.
        @JvmField
        val CREATOR: Parcelable.Creator<Vehicle> = object : Parcelable.Creator<Vehicle> {
            override fun createFromParcel(parcel: Parcel): Vehicle {
                // Kotlin evaluates arguments left to right, so the parameter order here is the
                // read order. Each conditional reads the flag before the value it guards.
                return Vehicle(
                    parcel.readInt(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                        // The cast throws ClassCastException if the stored object is not a
                        // DocumentUrlDto.
                        parcel.readSerializable() as DocumentUrlDto
                    }
                )
            }

            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // expects.
            override fun newArray(size: Int): Array<Vehicle?> = arrayOfNulls(size)
        }
    }
}
