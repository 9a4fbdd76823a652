// Stand-in name for androidx.datastore's MutablePreferences (the editor that DataStore.edit hands on), with its setter under the name put.
package app.ledger2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

typealias PreferenceEditor = MutablePreferences

fun <T> MutablePreferences.put(key: Preferences.Key<T>, value: T) = set(key, value)
