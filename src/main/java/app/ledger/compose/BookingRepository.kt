package app.ledger.compose

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector through which `app.ledger2.CombinedFlow` kinds 0 and 1
 * pass each preferences snapshot on, as `app.flow2.PreferenceReader` does for `IndexedFlow`: kind 2
 * emits the Boolean stored under [key], kind 3 the String, each falling back to [defaultValue].
 */
class BookingRepository(
    private val kind: Int,
    private val downstream: FlowCollector<Any?>,
    private val key: String,
    private val defaultValue: Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val preferences = value as Preferences
        downstream.emit(
            if (kind == 2) preferences[booleanPreferencesKey(key)] ?: defaultValue
            else preferences[stringPreferencesKey(key)] ?: defaultValue
        )
    }
}
