package com.brisaza.onboarding.signin.viewmodel

import app.onboarding.signin.signIn
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.brisaza.onboarding.otp.OtpViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import app.flow2.AuthPreferenceStore
import remoteconfig.RemoteConfigRepository
import onboarding2.OnBoardingRepository
import session.SessionManager
import app.session.PreferencesStore
import com.brisaza.preferences.auth.UserModel
import app.onboarding.signin.observeLoginState
import app.onboarding.signin.observeSession

/**
 * Hilt supplies the constructor arguments, and most of them are handed straight to OtpViewModel.
 */
@HiltViewModel
class SignInViewModel @Inject constructor(
    val repository: OnBoardingRepository,
    private val eventsLogger: SessionManager,
    val config: PreferencesStore,
    private val preferenceManager: AuthPreferenceStore,
    private val resources: RemoteConfigRepository,
) : OtpViewModel(repository, eventsLogger, resources, preferenceManager) {

    /**
     * A computed getter, so it can refer to _countries declared below. Each read goes through the
     * state, so Compose picks up changes.
     */
    val countries get() = _countries.value

    /** The auth preference store the sign-in tasks read the stored user and phone from. */
    val sessionStore get() = preferenceManager

    /** The chosen country's region code (the stored "PHONE_CODE"), which phone numbers are formatted for. */
    val countryCode get() = phone.value

    /** The sign-in request's client secret comes from here. */
    val deviceInfo get() = resources

    val analytics get() = eventsLogger

    /** The entered phone number, under the name the result handlers read it by. */
    val phoneNumber get() = phoneNumber2

    /** The store of the OTP send times (per phone number) that the 60 s resend checks read. */
    val otpPreferences get() = config

    /** The region the OTP requests format the phone number for. */
    val otpParam: String? get() = countryCode

    /** The OTP check's answer (the code screen posts it on event 5). */
    @Suppress("UNCHECKED_CAST")
    val phoneVerificationComplete get() = otpEvent5 as androidx.lifecycle.LiveData<Any?>

    /** The step the handlers move the screen to once an OTP has been sent. */
    val screenStep = mutableStateOf(0)

    override fun onCleared() {
        super.onCleared()
    }

    @JvmField internal val otp = mutableStateOf("")
    private val isCountry = mutableStateOf(false)
    val phoneNumber2 = mutableStateOf("")
    val pinLength = mutableStateOf(3)
    val phone = mutableStateOf("")
    private val pin = mutableStateOf("")
    var inputText: String = ""
    val errorMessage = mutableStateOf(null as UserModel?)
    private val _countries = mutableStateOf(emptyList<Any>())
    val isLoading = mutableStateOf(false)

    /** The PIN digits entered so far, one string per digit. */
    val pinState = mutableStateOf(emptyList<String>())
    fun currentPin() = pinState.value

    /** Signs in with the number and PIN (a new account right after sign-up); the answer posts on navigation. */
    fun signInTask(phone: String, pin: String) = viewModelScope.launch { signIn(this@SignInViewModel, phone, pin) }
    val showPinError = mutableStateOf(false)
    private val isLocalCountry = mutableStateOf(false)
    private val canContinue = mutableStateOf(false)
    private val canContinueCountry = mutableStateOf(false)
    private val globalCount = mutableStateOf(1L)

    private val _navigation = SingleLiveEvent<Any>()
    val navigation = _navigation

    private val _toast = SingleLiveEvent<Any>()
    val toast = _toast

    /**
     * Runs after every property above is initialised, so tasks given this see complete state. Both
     * stop when viewModelScope is cancelled on clear.
     */
    init {
        viewModelScope.launch { observeSession(this@SignInViewModel) }
        viewModelScope.launch { observeLoginState(this@SignInViewModel) }
    }

}
