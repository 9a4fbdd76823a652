/*
 * Reads the Boolean stored under the key name `which` from a preferences DataStore. It returns
 * null when the key is absent, and `fallback` only when reading throws.
 */
package app.ledger2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

suspend fun flagFetchCoroutine(ds: DataStore<Preferences>, fallback: Boolean, which: String): Boolean? {
    return try {
        val flow = ds.data
        // first() takes the current snapshot and stops collecting, so later changes are not seen.
        val prefs = flow.first()
        withContext(Dispatchers.Main) {
            prefs[booleanPreferencesKey(which)]
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // A missing key never reaches here, because it already returned null from the try branch.
        withContext(Dispatchers.Main) { fallback }
    }
}
