/*
 * Fetches vehicle data for the stored owner and a caller-given id, copies the returned fleet id
 * into a shared Compose state holder, and hands back the full response.
 */
package app.ledger.calls

import com.brisaza.common.model.FleetResponse
import com.brisaza.ledgercommon.gateway.LedgerCommonGateway
import com.brisaza.network.model.BaseResponse
import androidx.compose.runtime.MutableState

class FetchFleetIdJob(
    private val service: LedgerService,
    private val ownerId: Int,
    private val fleetIdHolder: MutableState<Int?>,
) {
    /**
     * The holder is overwritten on every successful call and becomes null when the response has no
     * data or no fleet id, so an earlier id is not kept. If the fetch throws, the holder keeps its
     * old value.
     */
    suspend operator fun invoke(id: Int): BaseResponse<FleetResponse> {
        val result = gateway.fetchVehicles(ownerId, id)
        fleetIdHolder.value = result.data?.fleetId
        return result
    }
    private val gateway: LedgerCommonGateway get() = service.coreGateway
}
