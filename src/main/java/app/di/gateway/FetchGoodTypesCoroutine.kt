package app.di.gateway

/**
 * Passes the call straight to the gateway, with no mapping or caching here.
 */
internal suspend fun TransactionRepository.FetchGoodTypesCoroutine() = gateway.fetchGoodTypes()
