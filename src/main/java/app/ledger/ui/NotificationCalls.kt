package app.ledger.ui

import app.gateway2.CoreGatewayHolder
import com.brisaza.trucker.dashboard.notifications.gateway.NotificationsGateway
import com.brisaza.trucker.dashboard.notifications.model.NotificationPreference

// The notification requests UserPreferenceCollector makes through the view
// model's notification source: the user's notification settings saved, and the user's notifications marked read.

private val CoreGatewayHolder.notifications get() = lazyHolder.value as NotificationsGateway

suspend fun CoreGatewayHolder.saveUserPreferences(userId: Int, preferences: List<NotificationPreference>) =
    storage.fetchResponseData { notifications.createNotificationPreferences(userId, preferences) }

suspend fun CoreGatewayHolder.clearNotification(@Suppress("UNUSED_PARAMETER") userId: Int) =
    storage.fetchResponseData { notifications.markNotificationsAsRead() }

/** The request PersistSelectionTask runs when the notifications list has loaded: the user's notifications marked read. */
suspend fun CoreGatewayHolder.fetchUnread() =
    storage.fetchResponseData { notifications.markNotificationsAsRead() }
