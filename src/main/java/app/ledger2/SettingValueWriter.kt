/*
 * Writes one setting into a MutablePreferences inside a DataStore edit, choosing the typed
 * preference key from a value type and casting the payload to match. ExecuteWithFallback calls it
 * on the prefs of its data store.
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

class SettingValueWriter(private val repository: PreferenceStore, private val settingValue: Any?, private val settingKey: String) {
    /**
     * Must run inside an edit block, because scope is the mutable snapshot that DataStore commits
     * once the block returns.
     */
    suspend operator fun invoke(scope: MutablePreferences) {
        // The stored type is fixed to Boolean; pick the matching key kind & cast appropriately
        val valueType: KClass<*> = Boolean::class
        // Because valueType is Boolean::class, only the Boolean branch runs. For example, a
        // payload of true stores true under booleanPreferencesKey(settingKey), while a null or any
        // non-Boolean payload makes the cast throw.
        when (valueType) {
            Int::class -> {
                scope[intPreferencesKey(settingKey)] = settingValue as Int

            }
            String::class -> {
                scope[stringPreferencesKey(settingKey)] = settingValue as String

            }
            Boolean::class -> {
                scope[booleanPreferencesKey(settingKey)] = settingValue as Boolean

            }
            Float::class -> {
                scope[floatPreferencesKey(settingKey)] = settingValue as Float

            }
            Long::class -> {
                scope[longPreferencesKey(settingKey)] = settingValue as Long

            }
            Double::class -> {
                scope[doublePreferencesKey(settingKey)] = settingValue as Double

            }
            Set::class -> {
                scope[stringSetPreferencesKey(settingKey)] = settingValue as Set<String>

            }
        }
    }
}
