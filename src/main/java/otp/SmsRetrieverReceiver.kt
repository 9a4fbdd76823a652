/*
 * Receives SMS Retriever broadcasts and, when a consent request succeeds, hands the consent intent
 * to the OTP fragment held by listener. receivedState becomes true on every broadcast, even one
 * with another action, so a Compose observer can react to any delivery. listener must be set
 * before the broadcast arrives, because a successful consent is dropped while it is null.
 */
package otp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.brisaza.forgotpassword.view.OtpForgotPinFragment
import com.brisaza.onboarding.signup.view.OTPFragment
import app.otp.compose.FragmentTimerSpec as SmsConsentListener

class SmsRetrieverReceiver : BroadcastReceiver() {
    var receivedState = mutableStateOf(false)
    var listener: StateTag? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        receivedState.value = true
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
            // A retrieved-action broadcast that lacks extras, or whose status is missing or not a
            // Status, ends here without effect.
            val extras = intent?.extras ?: return
            val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
            if (status.statusCode == CommonStatusCodes.SUCCESS) {
                val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                val smsListener = listener
                if (smsListener != null) {
                    // The cast requires listener to hold a SmsConsentListener; any other StateTag
                    // would throw ClassCastException here.
                    val consentListener = smsListener as SmsConsentListener
                    // Type 0 belongs to the forgot-PIN screen, any other to the sign-up screen.
                    when (consentListener.timerType) {
                        0 -> (consentListener.fragment as OtpForgotPinFragment).smsConsentLauncher.launch(consentIntent)
                        else -> (consentListener.fragment as OTPFragment).smsConsentLauncher.launch(consentIntent)
                    }
                }
            }
        }
    }

}
