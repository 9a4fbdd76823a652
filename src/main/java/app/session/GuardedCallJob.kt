/*
 * Runs one preferences edit that hands the mutable preferences to a LongPreferenceWriter built
 * from the store, value and key. Afterwards, if a callback was given, it switches to
 * Dispatchers.Main and passes true when the edit finished, or false when it threw.
 */
package app.session

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.ledger2.PreferenceStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Writes a value into the preferences and reports the outcome on the main thread.
class GuardedCallJob(
    private val preferences: DataStore<Preferences>,
    private val callback: ((Boolean) -> Unit)?,
    private val context: PreferenceStore,
    private val timeMs: Any?,
    private val otpTimeKey: String
) {
    suspend operator fun invoke() {
        try {
            // edit commits only when the block finishes without throwing, so a writer failure
            // leaves stored values unchanged and lands in the catch.
            preferences.edit { LongPreferenceWriter(context, timeMs, otpTimeKey).write(it) }
            // success
            if (callback != null) {
                withContext(Dispatchers.Main) {
                    callback(true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (callback != null) {
                withContext(Dispatchers.Main) {
                    callback(false)
                }
            }
        }
    }
}
