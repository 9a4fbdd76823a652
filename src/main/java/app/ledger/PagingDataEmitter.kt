/*
 * Routes each PagingData snapshot to one of six view-model targets chosen by a fixed index,
 * casting the untyped data to that target's element type.
 */
package app.ledger

import androidx.paging.PagingData
import com.brisaza.core.model.PostedBid
import com.brisaza.common.model.Vehicle
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.model.AccountEntryDtoList
import com.brisaza.ledgercommon.model.DigitizeShipmentRequest

internal class PagingDataEmitter(
    private val viewModel: LedgerCommonViewModel,
    private val index: Int,
): kotlinx.coroutines.flow.FlowCollector<PagingData<Any>> {
    override suspend fun emit(value: PagingData<Any>) {
        // emit only delegates, so emitPagingData can also be called directly without suspending.
        emitPagingData(value)
    }

    fun emitPagingData(value: PagingData<Any>) {
        // Index 0 goes to supplierListEvents, which is the index PagingDashboardJob passes. Any
        // index outside 0 to 4 falls through to customerListEvents.
        when (index) {
            0 -> viewModel.supplierListEvents.value = value as PagingData<List<AccountEntryDtoList>>
            1 -> viewModel.contactsLoadState.value = value as PagingData<PostedBid>
            2 -> viewModel.businessListEvents.value = value as PagingData<DigitizeShipmentRequest>
            3 -> viewModel.vehicleListEvents.value = value as PagingData<AccountEntryDtoList>
            4 -> viewModel.driverListEvents.value = value as PagingData<List<AccountEntryDtoList>>
            else -> viewModel.customerListEvents.value = value as PagingData<Vehicle>
        }
    }
}
