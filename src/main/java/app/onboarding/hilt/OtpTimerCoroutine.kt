package app.onboarding.hilt

import app.ledger.ui3.OtpTimeCollector
import app.preferences.PreferenceReadTask
import com.brisaza.onboarding.signin.view.SignInFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Reads the stored OTP time for the current phone number, then collects the preference updates with it.
internal suspend fun otpTimerCoroutine(
    fragment: SignInFragment
) {
    val model = fragment.viewModel
    val phoneNumber = fragment.viewModel.phoneNumber.value
    val config = model.config
    // One key per phone number, so each number keeps its own stored OTP time.
    val key = "FP_OTP_TIME$phoneNumber"
    val otpTime: Long = withContext(
        Dispatchers.IO,
        PreferenceReadTask(
            config.preferences,
            0L,
            key
        )
    ) ?: 0L
    // collect suspends until the flow ends or the coroutine is cancelled.
    fragment.viewModel.sessionStore.phoneCodePreference.collect(OtpTimeCollector(8, otpTime, fragment))
}
