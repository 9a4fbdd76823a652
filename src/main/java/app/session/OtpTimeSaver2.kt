/*
 * Saves timestamp as a long preference on the IO dispatcher via SafeLongPreferenceSaver, with no
 * callback.
 */
package app.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OtpTimeSaver2(
    private val prefs: PreferencesStore,
    private val phone: String,
    private val timestamp: Long
) {
    suspend fun run(scope: CoroutineScope) {
        // The key is per phone: phone "555" gives "FP_OTP_TIME555".
        val key = "FP_OTP_TIME$phone"

        withContext(Dispatchers.IO) {
            SafeLongPreferenceSaver(
                prefs.preferences, null, prefs, timestamp, key
            ).save(this)
        }
    }
}
