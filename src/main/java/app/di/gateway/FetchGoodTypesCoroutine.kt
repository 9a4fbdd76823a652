package app.di.gateway

/**
 * Passes the call straight to the gateway, with no mapping or caching here.
 */
internal suspend fun TransactionRepository.FetchGoodTypesCoroutine() = gateway.fetchGoodTypes()


/** The same call as a function object, in the form the digitize sequence hands to the ledger's execute. */
class FetchGoodTypesCoroutine(private val repository: TransactionRepository) :
    suspend () -> com.brisaza.network.model.BaseResponse<List<com.brisaza.ledgercommon.model.DropdownModel>> {
    override suspend fun invoke() = repository.FetchGoodTypesCoroutine()
}
