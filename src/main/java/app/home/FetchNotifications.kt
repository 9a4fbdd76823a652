/*
 * Asks the holder for its home gateway on each call and returns fetchNotifications's result.
 */
package app.home

suspend fun FetchNotifications(provider: HomeGatewayHolder) =
 provider.getHomeGateway().fetchNotifications()
