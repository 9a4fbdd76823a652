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
import com.brisaza.onboarding.model.request.SignInRequest
import com.brisaza.onboarding.model.request.SignUpRequest
import com.brisaza.preferences.auth.UserModel
import config.RemoteConfigManager

class OnBoardingRepository(
    val publicGateway: ServiceCreator,
    val coreGateway: ServiceCreator,
    val authDataSource: CoreHelper,
    val userPreferenceManager: AuthPreferenceStore,
    val fcmTokenManager: FcmTokenManager,
    val analyticsLogger: AnalyticsLogger,
    val crashlyticsLogger: CrashlyticsLogger,
    val remoteConfigManager: RemoteConfigManager
) {

    suspend fun processAuthResponse(result: Resource<AuthModel>): Resource<*> {
        return when (result) {
            is Resource.Success -> {
                val jwtToken = result.data.auth.token
                val authType = result.data.auth.type
                // Stored as type then token, e.g. type "Bearer" and token "abc" give "Bearer abc".
                val toBeSavedToken = "$authType $jwtToken"
                userPreferenceManager.saveAuthToken(toBeSavedToken)
                val refreshToken = result.data.auth.refreshToken
                userPreferenceManager.saveRefreshToken(refreshToken)
                // The tokens and guest flag are saved before user info is fetched, so they stay
                // saved even if that fetch fails.
                userPreferenceManager.saveGuestFlag(false)

                // Fetch and save user information
                val userInfoResult = authDataSource.fetchResponseData<UserModel> {
                    // Gets the bare token, without the type prefix.
                    publicGateway.getUserInfo(jwtToken)
                }


                // A failed user-info fetch does not stop the flow; its error is what gets returned
                // unless token registration fails.
                if (userInfoResult is Resource.Success) {

                    val userInfo = userInfoResult.data
                    userPreferenceManager.saveUser(userInfo)


                    val uid = userInfo.id
                    // Set userId in analytics and crashlytics
                    if (analyticsLogger.enabled) {

                        // Analytics gets the id only when enabled; Crashlytics always gets it.
                        analyticsLogger.firebaseAnalytics.setUserId(uid.toString())
                    }
                    crashlyticsLogger.crashlytics.setUserId(uid.toString())

                }

                // Runs whether or not user info was fetched.
                val registerResult = fcmTokenManager.registerToken()

                if (registerResult is Resource.ResourceError) {
                    // A registration error takes precedence over the user-info result.
                    userPreferenceManager.resetSession(null)
                    registerResult
                } else
                    userInfoResult

            }

            is Resource.ResourceError -> {
                // Errors pass through with nothing saved.
                result
            }
        }
    }

    /**
     * Built once, on first use, and shared by later callers.
     */
    private val privateGatewayLazy: Lazy<OnBoardingPrivateGateway> = lazy {
        coreGateway.prepareService(OnBoardingPrivateGateway::class.java)
    }

    fun getPrivateGateway(): OnBoardingPrivateGateway = privateGatewayLazy.value

    suspend fun signIn(signInRequest: SignInRequest): Resource<*> {
        // Overwrites the caller's request object on every call.
        signInRequest.clientSecret = remoteConfigManager.getClientSecret()
        return processAuthResponse(
             authDataSource.fetchResponseData<AuthModel> {
                coreGateway.prepareService(OnBoardingPrivateGateway::class.java).signIn(signInRequest)
           }
        )
    }


    suspend fun signUp(signUpRequest: SignUpRequest): Resource<*> {

        return processAuthResponse(
            authDataSource.fetchResponseData<AuthModel> {
                coreGateway.prepareService(OnBoardingPrivateGateway::class.java).signUp(signUpRequest)
            }
        )
    }

    private val secondaryLazy = lazy {
        publicGateway.prepareService(OnBoardingPrivateGateway::class.java)
    }
}
