package app.coroutines

/**
 * Captures one page number so fetchResponseData gets a no-argument call to source.loader.
 */
class FleetPageFetchLambda(
    val source: FleetPagingSource,
    val page: Int,
) : suspend () -> Any {
    override suspend fun invoke(): Any =
        source.loader.invoke(page)
}
