/*
 * Writes one value into a MutablePreferences that is being edited. The typed key is chosen by a
 * when over a class constant. Callers run this inside DataStore edit blocks, so the write is
 * committed or dropped together with their transaction.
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

/**
 * Setting a key that already has a value overwrites it.
 */
suspend fun MutablePreferences.preferenceWriteCoroutine(gs: app.ledger2.PreferenceStore, value: Any?, key: String) {
    // The stored type is fixed to Boolean here, so only the Boolean branch matches.
    when (Boolean::class) {
        Int::class -> this[intPreferencesKey(key)] = value as Int
        String::class -> this[stringPreferencesKey(key)] = value as String
        // The value must be a non-null Boolean, or the cast throws. That aborts the enclosing
        // edit, and the exception reaches the caller's catch block.
        Boolean::class -> this[booleanPreferencesKey(key)] = value as Boolean
        Float::class -> this[floatPreferencesKey(key)] = value as Float
        Long::class -> this[longPreferencesKey(key)] = value as Long
        Double::class -> this[doublePreferencesKey(key)] = value as Double
        Set::class -> this[stringSetPreferencesKey(key)] = value as Set<String>
    }
}
