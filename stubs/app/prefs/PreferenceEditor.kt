// Stand-in name for androidx.datastore's MutablePreferences (the editor that DataStore.edit hands on).
package app.prefs

typealias PreferenceEditor = androidx.datastore.preferences.core.MutablePreferences
