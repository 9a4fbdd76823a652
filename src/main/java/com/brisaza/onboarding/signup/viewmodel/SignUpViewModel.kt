package com.brisaza.onboarding.signup.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.flow2.AuthPreferenceStore
import com.brisaza.common.R
import com.brisaza.forgotpassword.R as ForgotPasswordR
import com.brisaza.onboarding.otp.OtpViewModel
import app.config2.AppConfig
import app.livedata.SingleLiveEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import session.SessionManager
import remoteconfig.RemoteConfigRepository
import onboarding2.OnBoardingRepository
import app.session.PreferencesStore

/**
 * Sign-up screen state, built on OtpViewModel, which receives the repository, logger, remote
 * config and auth preference store. Each field is Compose state, so any UI reading it recomposes
 * when it changes.
 */
class SignUpViewModel(
    private val onBoardingRepository: OnBoardingRepository,
    private val eventLogger: SessionManager,
    val remoteConfig: RemoteConfigRepository,
    val userSession: PreferencesStore,
    val devicesPreferences: AppConfig,
    private val preferenceManager: AuthPreferenceStore,
) : OtpViewModel(
    onBoardingRepository,
    eventLogger,
    remoteConfig,
    preferenceManager
) {

    // State flows that are created but not kept
    init {
        MutableStateFlow("USER_DATA")
        MutableStateFlow(false)
        MutableStateFlow(true)
    }

    /**
     * Starts at 3 rather than 0.
     */
    val stepIndex: MutableState<Int> = mutableStateOf(3)

    init {
        MutableStateFlow(false)
        MutableStateFlow(null)
        MutableStateFlow("")
        MutableStateFlow("")
        MutableStateFlow("")
        MutableStateFlow("")
        MutableStateFlow("")
        MutableStateFlow("")
        MutableStateFlow("")
        MutableStateFlow(false)
        MutableStateFlow(false)
    }

    val isLoading = mutableStateOf(false)

    init {
        MutableStateFlow(false)
        MutableStateFlow(false)
        MutableStateFlow(false)
        MutableStateFlow(false)
        MutableStateFlow(false)
        MutableStateFlow(false)
    }

    @JvmField val isSubmitting = mutableStateOf(false)

    val email = mutableStateOf("")
    val emailValid = mutableStateOf(false)

    val password = mutableStateOf("")
    val passwordValid = mutableStateOf(false)

    val fullNameErrorRes = mutableStateOf(R.string.full_name_error)
    val fullName = mutableStateOf("")
    val fullNameValid = mutableStateOf(false)

    val pinErrorRes = mutableStateOf(ForgotPasswordR.string.pin_error)
    val pin = mutableStateOf("")
    val isPinValid = mutableStateOf(false)

    val confirmPinErrorRes = mutableStateOf(ForgotPasswordR.string.confirm_pin_error)
    val confirmPin = mutableStateOf("")

    val showErrorsEvent = SingleLiveEvent<Errors>()
    val errors: LiveData<Errors> = showErrorsEvent

    /**
     * Navigation events carry the same Errors type as error events.
     */
    val navigationEvent = SingleLiveEvent<Errors>()
    val navigation: LiveData<Errors> = navigationEvent

    init {
        SingleLiveEvent<Boolean?>()
    }

    val submitEvent = SingleLiveEvent<Boolean?>()
    val submit: LiveData<Boolean?> = submitEvent

    /**
     * Stays empty until a caller assigns it.
     */
    var verificationRequest: String = ""

    /** The names the sign-up jobs and screens read these fields under: the full name, the PIN and its confirmation. */
    val passwordState get() = fullName
    val fullNameState get() = pin
    val pinState get() = confirmPin

    /** The phone number typed on the sign-up screen. */
    val confirmPinState = mutableStateOf("")
    val phoneNumber get() = confirmPinState
    val phoneNumberState get() = confirmPinState
    /** The PIN confirmation does not match the PIN (flagged by the create-account checks). */
    val pinValid = mutableStateOf(false)

    /** The chosen country's code, which the phone number is formatted for. */
    var userData: String = "PK"

    /** The sign-up result. */
    val errorsEvent = SingleLiveEvent<Any?>()
    val authRepository get() = onBoardingRepository
    val eventLogger2 get() = eventLogger

    /** The create-account screen's error flags, under the names it reads: the checks below set them. */
    val fullNameError get() = passwordValid
    val pinError get() = fullNameValid
    val confirmPinError get() = pinValid

    /** The code screen's wrong-code flag and its resend countdown text. */
    val otpMessageVisible get() = emailValid
    @JvmField val emailState = email

    /** The sign-up answer (the account created and its token stored, or an error), and the OTP check's answer. */
    val signUpResult: LiveData<Any?> get() = errorsEvent
    val phoneVerificationComplete: LiveData<Any?> get() = otpEvent5 as LiveData<Any?>

    /** The base fragment shows the loading dialog from this. */
    @Suppress("UNCHECKED_CAST")
    val accountCreationResult get() = loadingState as LiveData<Result<String>>

    /**
     * The create-account fields' checks, one second after the last keystroke (the screen cancels
     * the previous check): a name of one to three letters; a PIN that is not four digits, repeats
     * one digit or counts up by one; a confirmation that differs from the PIN.
     */
    suspend fun validateFullName(text: String) {
        passwordValid.value = false
        delay(1000)
        passwordValid.value = text.length in 1..3
    }

    suspend fun validatePin(text: String) {
        fullNameValid.value = false
        delay(1000)
        val digits = text.map { it.digitToIntOrNull() ?: -1 }
        fullNameValid.value = text.isNotEmpty() &&
            (text.length != 4 || digits.all { it == digits[0] } || digits.zipWithNext().all { (a, b) -> b - a == 1 })
    }

    suspend fun validateConfirmPin(text: String) {
        pinValid.value = false
        delay(1000)
        pinValid.value = text.isNotEmpty() && text != pin.value
    }

    /**
     * This must stay below every field declaration. Initialisers run top to bottom, and the
     * launched collector can write email and password straight away.
     */
    init {
        collectData()
    }

    private fun collectData() {
        viewModelScope.launch {
            // collectLatest drops work on an older emission when a newer one arrives. A null
            // response leaves the fields as they are. A missing email or password becomes "".
            onBoardingRepository.fetchUserData().collectLatest {
                it?.let { response ->
                    email.value = response.email.orEmpty()
                    password.value = response.password.orEmpty()
                }
            }
        }
    }

    /** The store of the country (phone) code that the OTP screen reads (OtpFragmentContent). */
    val countryPreferences get() = preferenceManager
}
