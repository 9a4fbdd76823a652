package app.flow2

import android.content.Context

// Preference data store that backs the auth preferences
object AuthDataStoreHolder {
    /**
     * An extension on Context, so every Context reaches this one delegate named "AuthPref".
     */
    val Context.authDataStore by ComposeErrors.preferencesDataStore("AuthPref")
}
