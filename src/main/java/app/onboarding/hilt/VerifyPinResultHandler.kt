package app.onboarding.hilt

import app.errors.showResourceError
import app.preferences.PreferenceReadTask
import app.util.buildOtpMessage
import app.util.showAlertDialog
import com.brisaza.base.Resource
import com.brisaza.base.exhaustive
import com.brisaza.common.R
import com.brisaza.onboarding.R as OnboardingR
import com.brisaza.onboarding.signin.view.EnterPinCodeFragment
import com.brisaza.onboarding.views.OnBoardingActivity
import com.brisaza.preferences.auth.UserModel
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

// Result callback for the PIN verification in EnterPinCodeFragment: on error clears the entered PIN,
// flags the error and shows a dialog (or the shared error view); on success routes an OTP-verified
// user on with the activity's deep link, otherwise reads the stored OTP send time and either requests
// a new OTP or opens the OTP screen.
class VerifyPinResultHandler(private val fragment: EnterPinCodeFragment) : (Resource<UserModel>) -> Unit {

    override fun invoke(resource: Resource<UserModel>) {
        when (resource) {
            is Resource.ResourceError -> {
                // Clearing first matters because PinInputHandler only appends while fewer than 4
                // digits are held, so a full PIN left here would block new entry.
                fragment.viewModel.pinState.value = emptyList()
                fragment.viewModel.showPinError.value = true
                when (resource) {
                    is Resource.ResourceError.GenericError -> {
                        // A null error gives a null status and a null code, which fails this check
                        // and shows the wrong-PIN dialog. The code match is case-sensitive.
                        if (resource.error?.status == false && resource.error?.code.equals("GE-003", ignoreCase = false)) {
                            showAlertDialog(fragment.requireContext(), R.string.alert, OnboardingR.string.pin_should_length_6, R.string.ok, NoOpAction.noOpFirst)
                        } else {
                            showAlertDialog(fragment.requireContext(), OnboardingR.string.wrong_pin, OnboardingR.string.input_correct_pin, R.string.ok, NoOpAction.noOpSecond)
                        }
                    }
                    else -> {
                        fragment.hideLoading()
                        showResourceError(fragment.requireContext(), resource)
                    }
                }
            }
            is Resource.Success -> {
                // otpVerified may be null; only an explicit true counts as verified.
                if (resource.data.otpVerified == true) {
                    val router = fragment.navigator
                    // This is null when the host is not OnBoardingActivity or has no "deep_link"
                    // extra, and null is passed on as is.
                    val deepLink = (fragment.activity as? OnBoardingActivity)?.intent?.extras?.getString("deep_link")
                    router.openPartnerDashboard(deepLink)
                } else {
                    // Launched on Main so requestOtp and navigation run on the main thread after
                    // the IO read returns.
                    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        val viewModel = fragment.viewModel
                        val phone = fragment.viewModel.phoneNumber.value
                        val preferences = viewModel.otpPreferences
                        // This key differs from the forgot-password "FP_OTP_TIME" key, so the two
                        // 60 s windows are tracked separately, and each is tracked per phone
                        // number.
                        val key = "OTP_TIME$phone"
                        val lastOtpSentTime: Long? = withContext(Dispatchers.IO, PreferenceReadTask(preferences.preferences, 0L, key))
                        // A new OTP is requested only when none was sent in the last 60 seconds.
                        when {
                            lastOtpSentTime == null || lastOtpSentTime == 0L -> fragment.viewModel.requestOtp(buildOtpMessage(fragment.phoneNumber, fragment.viewModel.otpParam ?: ""))
                            // Truncation to whole seconds means at least 61 s must pass before a
                            // new request is made.
                            TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - lastOtpSentTime) > 60 -> fragment.viewModel.requestOtp(buildOtpMessage(fragment.phoneNumber, fragment.viewModel.otpParam ?: ""))
                            else -> fragment.navigateToOtp()
                        }
                    }
                }
            }
        }.exhaustive
    }
}
