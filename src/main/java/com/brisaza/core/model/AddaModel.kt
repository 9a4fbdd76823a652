/*
 * AddaModel holds one booking's route, goods, vehicle, driver, bidding figures and shipment
 * locations, and carries them between Android components as a Parcelable. A secondary constructor
 * copies every value from a PostedBid. writeToParcel and CREATOR.createFromParcel form a
 * hand-written pair that must write and read the same values in the same order and format. Enums
 * travel as their names, booleans as 0/1 ints, and nullable numbers as a presence flag followed by
 * the value. The location list is written as a count followed by each item, so adding, removing or
 * reordering a property needs matching edits in both methods.
 */
package com.brisaza.core.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.brisaza.core.enums.BookingStatus
import com.brisaza.core.enums.LoadingWindow
import com.brisaza.core.enums.PaymentWindow

@Keep
data class AddaModel(
    val bookingStatus: BookingStatus,
    val consigneeName: String,
    val dropoffAddress: String,
    val dropoffCity: String,
    val goodsType: String,
    val id: Int,
    val loadingTime: String,
    val loadingWindowType: LoadingWindow,
    val paymentReceivingType: PaymentWindow,
    val pickupAddress: String,
    val pickupCity: String,
    val vehicleType: String,
    val vehicleTypeVariant: String,
    val weight: Double,
    val specialInstructions: String,
    val dropoffCityId: Int,
    val dropoffLatitude: Double,
    val dropoffLongitude: Double,
    val dropoffType: String,
    val goodsTypeId: Int,
    val labourAvailabilityType: String,
    val packaging: String,
    val pickupCityId: Int,
    val pickupLatitude: Double,
    val pickupLongitude: Double,
    val pickupType: String,
    val shipmentId: Int,
    val vehicleTypeId: Int,
    val vehicleTypeVariantId: Int,
    val driverName: String?,
    val driverId: Int?,
    val vehicleId: Int?,
    val vehicleRegistration: String?,
    val modelYear: String?,
    val modelName: String?,
    val driverNumber: String?,
    val goodsDescription: String?,
    val competitiveBidAmount: Long = 0L,
    val totalBidsPerBooking: Long = 0L,
    val bidWindowStartDateTime: String?,
    val bidWindowEndDateTime: String?,
    val tagId: Int,
    val documentsAvailable: Boolean = false,
    val expensesAvailable: Boolean = false,
    val buyingAndSellingAvailable: Boolean = false,
    val bidCategoryTypeId: Int?,
    var bidAmount: Double,
    var offeredWeight: Double? = null,
    val shipmentLocations: List<ShipmentLocationsResponseDto>
) : Parcelable {

    // Computed on each access and never stored or parcelled; a null part is rendered by the string
    // template as the text null, so modelName "A" with no registration gives "A | null".
    val vehicleName: String
        get() = "$modelName | $vehicleRegistration"

    // Copies a PostedBid field for field, so every default on the primary constructor is
    // overridden; the only renamed source is bookingId, which becomes id.
    constructor(postedBids: PostedBid) : this(
        bookingStatus = postedBids.bookingStatus,
        consigneeName = postedBids.consigneeName,
        dropoffAddress = postedBids.dropoffAddress,
        dropoffCity = postedBids.dropoffCity,
        goodsType = postedBids.goodsType,
        id = postedBids.bookingId,
        loadingTime = postedBids.loadingTime,
        loadingWindowType = postedBids.loadingWindowType,
        paymentReceivingType = postedBids.paymentReceivingType,
        pickupAddress = postedBids.pickupAddress,
        pickupCity = postedBids.pickupCity,
        vehicleType = postedBids.vehicleType,
        vehicleTypeVariant = postedBids.vehicleTypeVariant,
        weight = postedBids.weight,
        specialInstructions = postedBids.specialInstructions,
        dropoffCityId = postedBids.dropoffCityId,
        dropoffLatitude = postedBids.dropoffLatitude,
        dropoffLongitude = postedBids.dropoffLongitude,
        dropoffType = postedBids.dropoffType,
        goodsTypeId = postedBids.goodsTypeId,
        labourAvailabilityType = postedBids.labourAvailabilityType,
        packaging = postedBids.packaging,
        pickupCityId = postedBids.pickupCityId,
        pickupLatitude = postedBids.pickupLatitude,
        pickupLongitude = postedBids.pickupLongitude,
        pickupType = postedBids.pickupType,
        shipmentId = postedBids.shipmentId,
        vehicleTypeId = postedBids.vehicleTypeId,
        vehicleTypeVariantId = postedBids.vehicleTypeVariantId,
        driverName = postedBids.driverName,
        driverId = postedBids.driverId,
        vehicleId = postedBids.vehicleId,
        vehicleRegistration = postedBids.vehicleRegistration,
        modelYear = postedBids.modelYear,
        modelName = postedBids.modelName,
        driverNumber = postedBids.driverNumber,
        goodsDescription = postedBids.goodsDescription,
        competitiveBidAmount = postedBids.competitiveBidAmount,
        totalBidsPerBooking = postedBids.totalBidsPerBooking,
        bidWindowStartDateTime = postedBids.bidWindowStartDateTime,
        bidWindowEndDateTime = postedBids.bidWindowEndDateTime,
        tagId = postedBids.tagId,
        documentsAvailable = postedBids.documentsAvailable,
        expensesAvailable = postedBids.expensesAvailable,
        buyingAndSellingAvailable=postedBids.buyingAndSellingAvailable,
        bidCategoryTypeId = postedBids.bidCategoryTypeId,
        bidAmount = postedBids.bidAmount,
        offeredWeight = postedBids.offeredWeight,
        shipmentLocations = postedBids.shipmentLocations
    )

    // Zero tells the framework the parcel holds no file descriptors.
    override fun describeContents(): Int = 0

    // Field order here is the wire format; createFromParcel reads positionally with no tags, so
    // any mismatch shifts every later read onto the wrong bytes.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Enums are written by constant name and rebuilt with valueOf, so renaming a constant
        // breaks reading of parcels made before the rename.
        dest.writeString(this.bookingStatus.name)
        dest.writeString(this.consigneeName)
        dest.writeString(this.dropoffAddress)
        dest.writeString(this.dropoffCity)
        dest.writeString(this.goodsType)
        dest.writeInt(this.id)
        dest.writeString(this.loadingTime)
        dest.writeString(this.loadingWindowType.name)
        dest.writeString(this.paymentReceivingType.name)
        dest.writeString(this.pickupAddress)
        dest.writeString(this.pickupCity)
        dest.writeString(this.vehicleType)
        dest.writeString(this.vehicleTypeVariant)
        dest.writeDouble(this.weight)
        dest.writeString(this.specialInstructions)
        dest.writeInt(this.dropoffCityId)
        dest.writeDouble(this.dropoffLatitude)
        dest.writeDouble(this.dropoffLongitude)
        dest.writeString(this.dropoffType)
        dest.writeInt(this.goodsTypeId)
        dest.writeString(this.labourAvailabilityType)
        dest.writeString(this.packaging)
        dest.writeInt(this.pickupCityId)
        dest.writeDouble(this.pickupLatitude)
        dest.writeDouble(this.pickupLongitude)
        dest.writeString(this.pickupType)
        dest.writeInt(this.shipmentId)
        dest.writeInt(this.vehicleTypeId)
        dest.writeInt(this.vehicleTypeVariantId)
        // Nullable strings need no flag because writeString accepts null and readString gives null
        // back.
        dest.writeString(this.driverName)
        // Each nullable number is preceded by a presence flag (0 = null, 1 = value follows)
        if (this.driverId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // driverId is a val, so the null check smart-casts it to Int here; the flag is written
            // only once, and the value is written only when it is present.
            dest.writeInt(this.driverId)
        }
        if (this.vehicleId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.vehicleId)
        }
        dest.writeString(this.vehicleRegistration)
        dest.writeString(this.modelYear)
        dest.writeString(this.modelName)
        dest.writeString(this.driverNumber)
        dest.writeString(this.goodsDescription)
        dest.writeLong(this.competitiveBidAmount)
        dest.writeLong(this.totalBidsPerBooking)
        dest.writeString(this.bidWindowStartDateTime)
        dest.writeString(this.bidWindowEndDateTime)
        dest.writeInt(this.tagId)
        // Booleans go as ints, 1 for true and 0 for false; the reader treats any non-zero int as
        // true.
        dest.writeInt(if (this.documentsAvailable) 1 else 0)
        dest.writeInt(if (this.expensesAvailable) 1 else 0)
        dest.writeInt(if (this.buyingAndSellingAvailable) 1 else 0)
        if (this.bidCategoryTypeId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.bidCategoryTypeId)
        }
        dest.writeDouble(this.bidAmount)
        // offeredWeight is a var, so Kotlin will not smart-cast the property after a null check;
        // copying it into a local val lets writeDouble receive a non-null Double.
        val offeredWeight = this.offeredWeight
        if (offeredWeight == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(offeredWeight)
        }
        // The size comes first so the reader knows how many items follow; an empty list writes
        // only the 0.
        dest.writeInt(this.shipmentLocations.size)
        for (shipmentLocation in this.shipmentLocations) {
            // Each location writes itself with the same flags, and its bytes sit inline after the
            // count.
            shipmentLocation.writeToParcel(dest, flags)
        }
    }

    // The companion must be named CREATOR because the Parcelable framework looks up a static field
    // of that name to rebuild instances.
    companion object CREATOR : Parcelable.Creator<AddaModel> {
        override fun createFromParcel(parcel: Parcel): AddaModel {
            // The !! on each required string throws if a null arrives, and valueOf throws
            // IllegalArgumentException for a name that matches no constant.
            val bookingStatus = BookingStatus.valueOf(parcel.readString()!!)
            val consigneeName = parcel.readString()!!
            val dropoffAddress = parcel.readString()!!
            val dropoffCity = parcel.readString()!!
            val goodsType = parcel.readString()!!
            val id = parcel.readInt()
            val loadingTime = parcel.readString()!!
            val loadingWindowType = LoadingWindow.valueOf(parcel.readString()!!)
            val paymentReceivingType = PaymentWindow.valueOf(parcel.readString()!!)
            val pickupAddress = parcel.readString()!!
            val pickupCity = parcel.readString()!!
            val vehicleType = parcel.readString()!!
            val vehicleTypeVariant = parcel.readString()!!
            val weight = parcel.readDouble()
            val specialInstructions = parcel.readString()!!
            val dropoffCityId = parcel.readInt()
            val dropoffLatitude = parcel.readDouble()
            val dropoffLongitude = parcel.readDouble()
            val dropoffType = parcel.readString()!!
            val goodsTypeId = parcel.readInt()
            val labourAvailabilityType = parcel.readString()!!
            val packaging = parcel.readString()!!
            val pickupCityId = parcel.readInt()
            val pickupLatitude = parcel.readDouble()
            val pickupLongitude = parcel.readDouble()
            val pickupType = parcel.readString()!!
            val shipmentId = parcel.readInt()
            val vehicleTypeId = parcel.readInt()
            val vehicleTypeVariantId = parcel.readInt()
            val driverName = parcel.readString()
            // The flag is read first, and the second readInt runs only when the flag is non-zero,
            // which matches the writer. For example, a 0 flag yields null and consumes one int,
            // while a 1 flag followed by 42 yields 42 and consumes two ints.
            val driverId = if (parcel.readInt() == 0) null else parcel.readInt()
            val vehicleId = if (parcel.readInt() == 0) null else parcel.readInt()
            val vehicleRegistration = parcel.readString()
            val modelYear = parcel.readString()
            val modelName = parcel.readString()
            val driverNumber = parcel.readString()
            val goodsDescription = parcel.readString()
            val competitiveBidAmount = parcel.readLong()
            val totalBidsPerBooking = parcel.readLong()
            val bidWindowStartDateTime = parcel.readString()
            val bidWindowEndDateTime = parcel.readString()
            val tagId = parcel.readInt()
            // Reads must stay in the same order as the three boolean writes, because all of them
            // are plain ints and a swap would not fail.
            val documentsAvailable = parcel.readInt() != 0
            val expensesAvailable = parcel.readInt() != 0
            val buyingAndSellingAvailable = parcel.readInt() != 0
            val bidcategoryTypeId = if (parcel.readInt() == 0) null else parcel.readInt()
            val bidAmount = parcel.readDouble()
            // Same flag pattern, but the value is read as a double because the writer used
            // writeDouble for offeredWeight.
            val offeredWeight = if (parcel.readInt() == 0) null else parcel.readDouble()
            // Starts empty and grows by one item per loop pass; a count of 0 leaves the list
            // empty.
            var shipmentLocations = emptyList<ShipmentLocationsResponseDto>()
            val numberOfShipmentLocations = parcel.readInt()
            for (i in 0 until numberOfShipmentLocations) {
                // Each location is read by the creator that kotlinx.parcelize supplies for
                // ShipmentLocationsResponseDto, and it must consume exactly the bytes that its
                // writeToParcel produced above.
                shipmentLocations += kotlinx.parcelize.parcelableCreator<ShipmentLocationsResponseDto>().createFromParcel(parcel)
            }
            // Arguments are positional, so they must follow the primary constructor's order.
            // Swapping two values of the same type, such as pickupCityId and dropoffCityId, would
            // still compile and silently mix the fields up.
            return AddaModel(
                bookingStatus,
                consigneeName,
                dropoffAddress,
                dropoffCity,
                goodsType,
                id,
                loadingTime,
                loadingWindowType,
                paymentReceivingType,
                pickupAddress,
                pickupCity,
                vehicleType,
                vehicleTypeVariant,
                weight,
                specialInstructions,
                dropoffCityId,
                dropoffLatitude,
                dropoffLongitude,
                dropoffType,
                goodsTypeId,
                labourAvailabilityType,
                packaging,
                pickupCityId,
                pickupLatitude,
                pickupLongitude,
                pickupType,
                shipmentId,
                vehicleTypeId,
                vehicleTypeVariantId,
                driverName,
                driverId,
                vehicleId,
                vehicleRegistration,
                modelYear,
                modelName,
                driverNumber,
                goodsDescription,
                competitiveBidAmount,
                totalBidsPerBooking,
                bidWindowStartDateTime,
                bidWindowEndDateTime,
                tagId,
                documentsAvailable,
                expensesAvailable,
                buyingAndSellingAvailable,
                bidcategoryTypeId,
                bidAmount,
                offeredWeight,
                shipmentLocations
            )
        }

        /**
         * Used by the framework when it unparcels arrays; each slot starts as null.
         */
        override fun newArray(size: Int): Array<AddaModel?> = arrayOfNulls(size)
    }
}
