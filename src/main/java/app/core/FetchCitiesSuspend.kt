/*
 * Suspend call that fetches cities for the stored state id, reading gatewayAccessor.value only
 * when invoked.
 */
package app.core

class FetchCitiesSuspend(
    private val gatewayHolder: GatewayHolder,
    private val stateId: Int
) {
    suspend operator fun invoke() = gatewayHolder.gatewayAccessor.value.fetchCities(stateId)
}
