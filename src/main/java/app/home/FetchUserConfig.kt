/*
 * Forwards the user id to the gateway's fetchUserConfig and returns its result unchanged.
 */
package app.home

suspend fun FetchUserConfig(provider: HomeGatewayHolder, userId: Int) =
 provider.getHomeGateway().fetchUserConfig(userId)
