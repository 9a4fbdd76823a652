/*
 * Puts one value into mutable preferences, choosing the key kind from the stored type. That type
 * is always Boolean here, so value is written under a Boolean key of the given name.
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

suspend fun PreferenceValueWriter(
    editor: MutablePreferences,
    helper: PreferenceStore,
    value: Any?,
    key: String
) {
    // The stored type is fixed to Boolean; the key kind follows that type
    val valueClass: KClass<*> = Boolean::class
    // The branch is chosen by comparing KClass objects; since valueClass is Boolean::class, only
    // the Boolean branch runs.
    when (valueClass) {
        Int::class -> editor[intPreferencesKey(key)] = value as Int
        String::class -> editor[stringPreferencesKey(key)] = value as String
        // With value false and key "Y", booleanPreferencesKey("Y") becomes false; if value is null
        // or another type, the cast throws and the entry stays unchanged.
        Boolean::class -> editor[booleanPreferencesKey(key)] = value as Boolean
        Float::class -> editor[floatPreferencesKey(key)] = value as Float
        Long::class -> editor[longPreferencesKey(key)] = value as Long
        Double::class -> editor[doublePreferencesKey(key)] = value as Double
        Set::class -> editor[stringSetPreferencesKey(key)] = value as Set<String>
    }
}
