/*
 * Chooses and builds a paging source from kind, giving each source the same fetch lambda,
 * coreHelper and loading listener. Because it is a () -> PagingSource, it can serve as a Pager's
 * source factory.
 */
package app.ledger.paging

import androidx.paging.PagingSource
import app.config2.CoreHelper
import app.config2.FetchPageLambda
import app.config2.PagingRepository
import app.coroutines.FleetPagingSource
import app.coroutines.PageLoaderLambda

// Builds one of the paging sources; [kind] selects which.
class PagingSourceFactory(
	val kind: Int,
	val coreHelper: CoreHelper,
	val fetch: suspend (Int) -> Any?,
	val listener: kotlinx.coroutines.flow.MutableStateFlow<com.brisaza.base.Loading>?,
) : () -> PagingSource<Int, Any> {

	/**
	 * kind 1 gives PagingRepository, and any value other than 0 or 1 gives FleetPagingSource.
	 */
	fun createSource(): PagingSource<Int, Any> = when (kind) {
		// kind 0 -> the ledger paging source
		0 -> LedgerPagingSource({ page -> fetch(page) }, coreHelper, listener)

		1 -> PagingRepository(fetch as FetchPageLambda, coreHelper, listener)

		else -> FleetPagingSource(PageLoaderLambda(fetch as suspend (Int) -> Any), coreHelper, listener) as PagingSource<Int, Any>
	}

	/**
	 * Each call builds a new source, since Paging needs a fresh PagingSource after every
	 * invalidation.
	 */
	override fun invoke() = createSource()
}
