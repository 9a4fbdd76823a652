package app.ledger2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson

/** Base of the app's DataStore-backed preference stores: the store's file, and the Gson its JSON values go through. */
abstract class PreferenceStore {
    abstract val dataStore: DataStore<Preferences>

    @JvmField
    var gson = Gson()
}
