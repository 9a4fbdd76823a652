/*
 * Asks the holder for its home gateway on each call and returns fetchDailyRateForHome's result.
 */
package app.home

suspend fun FetchDailyRateForHome(provider: HomeGatewayHolder) =
 provider.getHomeGateway().fetchDailyRateForHome()
