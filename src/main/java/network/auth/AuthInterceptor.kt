package network.auth

import app.auth2.NetworkModule
import app.flow2.AuthPreferenceStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts the stored authorization ("type token", as AuthTokenAuthenticator saves it) on each request;
 * before sign-in the request goes out as it is. Kind 0 is handed the AuthPreferenceStore, kind 1 the
 * NetworkModule that holds it.
 */
class AuthInterceptor(private val owner: Any, private val kind: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val store = if (kind == 1) (owner as NetworkModule).userPreferences else owner as AuthPreferenceStore
        val token = runBlocking { store.getAuthToken.first() }
        val request = chain.request()
        return chain.proceed(if (token.isNullOrEmpty()) request else request.newBuilder().header("authorization", token).build())
    }
}
