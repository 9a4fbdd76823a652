/*
 * Writes one value into mutable preferences under a key whose kind matches the stored type.
 * Because that type is fixed to Boolean, each call stores value as a Boolean preference.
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

suspend fun PreferenceValueSetter(
    editor: MutablePreferences,
    helper: PreferenceStore,
    value: Any?,
    key: String
) {
    // The stored type is fixed to Boolean; the key kind follows that type
    val valueClass: KClass<*> = Boolean::class
    // KClass equality picks the branch; with Boolean::class, only the Boolean line below can
    // match.
    when (valueClass) {
        Int::class -> editor[intPreferencesKey(key)] = value as Int
        String::class -> editor[stringPreferencesKey(key)] = value as String
        // For example, value true and key "X" set booleanPreferencesKey("X") to true; a null or
        // non-Boolean value makes the cast throw, and nothing is written.
        Boolean::class -> editor[booleanPreferencesKey(key)] = value as Boolean
        Float::class -> editor[floatPreferencesKey(key)] = value as Float
        Long::class -> editor[longPreferencesKey(key)] = value as Long
        Double::class -> editor[doublePreferencesKey(key)] = value as Double
        Set::class -> editor[stringSetPreferencesKey(key)] = value as Set<String>
    }
}
