/*
 * Forwards the user id to the gateway's fetchNotificationPreferences and returns its result
 * unchanged.
 */
package app.home

suspend fun FetchNotificationPreferences(provider: HomeGatewayHolder, userId: Int) =
 provider.getHomeGateway().fetchNotificationPreferences(userId)
