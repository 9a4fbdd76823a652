package sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * The sign-up code screen's receiver of the SMS retriever's broadcast: on success it hands the
 * consent intent to [onConsent] (the screen's consent launcher).
 */
class SmsOtpReceiver : BroadcastReceiver() {
    var onConsent: ((Intent) -> Unit)? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        if (status.statusCode == CommonStatusCodes.SUCCESS) {
            extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)?.let { onConsent?.invoke(it) }
        }
    }
}
