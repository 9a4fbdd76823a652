/*
 * Wraps a suspend page loader, and invoke forwards the page unchanged.
 */
package app.coroutines

class PageLoaderLambda(
    val loader: suspend (Int) -> Any,
) : suspend (Int) -> Any {
    override suspend fun invoke(page: Int): Any =
        loader(page)
}
