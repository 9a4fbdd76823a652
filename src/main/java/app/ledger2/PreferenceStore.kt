package app.ledger2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow

/** Base of the app's DataStore-backed preference stores: the store's file, and the Gson its JSON values go through. */
abstract class PreferenceStore {
    abstract val dataStore: DataStore<Preferences>

    @JvmField
    var gson = Gson()

    /** What loads the store's preferences (SplashAction: `preferenceLoader.load()`): the store itself. */
    val preferenceLoader: PreferenceStore get() = this

    /** The store's preferences, each change as it is written. */
    fun load(): Flow<Preferences> = dataStore.data

    /** The Boolean flag reads of the ledger screens' tips and report settings, one snapshot each. */
    companion object {
        suspend fun readBoolean(preferenceStore: DataStore<Preferences>, defaultValue: Boolean, key: String): Boolean? =
            flagFetchCoroutine(preferenceStore, defaultValue, key)

        suspend fun readTipFlag(preferenceStore: DataStore<Preferences>, defaultValue: Boolean, key: String): Boolean? =
            flagFetchCoroutine(preferenceStore, defaultValue, key)

        suspend fun readValue(preferenceStore: DataStore<Preferences>, defaultValue: Boolean, key: String): Boolean? =
            flagFetchCoroutine(preferenceStore, defaultValue, key)

        suspend fun readPreference(preferenceStore: DataStore<Preferences>, defaultValue: Boolean, key: String): Any? =
            flagFetchCoroutine(preferenceStore, defaultValue, key)
    }
}

suspend fun DataStore<Preferences>.legacyPrefReadRequest(defaultValue: Boolean, key: String): Boolean? =
    flagFetchCoroutine(this, defaultValue, key)
