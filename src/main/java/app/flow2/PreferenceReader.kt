/*
 * Turns a stream of preference snapshots into a stream of decoded values. From each snapshot it
 * reads the string entry under the key held in callback, parses it as JSON into the Type name with
 * payload's Gson, and emits the result to the downstream collector.
 */
package app.flow2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import java.lang.reflect.Type
import kotlinx.coroutines.flow.FlowCollector
import app.ledger2.PreferenceStore

class PreferenceReader(
    private val scheduler: FlowCollector<Any?>,
    private val callback: String,
    private val payload: PreferenceStore,
    private val name: Type,
    private val kind: Any?,
    private val description: Int
) : FlowCollector<Preferences> {
    // An absent or empty entry falls back to the default value.
    override suspend fun emit(value: Preferences) = scheduler.emit(
        value[stringPreferencesKey(
            callback
        )]
            .let { if (!it.isNullOrEmpty()) payload.gson.fromJson<Any?>(it, name) else kind }
    )
}
