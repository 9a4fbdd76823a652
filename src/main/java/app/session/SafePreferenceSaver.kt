/*
 * Runs one DataStore edit that stores value through StringPreferenceWriter. A null callback means
 * the caller gets no signal; otherwise it is invoked on the main dispatcher with true after the
 * edit or false on failure.
 */
package app.session

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.ledger2.PreferenceStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SafePreferenceSaver(
    private val store: DataStore<Preferences>,
    private val callback: ((Boolean) -> Unit)?,
    private val prefs: PreferenceStore,
    private val value: Any?,
    private val key: String,
) {
    suspend fun save(scope: CoroutineScope) {
        try {
            store.edit { StringPreferenceWriter(prefs, value, key).write(it) }
            callback?.let {
                withContext(Dispatchers.Main) {
                    it(true)
                }
            }
        } catch (e: Exception) {
            // Errors are printed and swallowed, so save never throws to its caller. Because the
            // success callback sits inside the try, an exception it throws also leads to a later
            // false call.
            e.printStackTrace()
            callback?.let { it ->
                withContext(Dispatchers.Main) {
                    it(false)
                }
            }
        }
    }
}
