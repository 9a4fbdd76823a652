/*
 * Puts one value into a DataStore MutablePreferences under a string key named key. The editor
 * comes from a DataStore edit block; SafePreferenceSaver builds a writer per save and calls write
 * from inside that block, so any throw here fails the whole edit.
 */
package app.session

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.ledger2.PreferenceStore
import kotlin.reflect.KClass

class StringPreferenceWriter(
    private  val prefs: PreferenceStore,
    private val value: Any?,
    private val key: String
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun write(editor: MutablePreferences) {
        // The key kind is chosen from the stored value's type.
        val type: KClass<*> = String::class
        // Because type is always String::class, only the String branch runs. Value is cast to
        // String and stored under stringPreferencesKey(key), so "en" is stored as "en". A
        // non-string value, for example the Long 42, or a null value makes the cast throw, and
        // nothing from that edit is written.
        when (type) {
            Int::class -> editor[intPreferencesKey(key)] = value as Int
            String::class -> editor[stringPreferencesKey(key)] = value as String
            Boolean::class -> editor[booleanPreferencesKey(key)] = value as Boolean
            Float::class -> editor[floatPreferencesKey(key)] = value as Float
            Long::class -> editor[longPreferencesKey(key)] = value as Long
            Double::class -> editor[doublePreferencesKey(key)] = value as Double
            Set::class -> editor[stringSetPreferencesKey(key)] = value as Set<String>
        }
    }
}
