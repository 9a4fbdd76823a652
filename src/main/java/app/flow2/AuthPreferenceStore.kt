package app.flow2

import android.content.Context
import app.flow2.AuthDataStoreHolder.authDataStore
import app.ledger2.PreferenceStore
import com.brisaza.preferences.auth.UserConfigResponse
import com.brisaza.preferences.auth.UserModel
import com.google.gson.reflect.TypeToken
import com.brisaza.preferences.auth.UserPreferenceManagerGetUserAsFlow1
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import functions.ValueCallback
import java.io.IOException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class AuthPreferenceStore(context: Context) : PreferenceStore() {

    override val dataStore = context.authDataStore

    /**
     * Result reaches the caller only through emit, on Main; a null emit drops both outcomes.
     */
    suspend fun invalidateUser(emit: ValueCallback?) {
        try {
            dataStore.edit { it.clear() }
            emit?.let { callback ->
                withContext(Dispatchers.Main) { callback.invoke(true) }
            }
        } catch (e: Exception) {
            // Failures are only reported through the callback
            emit?.let { callback ->
                withContext(Dispatchers.Main) { callback.invoke(false) }
            }
        }
    }

    /**
     * Each access builds a new flow over dataStore.data, with read errors routed through
     * FlowErrorHandler.
     */
    val phoneCodePreference
        get() = dataStore.data.catch(FlowErrorHandler).map { it[stringPreferencesKey("PHONE_CODE")] ?: "PK" }
    /**
     * Reads the JSON that saveUser writes under the same USER_MODEL key.
     */
    val userModelPreference
        get() = dataStore.data.catch(FlowErrorHandler).map { prefs ->
            prefs[stringPreferencesKey("USER_MODEL")]?.let { gson.fromJson<UserModel>(it, UserPreferenceManagerGetUserAsFlow1().type) }
        }
    /** The user stored under [key] in one snapshot of the preferences, the JSON read as [type]. */
    fun userModelPreference(preferences: Preferences, key: String, type: java.lang.reflect.Type): UserModel? =
        preferences[stringPreferencesKey(key)]?.let { gson.fromJson<UserModel>(it, type) }

    /** The signed-in user, as the screens collect it. */
    fun userFlow(): kotlinx.coroutines.flow.Flow<UserModel?> = userModelPreference

    val userConfigPreference
        get() = dataStore.data.catch(FlowErrorHandler).map { prefs ->
            prefs[stringPreferencesKey("USER_CONFIG")]?.let { gson.fromJson<List<UserConfigResponse>>(it, object : TypeToken<List<UserConfigResponse>>() {}.type) }
        }

    /** The configs stored under USER_CONFIG, or null before any are stored. */
    suspend fun loadUserConfig(): List<UserConfigResponse>? = userConfigPreference.first()

    suspend fun saveUserConfig(value: List<UserConfigResponse>) {
        val stringValue = gson.toJson(value)
        withContext(Dispatchers.IO) { dataStore.edit { it[stringPreferencesKey("USER_CONFIG")] = stringValue } }
    }

    /** The load board's bids in progress, the map that SaveBiddingMapCoroutine writes under BIDDING_MAP. */
    fun getBiddingInfoAsFlow() = dataStore.data.catch(FlowErrorHandler).map { prefs ->
        prefs[stringPreferencesKey("BIDDING_MAP")]?.let { gson.fromJson<HashMap<String, Any?>>(it, object : TypeToken<HashMap<String, Any?>>() {}.type) }
    }
    /**
     * Key must match the one saveGuestWithGsonFactory writes.
     */
    val isGuestUser
        get() = dataStore.data.catch(FlowErrorHandler).map { it[booleanPreferencesKey("IS_GUEST_USER")] ?: false }

    suspend fun saveAuthToken(value: String) {
        withContext(Dispatchers.IO) { dataStore.edit { it[stringPreferencesKey("AUTH_TOKEN")] = value } }
    }

    suspend fun saveRefreshToken(value: String) {
        withContext(Dispatchers.IO) { dataStore.edit { it[stringPreferencesKey("REFRESH_TOKEN")] = value } }
    }

    suspend fun saveUser(value: UserModel) {
        // Serialized before the switch to IO, so only the write runs on IO.
        val stringValue = gson.toJson(value)
        withContext(Dispatchers.IO) { dataStore.edit(PreferenceWriterTyped(this@AuthPreferenceStore, stringValue, "USER_MODEL")) }
    }

    suspend fun saveGuestWithGsonFactory(value: Boolean) {
        withContext(Dispatchers.IO) { dataStore.edit { it[booleanPreferencesKey("IS_GUEST_USER")] = value } }
    }

    /** The stored "type token" pair that saveAuthToken writes, or null before sign-in. */
    val getAuthToken
        get() = dataStore.data.catch(FlowErrorHandler).map { it[stringPreferencesKey("AUTH_TOKEN")] }

    fun observeRefreshToken() = dataStore.data.catch(FlowErrorHandler).map { it[stringPreferencesKey("REFRESH_TOKEN")] }

    fun getUserFlow() = userModelPreference

    fun getUser() = userModelPreference

    fun observeUser() = userModelPreference

    /** Whether a trip is held on this device (LOCAL_TRIP); the dashboard's drawer follows it. */
    fun getLocalTrip() = dataStore.data.catch(FlowErrorHandler).map { it[booleanPreferencesKey("LOCAL_TRIP")] ?: false }

    fun preferenceFlow() = userModelPreference

    suspend fun getCountryCode(): String = phoneCodePreference.first()

    /** The stored country code as a flow, as the add-driver screen reads it. */
    fun countryCode() = phoneCodePreference

    /** Drops the tokens and the stored user: the next request goes out without authorization. */
    suspend fun logout() {
        withContext(Dispatchers.IO) { dataStore.edit { it.clear() } }
    }

    /** [logout] for callers outside a coroutine: waits until the preferences are cleared. */
    fun resetUserData() = runBlocking { logout() }

}

/** Read errors of the preferences file give empty preferences; others are rethrown. */
private val FlowErrorHandler: suspend kotlinx.coroutines.flow.FlowCollector<androidx.datastore.preferences.core.Preferences>.(Throwable) -> Unit = {
    if (it is IOException) emit(emptyPreferences()) else throw it
}
