/*
 * Holds one on or off flag for each of four notification categories.
 */
package com.brisaza.trucker.dashboard.notifications.model

import androidx.annotation.Keep

@Keep
data class NotificationSettings(
    val TRIP: Boolean,
    val BID: Boolean,
    val LEDGER: Boolean,
    val PROMOTIONAL: Boolean,
)
