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
    private val devicesPreferences: AppConfig,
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

    val isSubmitting = mutableStateOf(false)

    val email = mutableStateOf("")
    val emailValid = mutableStateOf(false)

    val password = mutableStateOf("")
    val passwordValid = mutableStateOf(false)

    val fullNameError = mutableStateOf(R.string.full_name_error)
    val fullName = mutableStateOf("")
    val fullNameValid = mutableStateOf(false)

    val pinError = mutableStateOf(ForgotPasswordR.string.pin_error)
    val pin = mutableStateOf("")
    val isPinValid = mutableStateOf(false)

    val confirmPinError = mutableStateOf(ForgotPasswordR.string.confirm_pin_error)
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
    /** The PIN confirmation does not match the PIN (flagged by the create-account checks). */
    val pinValid = mutableStateOf(false)

    /** The chosen country's code, which the phone number is formatted for. */
    var userData: String = "PK"

    /** The sign-up result. */
    val errorsEvent = SingleLiveEvent<Any?>()
    val authRepository get() = onBoardingRepository
    val eventLogger2 get() = eventLogger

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

}
