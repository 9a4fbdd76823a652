/*
 * Runs sign-in, sign-up and guest login against the onboarding gateways and turns a successful
 * auth response into stored session state. signIn and signUp wrap their gateway call in
 * authDataSource.fetchResponseData and hand the Resource to processAuthResponse. That step saves
 * the token pair, calls saveGuestWithGsonFactory(false), loads and stores the user, tags analytics
 * and crash reports with the user id, and then registers the messaging token. signUp also records
 * its request in a state flow exposed by fetchUserData. Both gateways are created lazily on first
 * use.
 */
package onboarding2

import app.config2.CoreHelper
import app.data.ServiceCreator
import app.analytics.AnalyticsLogger
import app.analytics.CrashlyticsLogger
import app.flow2.AuthPreferenceStore
import app.tasks.FcmTokenManager
import com.brisaza.auth.model.AuthModel
import com.brisaza.base.Resource
import com.brisaza.onboarding.gateway.OnBoardingPrivateGateway
import com.brisaza.onboarding.gateway.OnBoardingPublicGateway
import com.brisaza.onboarding.model.request.SignInRequest
import com.brisaza.onboarding.model.request.SignUpRequest
import com.brisaza.preferences.auth.UserModel
import config.RemoteConfigManager

class OnBoardingRepository(
    val publicClient: ServiceCreator,
    val coreGateway: ServiceCreator,
    val authDataSource: CoreHelper,
    val userPreferenceManager: AuthPreferenceStore,
    val fcmTokenManager: FcmTokenManager,
    val analyticsLogger: AnalyticsLogger,
    val crashlyticsLogger: CrashlyticsLogger,
    val remoteConfigManager: RemoteConfigManager
) {

    /**
     * An error input is returned unchanged. On success the tokens are saved before the user
     * lookup, so they stay stored even if the lookup fails. The result is the lookup's Resource
     * unless token registration fails.
     */
    suspend fun processAuthResponse(result: Resource<AuthModel>): Resource<*> {
        return when (result) {
            is Resource.Success -> {
                val jwtToken = result.data.auth.token
                val authType = result.data.auth.type
                // The stored token is the type and the token joined by a space, so type "T" and
                // token "x" give "T x".
                val toBeSavedToken = "$authType $jwtToken"
                userPreferenceManager.saveAuthToken(toBeSavedToken)
                val refreshToken = result.data.auth.refreshToken
                userPreferenceManager.saveRefreshToken(refreshToken)
                userPreferenceManager.saveGuestWithGsonFactory(false)

                // Fetch and save user information
                val userInfoResult = authDataSource.fetchResponseData<UserModel> {
                    fetchUserDetailsJwt(jwtToken)
                }


                if (userInfoResult is Resource.Success) {

                    val userInfo = userInfoResult.data
                    userPreferenceManager.saveUser(userInfo)


                    val uid = userInfo.id
                    // Set userId in analytics and crashlytics
                    if (analyticsLogger.enabled) {

                        analyticsLogger.firebaseAnalytics.setUserId(uid.toString())
                    }
                    crashlyticsLogger.crashlytics.setUserId(uid.toString())

                }

                // Registration runs whether or not the user lookup succeeded.
                val registerResult = fcmTokenManager.registerToken()

                // A registration error takes precedence over the user result and is returned after
                // invalidateUser(null).
                if (registerResult is Resource.ResourceError<*>) {
                    userPreferenceManager.invalidateUser(null)
                    registerResult
                } else
                    userInfoResult

            }

            is Resource.ResourceError -> {
                result
            }
        }
    }

    /** The calls of the home tasks run through the same error mapping. */
    val requestExecutor: CoreHelper get() = authDataSource

    private val privateGatewayLazy: Lazy<OnBoardingPrivateGateway> = lazy {
        coreGateway.create(OnBoardingPrivateGateway::class.java)
    }

    /**
     * The first call creates the gateway from coreGateway, and later calls reuse it.
     */
    fun getPrivateGateway(): OnBoardingPrivateGateway = privateGatewayLazy.value

    suspend fun signIn(signInRequest: SignInRequest): Resource<*> {
        // The client secret is written into the caller's request object before it is sent.
        signInRequest.clientSecret = remoteConfigManager.getClientSecret()
        return processAuthResponse(
             authDataSource.fetchResponseData<AuthModel> {
                publicGateway.loginPartner(signInRequest)
           }
        )
    }


    /** Guest access: the stored guest's new tokens, or a new guest's when [guestUserId] is null. */
    suspend fun getGuestCredentials(guestUserId: String?): Resource<*> =
        authDataSource.fetchResponseData<com.brisaza.auth.model.GuestUserAuthModel> { publicGateway.guestLogin(guestUserId) }

    /** The last sign-up request sent, so the sign-up screen can show its email and password again. */
    private val userData = kotlinx.coroutines.flow.MutableStateFlow<SignUpRequest?>(null)

    fun fetchUserData(): kotlinx.coroutines.flow.Flow<SignUpRequest?> = userData

    suspend fun signUp(signUpRequest: SignUpRequest): Resource<*> {
        // The request is stored before the network call, so observers of fetchUserData see it even
        // if sign-up fails.
        userData.value = signUpRequest

        return processAuthResponse(
            authDataSource.fetchResponseData<AuthModel> {
                publicGateway.registerPartner(signUpRequest)
            }
        )
    }

    /** The public gateway, built from [publicClient] on first use. */
    val publicGateway: OnBoardingPublicGateway by lazy { GatewayProvider(this, 1).invoke() as OnBoardingPublicGateway }

    private val secondaryLazy = lazy {
        publicClient.create(OnBoardingPrivateGateway::class.java)
    }
}
