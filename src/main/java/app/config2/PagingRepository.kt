/*
 * Serves Paging library pages keyed by index, starting at 0. Each page is fetched through
 * CoreHelper, so failures are reported and become LoadResult.Error. The optional loadingListener
 * is set to loading before each fetch and cleared when it ends, on success or failure.
 */
package app.config2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.brisaza.base.Loading
import com.brisaza.base.Resource.ResourceError
import com.brisaza.base.Resource.Success
import kotlinx.coroutines.flow.MutableStateFlow

class PagingRepository(
    private val fetchPage: FetchPageLambda,
    private val coreHelper: CoreHelper,
    private val loadingListener: MutableStateFlow<Loading>?
) : PagingSource<Int, Any>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val position = params.key ?: 0
        loadingListener?.value = Loading(isLoading = true)

        return when (val result = coreHelper.fetchResponseData { fetchPage(position) }) {
            is Success -> {
                loadingListener?.value = Loading(isLoading = false)
                @Suppress("UNCHECKED_CAST")
                val data = result.data as List<Any>
                if (data.isNotEmpty()) {
                    // Keys are page indexes one apart: page 0 has no previous key, and page 3
                    // gives prev 2 and next 4.
                    LoadResult.Page(data, if (position == 0) null else position - 1, position + 1)
                } else {
                    // An empty page stops paging in both directions.
                    LoadResult.Page(emptyList(), null, null)
                }
            }

            is ResourceError -> {
                loadingListener?.value = Loading(isLoading = false)
                LoadResult.Error(result.throwable)
            }
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        // Recovers the nearest page's own index: prev 2 plus 1 or next 4 minus 1 both give 3.
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.let { page ->
                page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
            }
        }
    }

}
