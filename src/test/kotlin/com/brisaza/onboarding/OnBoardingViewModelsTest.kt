package com.brisaza.onboarding

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsLogger
import app.analytics.CrashlyticsLogger
import app.config2.AppConfig
import app.config2.CoreHelper
import app.data.RetrofitServiceCreator
import app.flow2.AuthPreferenceStore
import app.session.PreferencesStore
import app.tasks.FcmTokenManager
import backend.BackendServer
import com.brisaza.base.Resource
import com.brisaza.onboarding.signin.viewmodel.SignInViewModel
import com.brisaza.onboarding.signup.viewmodel.SignUpViewModel
import com.brisaza.preferences.auth.UserModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import defaults.RemoteConfigDefaults
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import app.onboarding.hilt.PinInputHandler
import app.onboarding.signin.loadPhoneCode
import com.brisaza.onboarding.model.request.SignUpRequest
import com.brisaza.onboarding.model.request.SignupOtpRequest
import phoneformat.toPhoneNumber
import app.forgotpassword.coroutines.ResendCodeCoroutine
import app.signup.signUpRequest
import app.forgotpassword.coroutines.SubmitWithEmailCoroutine
import app.gateway.PublicGatewayHolder
import com.brisaza.forgotpassword.viewmodel.ForgotPasswordViewModel
import com.brisaza.onboarding.model.request.SignInRequest
import onboarding2.OnBoardingRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import preferences.PreferencesSource
import remoteconfig.RemoteConfigRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import start.AppTestRunner

/** Onboarding jobs through the view models the DI builds (SwitchingProvider 33, 34), on the backend stand-in. */
@RunWith(AppTestRunner::class)
@Config(application = android.app.Application::class)
class OnBoardingViewModelsTest {
    private val server = BackendServer.start(0)
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val phone = "03001234567"
    private val store = AuthPreferenceStore(context)
    private val remoteConfig = RemoteConfigRepository(RemoteConfigKt.getRemoteConfig(Firebase).apply { setDefaultsAsync(RemoteConfigDefaults.defaults) })
    private val analytics by lazy { AnalyticsLogger(bare(FirebaseAnalytics::class.java), false) }

    /** The repository as ServiceModule.createUserSession builds it; these calls never reach Firebase, so it gets bare instances. */
    private val repository by lazy {
        val creator = RetrofitServiceCreator(Retrofit.Builder().baseUrl(server.baseUrl())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create())).build())
        val crashlytics = CrashlyticsLogger(bare(FirebaseCrashlytics::class.java))
        val dispatcher = CoreHelper(PreferencesSource(Gson()), crashlytics)
        OnBoardingRepository(creator, creator, dispatcher, store, FcmTokenManager(creator, crashlytics, dispatcher), analytics, crashlytics, remoteConfig)
    }

    @After
    fun stop() = server.stop()

    private fun <T> bare(type: Class<T>): T {
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        return type.cast(unsafe.allocateInstance(type))
    }

    private fun <T> await(read: () -> T?): T {
        repeat(500) {
            ShadowLooper.idleMainLooper()
            read()?.let { return it }
            Thread.sleep(10)
        }
        fail("nothing arrived")
        throw AssertionError()
    }

    @Test
    fun signUpRequestsTheOtpForThePhone() {
        val viewModel = SignUpViewModel(repository, analytics, remoteConfig, PreferencesStore(context), AppConfig(context), store)
        viewModel.requestOtp(phone)
        assertTrue(await { viewModel.mutableOtpEvent2.value } is Resource.Success<*>)
        assertTrue(Regex("\\d{6}").containsMatchIn(server.lastMessageTo(phone)))
    }

    @Test
    fun signInTakesTheStoredUser() {
        val user = UserModel(id = 7, fullName = "Ali", phoneNumber = phone)
        runBlocking { store.saveUser(user) }
        val viewModel = SignInViewModel(repository, analytics, PreferencesStore(context), store, remoteConfig)
        assertEquals(user, await { viewModel.errorMessage.value })
    }

    @Test
    fun choosingACountrySavesItsCode() {
        val viewModel = SignInViewModel(repository, analytics, PreferencesStore(context), store, remoteConfig)
        runBlocking { loadPhoneCode(viewModel, "ET") }
        assertEquals("ET", runBlocking { store.getCountryCode() })
        assertEquals("ET", await { viewModel.countryCode.takeIf { it == "ET" } })
    }

    /** A user signed up through the gateways (OTP first, then the PIN), as the sign-up screens do. */
    private fun register(number: String, pin: String) = runBlocking {
        val gateway = repository.getPrivateGateway()
        gateway.generateOtpNewSignUp(number, SignupOtpRequest("secret", null))
        gateway.validateOtpNew(number, otpSentTo(number))
        repository.publicGateway.registerPartner(SignUpRequest(companyName = null, email = null, fullName = "Ali", phoneNumber = number,
            businessName = null, cityName = null, pin = pin, confirm_pin = pin))
    }

    private fun otpSentTo(number: String) = Regex("\\d{6}").find(server.lastMessageTo(number))!!.value

    @Test
    fun signingInWithThePinStoresTheToken() {
        val viewModel = SignInViewModel(repository, analytics, PreferencesStore(context), store, remoteConfig)
        // The number goes out in the stored country's format.
        register(phone.toPhoneNumber(await { viewModel.countryCode.takeIf { it.isNotEmpty() } }), "1234")
        viewModel.phoneNumber2.value = phone
        "1234".forEach { PinInputHandler(viewModel, 0)(it.toString()) }
        assertTrue(await { runBlocking { store.getAuthToken.first() } }.startsWith("Bearer "))
    }

    @Test
    fun signingUpAfterTheOtpStoresTheToken() {
        val viewModel = SignUpViewModel(repository, analytics, remoteConfig, PreferencesStore(context), AppConfig(context), store)
        val number = phone.toPhoneNumber(viewModel.userData)
        runBlocking {
            val gateway = repository.getPrivateGateway()
            gateway.generateOtpNewSignUp(number, SignupOtpRequest("secret", null))
            gateway.validateOtpNew(number, otpSentTo(number))
        }
        viewModel.confirmPinState.value = phone
        viewModel.passwordState.value = "Ali"
        viewModel.fullNameState.value = "1357"
        viewModel.pinState.value = "1357"
        // The bare Crashlytics of this test fails where the signed-up user's id is handed to it, after the token is stored.
        runCatching { runBlocking { viewModel.signUpRequest() } }
        assertTrue(await { runBlocking { store.getAuthToken.first() } }.startsWith("Bearer "))
        assertTrue(runBlocking { repository.publicGateway.hasPin(number) }.data!!.hasPin)
    }

    @Test
    fun forgotPinTakesTheOtpThenTheNewPin() {
        val viewModel = ForgotPasswordViewModel(PublicGatewayHolder(repository.publicClient, repository.authDataSource), store, analytics, PreferencesStore(context))
        ShadowLooper.idleMainLooper()
        val number = phone.toPhoneNumber(viewModel.countryCode)
        register(number, "1234")
        runBlocking { viewModel.repository.gatewayLazy.value.generateOtp(number) }
        viewModel.mobileNumber = phone
        runBlocking { ResendCodeCoroutine(viewModel, otpSentTo(number))(this) }
        assertTrue(await { viewModel.errors.value } is Resource.Success<*>)
        viewModel.pin = "1357"
        runBlocking { SubmitWithEmailCoroutine(viewModel, phone)(this) }
        assertTrue(await { viewModel.finishes.value } is Resource.Success<*>)
        assertTrue(runBlocking { repository.publicGateway.loginPartner(SignInRequest(pin = "1357", phoneNumber = number)) }.status)
    }
}
