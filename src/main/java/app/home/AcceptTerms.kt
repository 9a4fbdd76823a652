/*
 * Forwards the terms id to the gateway's acceptTerms and returns its result unchanged.
 */
package app.home

suspend fun AcceptTerms(provider: HomeGatewayHolder, termsId: Int) =
 provider.getHomeGateway().acceptTerms(termsId)
