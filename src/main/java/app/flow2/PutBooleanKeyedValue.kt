/*
 * Writes a boolean entry into a DataStore preferences editor under the given key name.
 */
package app.flow2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.ledger2.PreferenceStore

/** Writes [value] as boolean under [key]. */
internal fun PutBooleanKeyedValue(
    editor: MutablePreferences,
    store: PreferenceStore,
    value: Any?,
    key: String,
) {
    // A null or non-Boolean value throws here, which fails the enclosing edit.
    editor[booleanPreferencesKey(key)] = value as Boolean
}
