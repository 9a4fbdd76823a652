package app.flow

import androidx.datastore.preferences.core.MutablePreferences

// The name its callers give the preferences being edited in a DataStore edit.
typealias PreferenceEditor = MutablePreferences
