/*
 * Handles an SMS read result for an OTPFragment: it takes the message text from the result's
 * intent, finds the code with the fragment's pattern, stores it in otpCode and submits it.
 */
package app.fragments2;

import android.content.Intent;

import com.brisaza.onboarding.signup.view.OTPFragment;

import java.util.regex.Matcher;

import listeners.ResultListener;
import results.ResultCallback;
import handlers.EventHandler;
import results.CallbackResult;
import bids.PlaceBidTonneComponent;

import app.ledger.ui.LedgerScreens;
import text.StringChecks;

public final class OtpSmsReceiver implements ResultListener, ResultCallback, EventHandler, PlaceBidTonneComponent {
    /**
     * Held as Object and cast to OTPFragment on each result, so it must be one.
     */
    public final Object fragment;

    public OtpSmsReceiver(Object fragment) {
        this.fragment = fragment;
    }

    // Pulls the code out of the received SMS and submits it.
    @Override
    public final void onResult(Object obj) {
        OTPFragment otpFragment = (OTPFragment) this.fragment;
        CallbackResult result = (CallbackResult) obj;
        int requestCode = OTPFragment.REQUEST_CODE;
        LedgerScreens.requireNotNullParam(otpFragment, "this$0");
        LedgerScreens.requireNotNullParam(result, "result");
        Intent data = result.intent;
        String message;
        if (data != null) {
            // Reads the message extra set by the SMS Retriever API of Google Play services; a
            // missing extra yields null.
            message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
        } else {
            message = null;
        }
        // Null or blank text, or text the pattern does not match, leaves the fragment untouched.
        if (message != null && !StringChecks.isBlank(message)) {
            Matcher matcher = otpFragment.otpPattern.matcher(message);
            if (matcher.find()) {
                String code = matcher.group();
                LedgerScreens.requireNotNullValue(code, "group(...)");
                // Only the first match is used, and it is stored before submitOtp runs so the
                // submission sees it.
                otpFragment.otpCode.setValue(code);
                otpFragment.submitOtp();
            }
        }
    }
}
