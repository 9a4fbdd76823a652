/*
 * Handles three sign-up actions chosen by the dispatcher's selector, each casting the target to
 * its screen. Selector 7 reacts to the create-account result, 8 registers an SMS receiver for the
 * OTP screen, and 9 navigates onward from sign-up. Each branch returns Unit and keeps no state of
 * its own.
 */
package app.hilt

import android.content.IntentFilter
import android.os.Build
import androidx.navigation.NavDirections
import app.onboarding.CreateAccountActions
import app.ui3.UiUtils
import com.brisaza.base.Resource
import com.brisaza.base.exhaustive
import com.brisaza.common.R as CommonR
import com.brisaza.onboarding.signup.view.CreateAccountFragment
import com.brisaza.onboarding.signup.view.OTPFragment
import com.brisaza.onboarding.signup.view.SignUpFragment
import otp.SmsRetrieverReceiver
import signup.OtpFragmentCallback
import extensions.safeNavigate

/*
 * CallbackDispatcher's branches for the sign-up screens (kinds 7, 8, 9), moved out of CallbackDispatcher.kt (their lines
 * unchanged) while CreateAccountFragment, OTPFragment and SignUpFragment are out of the build. This file is not in the build. To bring them in:
 * add this file to the build together with those screens and put back in CallbackDispatcher.invoke:
 *     7, 8, 9 -> return invokeSignUp(p1)
 */

fun CallbackDispatcher.invokeSignUp(p1: Any?): Any? {
    when (selector) {
        7 -> {
            // An error result shows an alert whose positive button is login. A success only sets
            // isProcessing. These are the only two result kinds branched on.
            val resource = p1 as Resource<*>
            when (resource) {
                is Resource.ResourceError -> {
                    val fragment = target as CreateAccountFragment
                    val context = fragment.requireContext()
                    val title = fragment.requireContext().getString(CommonR.string.alert)
                    val message = fragment.requireContext()
                        .getString(com.brisaza.onboarding.R.string.unable_to_proceed)
                    val positiveButton = fragment.requireContext().getString(CommonR.string.login)
                    UiUtils.showAlertDialog(
                        context,
                        title,
                        message,
                        positiveButton,
                        CreateAccountActions(fragment, 3)
                    )
                }

                is Resource.Success -> {
                    (target as CreateAccountFragment).isProcessing.value = true
                }
            }.exhaustive
        }

        8 -> {
            // The listener and the keyboard-hiding view are set before the receiver is registered,
            // and the receiver is kept on the fragment as smsReceiver.
            val receiver = SmsRetrieverReceiver()
            val fragment = target as OTPFragment
            val callback = OtpFragmentCallback(fragment, 1)
            val hideKeyBoardV = fragment.hideKeyBoardV
            receiver.otpListener = callback
            receiver.hideKeyBoardV = hideKeyBoardV
            fragment.smsReceiver = receiver
            // On API 33 and above, registration goes through the helper call below. On older
            // versions, registerReceiver gets the SEND permission, so only broadcasters holding it
            // can deliver, and the null handler runs onReceive on the main thread. With no
            // activity, neither path registers.
            if (Build.VERSION.SDK_INT >= 33) {
                val activity = fragment.activity
                if (activity != null) {
                    retrofit2.b_2.p(
                        activity,
                        receiver,
                        IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                    )
                }
            } else {
                val activity = fragment.activity
                activity?.registerReceiver(
                    receiver,
                    IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
                    "com.google.android.gms.auth.api.phone.permission.SEND",
                    null
                )
            }
        }

        // p1 must be NavDirections, and it is navigated with no nav options.
        9 -> (target as SignUpFragment).safeNavigate(p1 as NavDirections, null)
    }
    // Every selector, matched or not, returns Unit.
    return Unit
}
