/*
 * Routes each value from a flow into the view model by a fixed kind. Kind 0 publishes the value as
 * paged shipment data, and any other kind replaces the cache map.
 */
package adda

import androidx.paging.PagingData
import com.brisaza.common.model.ShipmentModel
import com.brisaza.trucker.dashboard.adda.viewmodel.AddaViewModel
import kotlinx.coroutines.flow.FlowCollector

class AddaPagingCollector(
    private val viewModel: AddaViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                value as PagingData<ShipmentModel>
                viewModel.dataState.value = value
            }
            else -> {
                (value as HashMap<String, Any?>?)?.let { map ->
                    viewModel.cache = map
                }
            }
        }
    }
}
