/*
 * Builds a shipment search request from the given filters, the user and the view model's filter
 * type. It then pages the results twenty at a time into the view model's data state. The caller
 * supplies the scope in which pages are cached, and invoke suspends for as long as the pager flow
 * keeps emitting.
 */
package adda

import api.FetchBidableShipmentsJob
import com.brisaza.preferences.auth.UserModel
import com.brisaza.trucker.dashboard.adda.enums.LoadboardFilterType
import com.brisaza.trucker.dashboard.adda.model.request.SearchFilterRequestDto
import com.brisaza.trucker.dashboard.adda.viewmodel.AddaViewModel
import com.brisaza.trucker.dashboard.shipment.enums.ShipmentCategoryType
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.config2.FetchPageLambda
import app.config2.PagingRepository

class SearchFilterLoader(
    private val viewModel: AddaViewModel,
    private val selectedId: Int?,
    private val originFilters: List<String>,
    private val destinationFilters: List<String>,
    private val equipmentFilters: List<String>,
    private val weightFilters: List<String>,
    private val dateFilters: List<String>,
    private val scope: CoroutineScope,
) {
    suspend fun invoke(user: UserModel?) {
        // The search is limited to the WhatsApp category only when the view model isn't ready and
        // the user is null or unverified. For example, ready false with a null user gives one
        // category id, and ready true gives none.
        val shipmentCategories = if (!viewModel.ready && !(user != null && user.isVerified)) {
            listOf(ShipmentCategoryType.WHATS_APP.type.toString())
        } else emptyList()

        // Maps the filter type to a pool type: PUBLIC gives 1, PRIVATE gives 2, and any other
        // value gives null.
        val type = when (viewModel.filterType.value) {
            LoadboardFilterType.PUBLIC -> 1
            LoadboardFilterType.PRIVATE -> 2
            else -> null
        }

        // True only when there is no category, no selected id and no filter, and it is sent as
        // filterPreferred. The pool type does not count here.
        val isEmpty = shipmentCategories.isEmpty() &&
                selectedId == null &&
                originFilters.isEmpty() &&
                destinationFilters.isEmpty() &&
                equipmentFilters.isEmpty() &&
                weightFilters.isEmpty() &&
                dateFilters.isEmpty()

        val request = SearchFilterRequestDto(
            pickupCityId = originFilters.toMutableList(),
            dropoffCityId = destinationFilters.toMutableList(),
            goodsTypeId = equipmentFilters.toMutableList(),
            vehicleTypeId = weightFilters.toMutableList(),
            bidCategoryTypeIds = dateFilters.toMutableList(),
            shipmentCategoryTypeIds = shipmentCategories.toMutableList(),
            shipmentId = selectedId,
            poolType = type,
            filterPreferred = isEmpty,
        )

        val repository = viewModel.repository
        val fetch = FetchBidableShipmentsJob(repository, request) as FetchPageLambda
        // cachedIn keeps the loaded pages alive in the given scope. Kind 0 publishes each
        // PagingData to the data state.
        Pager(PagingConfig(pageSize = 20)) { PagingRepository(fetch, repository.apiExecutor, null) }.flow
            .cachedIn(scope)
            .collect(AddaPagingCollector(viewModel, 0))
    }
}
