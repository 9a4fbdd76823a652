/*
 * Pairs a single notification type name with an on or off value.
 */
package com.brisaza.trucker.dashboard.notifications.model

import androidx.annotation.Keep

@Keep
data class NotificationPreference(
    val notificationType: String,
    val notificationValue: Boolean
)
