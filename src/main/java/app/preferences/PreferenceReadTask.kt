package app.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.ledger2.FetchLongResult
import kotlinx.coroutines.CoroutineScope

/** Reads the Long stored under [key] (null when none is stored; [default] when the store can't be read). */
class PreferenceReadTask(
    private val store: DataStore<Preferences>,
    private val default: Long,
    private val key: String,
) : suspend (CoroutineScope) -> Long? {
    override suspend fun invoke(scope: CoroutineScope): Long? = FetchLongResult(store, default, key).fetch()
}
