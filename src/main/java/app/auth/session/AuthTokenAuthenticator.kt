/*
 * Refreshes the session when OkHttp reports that a request needs authentication, blocking the
 * OkHttp thread until the refresh finishes. authenticate calls refreshAuthToken, which runs
 * sessionRepository.refreshToken under a mutex. On Success, it saves the new auth and refresh
 * tokens, reads the auth token back from the store and returns the original request with its
 * authorization header replaced. On any other result, including null, it blanks the guest values,
 * logs out, clears the TelloApiClient user data, opens the onboarding screen in a fresh task and
 * returns null.
 */
package app.auth.session

import android.content.Intent

import com.evvotro.tellotalksdk.managers.TelloApiClient
import com.brisaza.auth.model.AuthModel
import com.brisaza.base.Resource

import app.auth2.NetworkModule
import app.config2.AppConfig
import app.flow2.AuthPreferenceStore
import app.navigation.StartupInitializer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import com.facebook.imagepipeline.nativecode.putPreferenceValue

class AuthTokenAuthenticator(
    private val userPreferenceManager: AuthPreferenceStore,
    private val devicesPreferences: AppConfig,
    private val telloApiClient: TelloApiClient,
    private val sessionRepository: NetworkModule,
    private val navigator: StartupInitializer,
) : Authenticator {

    /**
     * Lets only one refresh run at a time when several OkHttp threads get an auth challenge
     * together.
     */
    private val refreshMutex = Mutex()
    private var refreshing = false
    /**
     * OkHttp matches header names without regard to case, so this also removes a header sent as
     * "Authorization".
     */
    private val authorizationHeader = "authorization"
    override fun authenticate(route: Route?, response: Response): Request? {
        // authenticate is synchronous, so the calling OkHttp thread waits here for the suspend
        // refresh.
        val responseCall = runBlocking { refreshAuthToken() }

        return when (responseCall) {
            is Resource.Success -> {
                val auth = responseCall.data.auth
                // The token writes finish before authenticate returns, so the retry carries the
                // new token.
                runBlocking {
                    val prefs = userPreferenceManager
                    // Stored as type, a space, then token: type "Bearer" and token "abc" give
                    // "Bearer abc", the exact header value.
                    prefs.saveAuthToken("${auth.type} ${auth.token}")

                    prefs.saveRefreshToken(auth.refreshToken)

                    // The header uses the value read back from the store, not the string just
                    // built.
                    val token = runBlocking { prefs.getAuthToken.first() }

                    if (token != null) {
                        // The rebuilt request with the new token is returned for the retry
                        val newRequest = response.request.newBuilder()
                        // Removing the header first leaves the retry with exactly one
                        // authorization header.
                        newRequest.removeHeader(authorizationHeader)
                        newRequest.addHeader(authorizationHeader, token)
                        newRequest.build()
                    } else {
                        // If the store yields null, the unchanged request is retried with its old
                        // header.
                        response.request
                    }
                }
            }
            else -> {

                devicesPreferences.getPreferences().putPreferenceValue(
                    "GUEST_USER_ID",
                    ""
                )
                devicesPreferences.getPreferences().putPreferenceValue(
                    "GUEST_AUTH_TOKEN",
                    ""
                )
                devicesPreferences.getPreferences().putPreferenceValue(
                    "GUEST_REFRESH_TOKEN",
                    ""
                )
                runBlocking {
                    userPreferenceManager.logout()
                }

                telloApiClient.ClearUserData {
                    it!!.fault.stackTrace.toString()
                }
                val intent = Intent()
                // NEW_TASK is needed to start an activity from a non-activity context, and
                // CLEAR_TASK drops the existing back stack.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                val context = navigator.context
                intent.setClassName(context, "com.brisaza.onboarding.views.OnBoardingActivity")
                intent.putExtra("deep_link", null as String?)
                context.startActivity(intent)
                // Null tells OkHttp not to retry, so the caller receives the failed response.
                null
            }
        }

    }

    // Callers are serialised by the mutex; the refresh call itself runs on the IO dispatcher
    suspend fun refreshAuthToken(): Resource<AuthModel>? {
        return refreshMutex.withLock {
            if (refreshing) return null
            refreshing = true
            try {
                // Bridges to a coroutine that resumes this continuation with the IO-dispatcher
                // result of refreshToken.
                suspendCoroutine<Resource<AuthModel>> { continuation ->
                    GlobalScope.launch {
                        continuation.resume(
                            withContext(Dispatchers.IO) {
                                sessionRepository.refreshToken()
                            }
                        )
                    }
                }
            } catch (e: Exception) {
                throw e
            } finally {
                // The flag is reset whether the refresh returns or throws.
                refreshing = false
            }
        }
    }

}
