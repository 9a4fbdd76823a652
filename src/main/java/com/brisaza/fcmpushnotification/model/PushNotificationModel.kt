/*
 * Holds the data of one push notification as a single serializable value: only notificationType,
 * title and content must be given, and every other field is optional and defaults to null, except
 * vehiclesCount, which defaults to 0.
 */
package com.brisaza.fcmpushnotification.model

import androidx.annotation.Keep
import com.brisaza.core.enums.MessageType
import java.io.Serializable

@Keep
data class PushNotificationModel(
    val bannerUrl : String ?= null,
    val notificationType: MessageType,
    val title: String,
    val content: String,
    var bidId : Int?= null,
    val bookingId: Int? = null,
    var shipmentId: Int? = null,
    val truckerName: String? = null,
    val noOfVehicles: Int? = null,
    val creationDate: Long? = null,
    val status: String? = null,
    val targetUserName: String? = null,
    val amount: Double? = null,
    val targetUserId: Int? = null,
    val targetUserPhoneNumber: String? = null,
    val userName: String? = null,
    val note: String? = null,
    val deleteBy: String? = null,
    val bankAccountId: Int? = null,
    val verificationStatusTypeId: Int? = null,
    val verificationStatusType: String? = null,
    var pickupCity: String? = null,
    var dropoffCity: String? = null,
    var addaName: String? = null,
    var goodsType: String? = null,
    var vehicleType: String? = null,
    var shipperRate: Double? = null,
    var weight: Double? = null,
    var vehicleTypeId: Int? = null,
    var goodsTypeId: Int? = null,
    var vehicleVariant: String? = null,
    var totalAmount: Double? = null,
    var vehiclesCount: Int? = 0
) : Serializable
