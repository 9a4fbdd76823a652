/*
 * Provides the mutation block handed to DataStore's edit, which stores payload under the
 * preference key name. The when picks the typed key factory that matches the value type and casts
 * payload to that type. A String payload becomes a string preference; any other payload makes the
 * cast throw out of invoke, and the calling task catches it.
 */
package app.flow2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlin.reflect.KClass
import app.ledger2.PreferenceStore

class PreferenceWriter(
    private val scheduler: PreferenceStore,
    private val payload: Any?,
    private val name: String
) : suspend (MutablePreferences) -> Unit {
    /**
     * The suppression covers the Set branch, whose cast to Set<String> does not check element
     * types.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(snapshot: MutablePreferences) {
        // The target type is fixed to String, so only the String branch applies.
        val kind: KClass<*> = String::class

        when {
            kind == Int::class
                -> snapshot[intPreferencesKey(name)] = payload as Int
            // Overwrites any existing string at this key; a null payload throws on the cast
            // instead of removing the entry.
            kind == String::class
                -> snapshot[stringPreferencesKey(name)] = payload as String
            kind == Boolean::class
                -> snapshot[booleanPreferencesKey(name)] = payload as Boolean
            kind == Float::class
                -> snapshot[floatPreferencesKey(name)] = payload as Float
            kind == Long::class
                -> snapshot[longPreferencesKey(name)] = payload as Long
            kind == Double::class
                -> snapshot[doublePreferencesKey(name)] = payload as Double
            kind == Set::class
                -> snapshot[stringSetPreferencesKey(name)] = payload as Set<String>
        }
    }
}
