/*
 * Forwards the documents id to the gateway's fetchDocumentsState and returns its result unchanged.
 */
package app.home

suspend fun FetchDocumentsState(provider: HomeGatewayHolder, documentsId: Int) =
 provider.getHomeGateway().fetchDocumentsState(documentsId)
