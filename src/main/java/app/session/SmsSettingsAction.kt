/*
 * Saves phone as a string under "LANGUAGE_FOR_SMS", the key SmsLanguageCollector reads, via
 * SafePreferenceSaver on the IO dispatcher, with no callback.
 */
package app.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SmsSettingsAction(
    private val prefs: PreferencesStore,
    private val phone: String
) {
    suspend fun run(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            SafePreferenceSaver(
                prefs.preferences,
                null,
                prefs,
                phone,
                "LANGUAGE_FOR_SMS"
            ).save(this)
        }
    }
}
