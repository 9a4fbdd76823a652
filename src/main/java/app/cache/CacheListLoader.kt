/*
 * Replaces source's entities with the result of one suspended fetch from its dataSource.
 */
package app.cache

internal class CacheListLoader(private val source: LocalizedText) {
    suspend fun load() {
        source.entities = source.dataSource.fetch()
    }
}
