/*
 * Request body that pairs an FCM token with its device type and recipient type; these two default
 * to Android and a user account holder.
 */
package com.brisaza.fcmpushnotification.model

import androidx.annotation.Keep
import com.brisaza.core.enums.AccountHolderType
import com.brisaza.core.enums.DeviceType

@Keep
data class FcmRequest(
    val fcmToken: String,
    val deviceType: DeviceType = DeviceType.ANDROID,
    val recipientType: AccountHolderType = AccountHolderType.USER
)
