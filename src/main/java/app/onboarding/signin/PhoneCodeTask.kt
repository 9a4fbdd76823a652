/*
 * Builds and runs a ClearSessionTask in context m0_2.b, giving it the store's dataStore, the
 * store, the phone and the key PHONE_CODE.
 */
package app.onboarding.signin

import com.brisaza.onboarding.signin.viewmodel.SignInViewModel

import kotlinx.coroutines.withContext

import rn.m0_2

import app.flow2.ClearSessionTask

suspend fun loadPhoneCode(model: SignInViewModel, phone: String) {
    val store = model.sessionStore
    withContext(m0_2.b) { ClearSessionTask(store.dataStore, null, store, phone, "PHONE_CODE")() }
}
