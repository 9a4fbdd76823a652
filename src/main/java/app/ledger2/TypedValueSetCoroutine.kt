/*
 * Puts one value into a mutable preferences object under the given name, choosing the DataStore
 * key kind by matching a class token.
 */
package app.ledger2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

import kotlin.reflect.KClass

internal class TypedValueSetCoroutine(
    private val store: PreferenceStore,
    private val value: Any?,
    private val name: String,
) {
    
    suspend fun invokeSuspend(key: MutablePreferences) {
        // Writes the value under a key matching the stored type
        val type: KClass<*> = Boolean::class
        // The token is fixed to Boolean::class, so the Boolean branch is the one taken and the
        // value is stored under booleanPreferencesKey(name).
        when (type) {
            Int::class -> key[intPreferencesKey(name)] = value as Int
            String::class -> key[stringPreferencesKey(name)] = value as String
            // The cast needs a non-null Boolean; a null value or any other type makes it throw
            // before the key is set, leaving the preferences unchanged.
            Boolean::class -> key[booleanPreferencesKey(name)] = value as Boolean
            Float::class -> key[floatPreferencesKey(name)] = value as Float
            Long::class -> key[longPreferencesKey(name)] = value as Long
            Double::class -> key[doublePreferencesKey(name)] = value as Double
            Set::class -> key[stringSetPreferencesKey(name)] = value as Set<String>
            else -> {}
        }
    }
}
