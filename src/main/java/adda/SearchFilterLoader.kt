package adda

import api.FetchBidableShipmentsJob
import com.brisaza.preferences.auth.UserModel
import com.brisaza.trucker.dashboard.adda.enums.LoadboardFilterType
import com.brisaza.trucker.dashboard.adda.model.request.SearchFilterRequestDto
import com.brisaza.trucker.dashboard.adda.viewmodel.AddaViewModel
import com.brisaza.trucker.dashboard.shipment.enums.ShipmentCategoryType
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import ledger.ui.executeCoreRequest

class SearchFilterLoader(
    private val viewModel: AddaViewModel,
    private val selectedId: Int?,
    private val originFilters: List<String>,
    private val destinationFilters: List<String>,
    private val equipmentFilters: List<String>,
    private val weightFilters: List<Double?>,
    private val dateFilters: List<String>,
    private val scope: CoroutineScope,
) {
    suspend fun invoke(user: UserModel?) {
        // With no user or an unverified user, only WhatsApp-category shipments are requested until
        // viewModel.ready is true.
        val shipmentCategories = if (!viewModel.ready && !(user != null && user.isVerified)) {
            listOf(ShipmentCategoryType.WHATS_APP.type.toString())
        } else emptyList()

        // Filter types other than PUBLIC (1) and PRIVATE (2) send a null type.
        val type = when (viewModel.filterType.value) {
            LoadboardFilterType.PUBLIC -> 1
            LoadboardFilterType.PRIVATE -> 2
            else -> null
        }

        // isEmpty ignores type, so a PUBLIC or PRIVATE filter with no other filters still sends
        // isEmpty = true.
        val isEmpty = shipmentCategories.isEmpty() &&
                selectedId == null &&
                originFilters.isEmpty() &&
                destinationFilters.isEmpty() &&
                equipmentFilters.isEmpty() &&
                weightFilters.isEmpty() &&
                dateFilters.isEmpty()

        val request = SearchFilterRequestDto(
            originLocations = originFilters,
            destinationLocations = destinationFilters,
            equipmentType = equipmentFilters,
            weightLimit = weightFilters,
            pickupDates = dateFilters,
            shipmentCategory = shipmentCategories,
            goodsType = selectedId,
            type = type,
            isEmpty = isEmpty,
        )

        val repository = viewModel.repository
        // cachedIn(scope) keeps loaded pages in scope, so re-collection does not refetch them.
        executeCoreRequest(repository.apiExecutor, null, FetchBidableShipmentsJob(repository, request, null), 6)
            .cachedIn(scope)
            .collect(AddaPagingCollector(viewModel, 0))
    }
}
