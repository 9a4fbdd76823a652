/*
 * Serves ledger list pages to Paging by zero-based page index. load asks coreHelper to run
 * fetchPage and turns a success into a Page and an error into LoadResult.Error. If a
 * loadingListener is given, it is set to loading before each fetch and cleared on both outcomes.
 * getRefreshKey maps the scroll anchor back to a page index.
 */
package app.ledger.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.config2.CoreHelper
import com.brisaza.base.Loading
import com.brisaza.base.Resource
import com.brisaza.network.model.BaseResponse
import kotlinx.coroutines.flow.MutableStateFlow

// Pages through the ledger list by page index, reporting the loading state around each fetch.
class LedgerPagingSource(
	val fetchPage: suspend (Int) -> Any?,
	val coreHelper: CoreHelper,
	val loadingListener: MutableStateFlow<Loading>?,
) : PagingSource<Int, Any>() {
    /**
     * The closest page's own index is its prevKey plus one, or its nextKey minus one when it has
     * no prevKey. For example, prevKey 2 gives page 3.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = state.anchorPosition?.let { anchor ->
        state.closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
    }

	override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
		// A null key on the first load starts at page 0.
		val pageIndex = params.key ?: 0
		loadingListener?.value = Loading(isLoading = true)
		return when (val result = coreHelper.fetchResponseData { fetchPage(pageIndex) as BaseResponse<Any> }) {
			is Resource.Success -> {
				loadingListener?.value = Loading(isLoading = false)
				// A null data list counts as an empty page.
				val page = (result.data as List<Any>?) ?: emptyList()
				if (page.isNotEmpty()) {
					// Page 0 has no previous key. Item counts are Int.MIN_VALUE, Paging's value
					// for an undefined count.
					LoadResult.Page(
                        data = page.toList(),
                        prevKey = if (pageIndex == 0) null else pageIndex - 1,
                        nextKey = if (page.isNotEmpty()) pageIndex + 1 else null,
                        itemsBefore = Int.MIN_VALUE,
                        itemsAfter = Int.MIN_VALUE,
                    )
				} else {
                    // With both keys null, paging stops after an empty page in both directions.
                    LoadResult.Page(
                        emptyList<Any>(),
                        null,
                        null,
                        Int.MIN_VALUE,
                        Int.MIN_VALUE,
                    )
				}
			}
			is Resource.ResourceError -> {
				loadingListener?.value = Loading(isLoading = false)
				LoadResult.Error(result.throwable)
			}
		}
	}
}
