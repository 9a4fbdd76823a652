/*
 * Adapts a suspend function taking a limit and offset into a Paging source keyed by page number,
 * with fixed pages of 50 items. Each load turns the page key into an offset, fetches that slice
 * and sets the neighbouring keys. Exceptions become LoadResult.Error.
 */
package app.contacts

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.brisaza.ledgercommon.model.ContactData

class ContactsPagingSource(
    private val contacts: suspend (limit: Int, offset: Int) -> List<ContactData>
) : PagingSource<Int, ContactData>() {

    private val pageSize = 50
    /**
     * The offset is derived from params.key; each load sets it to key * 50, so page 2
     * asks for offset 100.
     */
    private var offset: Int = 0

    /**
     * Derives the key of the page nearest the anchor from a neighbour: prevKey 2 gives 3, and
     * nextKey 4 also gives 3.
     */
    override fun getRefreshKey(state: PagingState<Int, ContactData>): Int? {
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ContactData> {
        return try {
            // The first load has a null key, so it starts at page 0, offset 0.
            val currentPage = params.key ?: 0

            offset = currentPage * pageSize
            val contacts = this.contacts.invoke(pageSize, offset)

            //update offset
            offset += pageSize

            LoadResult.Page(
                data = contacts,
                prevKey = if (currentPage == 0) null else currentPage - 1,
                nextKey = if (contacts.isNotEmpty()) currentPage + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }

    }

}
