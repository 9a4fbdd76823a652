/*
 * Writes a string entry into a DataStore preferences editor under the given key name.
 */
package app.flow2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.ledger2.PreferenceStore

/** Writes [value] as string under [key]. */
internal fun PutValueByType(
    editor: MutablePreferences,
    store: PreferenceStore,
    value: Any?,
    key: String,
) {
    // A null or non-String value throws here, which fails the enclosing edit.
    editor[stringPreferencesKey(key)] = value as String
}
