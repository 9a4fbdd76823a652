package app.flow

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

// The name its Kotlin callers give the app's preferences DataStore.
typealias PreferenceDataStore = DataStore<Preferences>
