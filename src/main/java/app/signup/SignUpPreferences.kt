package app.signup

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.session.PreferencesStore
import com.brisaza.onboarding.signup.viewmodel.SignUpViewModel

// What the sign-up's phone-code jobs (PhoneCodeSaveJob, SignUpStateCollector) call.

/** The sign-up's third preference store, the user session's DataStore. */
internal val SignUpViewModel.preferenceManager3: PreferencesStore get() = userSession

/** Stores [value] under the string key [key]. */
internal suspend fun PreferencesStore.writeString(store: DataStore<Preferences>, key: String, value: String) {
    store.edit { it[stringPreferencesKey(key)] = value }
}

/** The stored preferences, each time they change. */
internal fun PreferencesStore.preferencesFlow() = dataStore.data

/** A stored phone code becomes the sign-up's country code (userData), as savePhoneCode leaves it. */
internal fun SignUpViewModel.onPreferencesLoaded(preferences: Preferences) {
    preferences[stringPreferencesKey("PHONE_CODE")]?.let { userData = it }
}
