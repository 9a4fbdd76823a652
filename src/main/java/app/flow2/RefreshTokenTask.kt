/*
 * Builds a StringPreferenceReader over the auth store's DataStore for the REFRESH_TOKEN key. It
 * does this on the IO dispatcher and returns the reader object.
 */
package app.flow2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ledger2.StringPreferenceReader

class RefreshTokenTask(
    private val scheduler: AuthPreferenceStore,
) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        StringPreferenceReader(scheduler.dataStore, "REFRESH_TOKEN", "")
    }
}
