/*
 * Passes the session store's phoneCodePreference to flowToChannel, with a UsernameUpdateCoroutine
 * bound to the view model.
 */
package app.onboarding.signin

import com.brisaza.onboarding.signin.viewmodel.SignInViewModel

import flows.flowToChannel

suspend fun observeSession(model: SignInViewModel) {
    flowToChannel(model.sessionStore.phoneCodePreference, UsernameUpdateCoroutine(model, null))
}
