/*
 * Suspend call that searches all ledger contacts with the given query and filter through the
 * gateway.
 */
package app.core

class SearchContactsSuspend(
    private val gatewayHolder: GatewayHolder,
    private val searchQuery: String,
    private val filter: String
) {
    suspend operator fun invoke() =
        gatewayHolder.gatewayAccessor.value.getSearchAllLedgerContacts(searchQuery, filter)
}
