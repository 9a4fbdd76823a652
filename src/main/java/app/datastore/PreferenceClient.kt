package app.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** The app's preference store as the lookup lambdas read it: one stored value under a key, or null. */
class PreferenceClient(private val store: DataStore<Preferences>) {
    fun <T> lookup(key: Preferences.Key<T>): T? = runBlocking { store.data.first()[key] }
}
