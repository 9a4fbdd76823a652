/*
 * Holds one notification's text, banner link and type, with every value kept as a string.
 */
package com.brisaza.trucker.dashboard.notifications.model

import androidx.annotation.Keep

@Keep
data class NotificationResponse(
    val status: String,
    val creationDate: String,
    val title: String,
    val content: String,
    val bannerUrl: String,
    val notificationType: String,
)
