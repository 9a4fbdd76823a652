/*
 * Asks the holder for its home gateway on each call and returns fetchHomeData's result.
 */
package app.home

suspend fun FetchHomeData(provider: HomeGatewayHolder) =
 provider.getHomeGateway().fetchHomeData()
