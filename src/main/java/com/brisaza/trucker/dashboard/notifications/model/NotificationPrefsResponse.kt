/*
 * Wraps a NotificationSettings object under a single preferences field.
 */
package com.brisaza.trucker.dashboard.notifications.model

import androidx.annotation.Keep

@Keep
data class NotificationPrefsResponse(
    val preferences: NotificationSettings,
)
