/*
 * Pages through vehicles for Paging 3. Each load fetches one integer page through the helper and
 * turns success into a page of vehicles and failure into an error. The optional listener is marked
 * as loading around the fetch.
 */
package app.coroutines

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.brisaza.base.Loading
import com.brisaza.base.Resource
import com.brisaza.common.model.Vehicle
import com.brisaza.common.model.FleetResponse
import app.config2.CoreHelper
import kotlinx.coroutines.flow.MutableStateFlow

class FleetPagingSource(
    loader: PageLoaderLambda,
    val coreHelper: CoreHelper,
    val listener: MutableStateFlow<Loading>?,
) : PagingSource<Int, Vehicle>() {
    val loader: suspend (Int) -> Any = loader

    /**
     * Example: if the page nearest the anchor has prevKey 2, refresh starts at 3. On the first
     * page prevKey is null, so nextKey 1 gives 0.
     */
    override fun getRefreshKey(state: PagingState<Int, Vehicle>): Int? = state.anchorPosition?.let { anchor ->
        state.closestPageToPosition(anchor)?.prevKey?.plus(1) ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Vehicle> {
        val loadingListener = listener
        // A null key means the first load, which starts at page 0.
        val page = params.key ?: 0
        loadingListener?.value = Loading(isLoading = true)
        return when (val response = coreHelper.fetchResponseData(FleetPageFetchLambda(this, page)) as Resource<*>) {
            is Resource.Success -> {
                loadingListener?.value = Loading(isLoading = false)
                val data = response.data as FleetResponse
                if (data.vehicleList.isNotEmpty())
                    // Page 0 gives prevKey null and nextKey 1, while page 3 gives 2 and 4. An
                    // empty list ends paging in both directions.
                    LoadResult.Page(
                        data = data.vehicleList,
                        prevKey = if (page == 0) null else page - 1,
                        nextKey = if ((response.data as FleetResponse).vehicleList.isNotEmpty()) page + 1 else null
                    )
                else LoadResult.Page(
                    data = emptyList(),
                    prevKey = null,
                    nextKey = null
                )
            }

            is Resource.ResourceError -> {
                loadingListener?.value = Loading(isLoading = false)
                LoadResult.Error(response.throwable)
            }
        }
    }
}
