/*
 * Passes the session store's userFlow to collectFlow, with a UserModelUpdateCoroutine bound to the
 * view model.
 */
package app.onboarding.signin

import com.brisaza.onboarding.signin.viewmodel.SignInViewModel

import streams.collectFlow

suspend fun observeLoginState(model: SignInViewModel) {
    collectFlow(model.sessionStore.userFlow(), UserModelUpdateCoroutine(model, null))
}
