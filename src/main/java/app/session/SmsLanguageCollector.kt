/*
 * Reads the LANGUAGE_FOR_SMS entry on the IO dispatcher through StringPreferenceReader, passing
 * "en" as well, and emits the result once.
 */
package app.session

import app.ledger2.StringPreferenceReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class SmsLanguageCollector(
    private val prefs: PreferencesStore
) {
    suspend fun collect(collector: FlowCollector<String>) {
        val value =
            withContext(Dispatchers.IO) {
                StringPreferenceReader(
                    prefs.preferences,
                    "LANGUAGE_FOR_SMS",
                    "en"
                )
            }

        // Emission happens after withContext returns, so it runs in the collector's own context,
        // not on IO.
        collector.emit(value)
    }
}
