package app.auth2

import com.brisaza.network.tokenauthentication.model.request.RefreshTokenRequest
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking

suspend fun RefreshToken(
    state: NetworkModule

) = state.apiService.refreshToken(
    RefreshTokenRequest(
        // The stored refresh token is read blocking; a missing one fails the request early
        refreshToken = runBlocking(EmptyCoroutineContext) {
            // Only the first emitted value is taken and collection stops there; an empty flow
            // yields null.
            state.userPreferences.observeRefreshToken()
                .firstOrNull()
        }?.toString() ?: error("No refresh token stored"),
        clientSecret = state.remoteConfig.clientSecret

    )
)
