/*
 * Holds the Compose state behind the forgot-PIN screens: mobile number, OTP, new PIN and its
 * confirmation, their error flags, and the dialog and visibility toggles. validatePin and
 * validateConfirmPin set the error flags that isSubmitEnabled reads, so both must run after each
 * edit or the submit state goes stale. Loading goes out as LiveData, also offered as a Flow, while
 * navigation, errors, toasts and finishes are one-shot SingleLiveEvents. The country code holds
 * the default until the coroutine launched at creation stores the saved one.
 */
package com.brisaza.forgotpassword.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.livedata.SingleLiveEvent
import app.gateway.PublicGatewayHolder
import app.flow2.AuthPreferenceStore
import app.session.PreferencesStore
import session.SessionManager
import com.brisaza.base.Loading
import com.brisaza.forgotpassword.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ForgotPasswordViewModel(
    internal val repository: PublicGatewayHolder,
    private val preferenceManager: AuthPreferenceStore,
    private val eventsLogger: SessionManager,
    private val navigationHandler: PreferencesStore,
) : BaseViewModel() {

    internal var attempts = 0

    /** Successful OTP verifications, logged with each one. */
    internal var attemptsMade = 0
    /** The entered OTP was refused; the OTP screen shows the error. */
    internal val isOtpError = mutableStateOf(false)
    /** Wrong OTPs left before a new one must be requested. */
    internal val remainingAttempts = mutableStateOf(3)
    internal val analytics get() = eventsLogger
    /** Keeps the forgot-PIN OTP send time per number (FP_OTP_TIME), which the 60 s resend checks read. */
    internal val otpRequestStore get() = navigationHandler

    internal var currentStep by mutableStateOf("")
    internal var mobileNumber by mutableStateOf("")
    internal var verificationCode by mutableStateOf("")

    internal var mobileNumberError by mutableStateOf(false)
    internal var verificationCodeError by mutableStateOf(false)
    internal var dialogVisible by mutableStateOf(false)

    internal val loadingState = MutableLiveData(Loading())
    /**
     * Read-only view of loadingState; both start from a default Loading(), and only loadingState
     * can post new values.
     */
    internal val loading: LiveData<Loading> = loadingState

    private val _navigation = SingleLiveEvent<Any?>()
    internal val navigation: SingleLiveEvent<Any?> = _navigation
    private val _errors = SingleLiveEvent<Any?>()
    internal val errors: SingleLiveEvent<Any?> = _errors
    internal val toasts = SingleLiveEvent<Any?>()
    private val _finishes = SingleLiveEvent<Any?>()
    internal val finishes: SingleLiveEvent<Any?> = _finishes

    internal var pinVisible by mutableStateOf(false)
    @JvmField internal val confirmPinVisible = mutableStateOf(false)
    @JvmField internal val mobilePinText = mutableStateOf("")

    internal var pinEnabled by mutableStateOf(false)

    /** The screen's states as flows, read under the name CollectFlowCoroutine and CollectStateCoroutine give. */
    internal val stateRepository get() = this
    internal fun progressStateFlow(): Flow<Loading> = loading.asFlow()
    /**
     * snapshotFlow re-reads pin on each snapshot change and emits only when the value differs from
     * the last emission.
     */
    internal fun pinEventStateFlow(): Flow<String> = snapshotFlow { pin }

    internal var pinLength by mutableStateOf(3)

    internal var pin by mutableStateOf("")
    internal var pinError by mutableStateOf(false)
    internal var pinErrorMessage by mutableStateOf(R.string.pin_error)

    internal var confirmPin by mutableStateOf("")
    internal var confirmPinError by mutableStateOf(false)
    internal var confirmPinErrorMessage by mutableStateOf(R.string.confirm_pin_error)

    /**
     * Anything that reads this before the init coroutine finishes sees DEFAULT_COUNTRY.
     */
    @JvmField internal var countryCode = DEFAULT_COUNTRY

    init {
        // Launched in viewModelScope, so the lookup is cancelled if the view model is cleared
        // before it returns.
        viewModelScope.launch {
            countryCode = preferenceManager.getCountryCode()
        }
    }

    /**
     * Needs both error flags clear and a four-digit pin equal to confirmPin: pin "1357" with
     * confirmPin "1357" gives true, and with "1358" gives false.
     */
    internal fun isSubmitEnabled(): Boolean =
        !pinError && !confirmPinError && pin.isNotEmpty() && pin.length == 4 && confirmPin.isNotEmpty() && pin == confirmPin

    internal fun validateConfirmPin() {
        confirmPinError = when {
            // A blank confirmation is not flagged, so the error shows only once something is
            // typed.
            confirmPin.isBlank() -> false
            pin != confirmPin -> true
            else -> false
        }
    }

    internal fun validatePin() {

        // Convert the string input to a list of digits
        val digitsStr = pin.toCharArray().map { it.toString().toInt() }

        // Also true for zero or one digit, since zipWithNext then yields no pairs.
        fun Iterable<Int>.allEqual(): Boolean = zipWithNext().all { (a, b) -> a == b }

        // True when every digit is one more than the one before it
        val isAscending = digitsStr.zipWithNext().all { (a, b) -> b - a == 1 }

        if (pin.isBlank()) {
            pinError = false
            return
        }
        // The flag is cleared first, and each check below can only set it, so any one failure
        // leaves it true: "1111" fails as all equal, "1234" as ascending, "123" on length, while
        // "4321" passes.
        pinError = false
        if (pin.length != 4) {
            pinError = true
        }
        if (digitsStr.isEmpty() || digitsStr.allEqual()) {
            pinError = true
        }
        if (isAscending) {
            pinError = true
        }

    }

    private companion object {
        const val DEFAULT_COUNTRY = "PK"
    }
}
