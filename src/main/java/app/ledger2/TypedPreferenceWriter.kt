/*
 * Sets one entry in a MutablePreferences, using the key kind that matches the reified type T, for
 * use inside a DataStore edit block. Any other T falls through every branch and writes nothing.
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

private suspend inline fun <reified T : Any> TypedPreferenceWriter(
    preferenceManager: PreferenceStore,
    tc: MutablePreferences,
    value: Any?,
    key: String
) {
    // The key type is chosen from the reified type argument.
    when (T::class) {
        // Each branch casts value to T's type, so a null or mismatched value throws instead of
        // being stored; for example, T = Int with value "5" fails at this cast.
        Int::class -> {
            tc.set(
                key = intPreferencesKey(key),
                value = value as Int
            )
        }

        String::class -> {
            tc.set(
                key = stringPreferencesKey(key),
                value = value as String
            )
        }

        Boolean::class -> {
            tc.set(
                key = booleanPreferencesKey(key),
                value = value as Boolean
            )
        }

        Float::class -> {
            tc.set(
                key = floatPreferencesKey(key),
                value = value as Float
            )
        }

        Long::class -> {
            tc.set(
                key = longPreferencesKey(key),
                value = value as Long
            )
        }

        Double::class -> {
            tc.set(
                key = doublePreferencesKey(key),
                value = value as Double
            )
        }

        // Set::class matches a Set of any element type because generics are erased; the cast below
        // checks only that value is a Set, not that its elements are Strings.
        Set::class -> {
            tc.set(
                key = stringSetPreferencesKey(key),
                value as Set<String>
            )
        }
    }
}
