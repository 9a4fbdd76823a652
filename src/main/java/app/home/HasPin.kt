/*
 * Passes the given pin string to the gateway's hasPin and returns its result unchanged.
 */
package app.home

suspend fun HasPin(provider: HomeGatewayHolder, pin: String) =
 provider.getHomeGateway().hasPin(pin)
