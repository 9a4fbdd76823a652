/*
 * Writes the given phone code to the preference store under "PHONE_CODE" in context m0_2.b, then
 * keeps it in userData.
 */
package app.signup

import com.brisaza.onboarding.signup.viewmodel.SignUpViewModel
import kotlinx.coroutines.withContext
import rn.m0_2

internal suspend fun SignUpViewModel.savePhoneCode(phoneCode: String) {
    val preferences = preferenceManager3
    val dataStore = preferences.dataStore
    withContext(m0_2.b) {
        preferences.writeString(dataStore, "PHONE_CODE", phoneCode)
    }
    // Runs only after the write returns, so a write that throws leaves userData unchanged.
    this.userData = phoneCode
}
