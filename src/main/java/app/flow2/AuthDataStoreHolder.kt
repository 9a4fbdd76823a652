package app.flow2

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

// Preference data store that backs the auth preferences
object AuthDataStoreHolder {
    /**
     * An extension on Context, so every Context reaches this one delegate named "AuthPref".
     */
    val Context.authDataStore by preferencesDataStore("AuthPref")
}
