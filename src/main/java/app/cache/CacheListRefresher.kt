/*
 * Overwrites source's entities with whatever one suspended fetch from its dataSource returns.
 */
package app.cache

internal class CacheListRefresher(private val source: LocalizedText) {
    suspend fun refresh() {
        source.entities = source.dataSource.fetch()
    }
}
