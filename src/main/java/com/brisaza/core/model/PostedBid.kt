/*
 * Holds one bid together with its booking's shipment, pickup and dropoff, driver, assigned
 * vehicle, fraud marking and pricing data as a single value object. It adds two helpers: one
 * builds a one-line vehicle label, and one hands the whole bid to AddaModel. A few fields are var,
 * such as bidAmount, bookingStatus and the fraud fields, so holders of an instance can update them
 * in place.
 */
package com.brisaza.core.model

import androidx.annotation.Keep
import com.brisaza.core.enums.BidStatus
import com.brisaza.core.enums.BookingStatus
import com.brisaza.core.enums.LoadingWindow
import com.brisaza.core.enums.PaymentWindow

@Keep
data class PostedBid(
    ///  bid details
    var bidAmount:Double,
    val bidId:Int,
    val bidStatus: BidStatus,
    // shipment details
    val id:Int,

    val bookingId:Int,

    var bookingStatus: BookingStatus,
    /// previous value of status
    var bookingPreviousStatus: BookingStatus,
    val consigneeName:String,
    val consigneeNumber:String,
    val creationDate:String,
    val dimensions:String,

    // driver details
    val driverId: Int? ,
    val driverName:String? ,

    // DropOff details
    val dropoffAddress:String ,
    val dropoffCity:String,
    val dropoffLatitude:Double,
    val dropoffLongitude:Double,

    val dropoffType:String,

    val eta:String,
    val goodsType:String,
    val loadingTime:String,
    val loadingWindowType: LoadingWindow,
    val packaging:String,
    val paymentReceivingType: PaymentWindow,
    /// pickUp Detail
    val pickupAddress:String,

    val pickupCity:String,
    val pickupLatitude: Double,
    val pickupLongitude:Double,

    val pickupType:String,

    val shipmentId:Int,
    val specialInstructions:String,

    val totalAmount: Double,
    val userId:Int,
    val vehicleType:String,
    val vehicleTypeVariant:String,

    val cityTravelRestrictionType:String,

    val goodsTypeId:Int,
    val goodsDescription:String?,
    val labourAvailabilityType:String,
    val pickupCityId:Int,
    val vehicleTypeId:Int,
    val vehicleTypeVariantId:Int,
    val dropoffCityId:Int,
    val weight:Double,

    /// assigned vehicle detail
    val vehicleId: Int?,
    val vehicleRegistration: String?,
    val modelYear: String?,
    val modelName:String?,

    val driverNumber:String?,

    val bidStatusTimestamp:String,

    val competitiveBidAmount:Long=0,
    val totalBidsPerBooking:Long=0,
    val bidWindowStartDateTime:String?,
    val bidWindowEndDateTime: String?,
    val tagId:Int,
    var documentsAvailable: Boolean =false,
    var expensesAvailable: Boolean =false,
    var buyingAndSellingAvailable:Boolean =false,

    // verification and fraud details
    var verificationStatusTypeId: Int,
    var fraudReason: String,
    var fraudReasonTypeId: Int,
    var fraudMarkedDate: String,
    var fraudMarkedById: Int,
    var fraudMarkedByFullName: String,

    // shipment pricing details
    val bookingPricingList: List<BookingPricingList>?,
    var amountRequestedByPartner: Double? = null,
    var offeredWeight: Double? = null,
    var actualWeight: Double? = null,
    var amountNegotiatedWithPartner: Double? = null,
    val requestApprovalTypeId: Int? = null,
    val requestApprovalType: String? = null,
    val bidCategoryTypeId: Int?,
    val shipmentContainerDto: ShipmentContainerDto?,
    val co2Emission: Double? = 0.0,
    val travelledDistance: Double? = 0.0,
    val shipmentLocations: List<ShipmentLocationsResponseDto>,
) {
    // Joins the model name and the registration with a spaced bar, so "Hilux" and "ABC-123" give
    // "Hilux | ABC-123". Both values are nullable, and string templates write a null value as the
    // text "null".
    fun getVehicleName() = "${modelName} | $vehicleRegistration"

    // Passes this whole bid to the AddaModel constructor rather than selected fields, so AddaModel
    // reads whatever it needs from the bid.
    fun toAddaModel(): AddaModel {
        return AddaModel(this)
    }
}
