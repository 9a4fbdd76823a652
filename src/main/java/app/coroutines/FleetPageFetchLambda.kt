/*
 * Calls the source's loader for one stored page, giving FleetPagingSource.load a no-argument call
 * to pass to fetchResponseData.
 */
package app.coroutines

import com.brisaza.network.model.BaseResponse

class FleetPageFetchLambda(
    val source: FleetPagingSource,
    val page: Int,
) : suspend () -> BaseResponse<Any> {
    // The loader hands back the gateway's BaseResponse.
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): BaseResponse<Any> =
        source.loader.invoke(page) as BaseResponse<Any>
}
