package app.flow2

import android.content.Context
import app.di2.ComposeCoroutineUtils
import app.flow2.AuthDataStoreHolder.authDataStore
import app.ledger2.CombinedFlow
import app.ledger2.PreferenceStore
import com.brisaza.preferences.auth.UserModel
import com.brisaza.preferences.auth.UserPreferenceManagerGetUserAsFlow1
import com.brisaza.preferences.auth.UserPreferenceManagerGetUserConfig1
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch

class AuthPreferenceStore(context: Context) : PreferenceStore() {

    override val dataStore = context.authDataStore

    /**
     * Result reaches the caller only through emit, on Main; a null emit drops both outcomes.
     */
    suspend fun invalidateUser(emit: ValueCallback?) {
        try {
            dataStore.edit(ClearSessionLambda(2))
            emit?.let { callback ->
                ComposeCoroutineUtils.withContextSuspend(Dispatchers.Main) { EmitTrueLambdaB(callback).invoke() }
            }
        } catch (e: Exception) {
            // Failures are only reported through the callback
            emit?.let { callback ->
                ComposeCoroutineUtils.withContextSuspend(Dispatchers.Main) { EmitFalseLambdaB(callback).invoke() }
            }
        }
    }

    /**
     * Each access builds a new flow over dataStore.data, with read errors routed through
     * FlowErrorHandler.
     */
    val phoneCodePreference
        get() = CombinedFlow(dataStore.data.catch(FlowErrorHandler(4)), "PHONE_CODE", "PK", 1)
    /**
     * Reads the JSON that saveUser writes under the same USER_MODEL key.
     */
    val userModelPreference
        get() = JsonPreferenceFlow(
            dataStore.data.catch(FlowErrorHandler(3)),
            "USER_MODEL",
            this,
            UserPreferenceManagerGetUserAsFlow1().type,
            1,
        )
    /** The signed-in user, as the screens collect it. */
    fun userFlow(): kotlinx.coroutines.flow.Flow<UserModel?> = userModelPreference

    val userConfigPreference
        get() = JsonPreferenceFlow(
            dataStore.data.catch(FlowErrorHandler(3)),
            "USER_CONFIG",
            this,
            UserPreferenceManagerGetUserConfig1().type,
            2,
        )
    /**
     * Key must match the one saveGuestWithGsonFactory writes.
     */
    val isGuestUser
        get() = CombinedFlow(dataStore.data.catch(FlowErrorHandler(2)), "IS_GUEST_USER", false, 0)

    suspend fun saveAuthToken(value: String) {
        ComposeCoroutineUtils.withContextSuspend(Dispatchers.IO) {
            AuthTokenWriter(dataStore, null, this@AuthPreferenceStore, value, "AUTH_TOKEN").invoke()
        }
    }

    suspend fun saveRefreshToken(value: String) {
        ComposeCoroutineUtils.withContextSuspend(Dispatchers.IO) {
            RefreshTokenWriter(dataStore, null, this@AuthPreferenceStore, value, "REFRESH_TOKEN").invoke()
        }
    }

    suspend fun saveUser(value: UserModel) {
        // Serialized before the switch to IO, so only the write runs on IO.
        val stringValue = gson.toJson(value)
        ComposeCoroutineUtils.withContextSuspend(Dispatchers.IO) {
            // Null callback: a failed write is only printed, never reported to the caller.
            PreferenceWriterWithCallback(dataStore, null, this@AuthPreferenceStore, stringValue, "USER_MODEL").invoke()
        }
    }

    suspend fun saveGuestWithGsonFactory(value: Boolean) {
        ComposeCoroutineUtils.withContextSuspend(Dispatchers.IO) {
            GuestUserWriter(dataStore, null, this@AuthPreferenceStore, value, "IS_GUEST_USER").invoke()
        }
    }

}
