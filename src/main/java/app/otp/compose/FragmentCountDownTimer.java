/*
 * Countdown timer that drives one of three OTP screens, chosen by timerType: 0 for
 * OtpForgotPinFragment, 1 for OtpVerificationFragment, any other value for OTPFragment. Each tick
 * writes the remaining whole seconds into a formatted string on that screen, and finishing flips a
 * view-model flag or reveals the resend view. The fragment passed in must match timerType, or the
 * cast in onTick or onFinish throws ClassCastException.
 */
package app.otp.compose;

import android.os.CountDownTimer;

import androidx.fragment.app.Fragment;

import com.brisaza.common.R;
import com.brisaza.forgotpassword.view.OtpForgotPinFragment;
import com.brisaza.onboarding.otp.OtpVerificationFragment;
import com.brisaza.onboarding.signup.view.OTPFragment;

import app.ledger.ui.LedgerScreens;
import app.onboarding3.OtpVerifyBaseBinding;

import java.util.concurrent.TimeUnit;

public final class FragmentCountDownTimer extends CountDownTimer {
    public final Fragment fragment;
    /**
     * Fixed at construction, so a given timer always updates the same kind of screen in both
     * callbacks.
     */
    public final int timerType;

    public FragmentCountDownTimer(Fragment fragment, long millisInFuture, long countDownInterval, int timerType) {
        super(millisInFuture, countDownInterval);
        this.timerType = timerType;
        this.fragment = fragment;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        OTPFragment otpFragment;
        Fragment pinTarget;
        Fragment verifyTarget;
        int type = this.timerType;
        Fragment target = this.fragment;
        switch (type) {
            case 0:
                pinTarget = target;
                OtpForgotPinFragment otpForgotPinFragment = (OtpForgotPinFragment) pinTarget;
                int pinDefault = OtpForgotPinFragment.DEFAULT_INT;
                // Once the countdown ends, the forgot-pin screen's model is told to show the
                // confirm-pin element.
                otpForgotPinFragment.getModel().confirmPinVisible.setValue(Boolean.TRUE);
                break;
            case 1:
                verifyTarget = target;
                ((OtpVerifyBaseBinding) ((OtpVerificationFragment) verifyTarget).getBinding()).otpResend.setVisibility(0);
                break;
            default:
                otpFragment = (OTPFragment) target;
                int otpDefault = OTPFragment.defaultFlags;
                // In the default branch, finishing sets isSubmitting to true on the sign-up view
                // model.
                otpFragment.getSignUpViewModel().isSubmitting.setValue(Boolean.TRUE);
                break;
        }
        return;
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        OTPFragment otpFragment;
        Fragment pinTarget;
        Fragment verifyTarget;
        int type = this.timerType;
        Fragment target = this.fragment;
        switch (type) {
            case 0:
                pinTarget = target;
                OtpForgotPinFragment otpForgotPinFragment = (OtpForgotPinFragment) pinTarget;
                // toSeconds truncates, so 4,999 ms remaining formats as 4 and the final ticks
                // under one second format as 0.
                String string = otpForgotPinFragment.getString(R.string.please_wait, Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)));
                LedgerScreens.checkNotNullExpressionValue(string, "getString(...)");
                int pinDefault = OtpForgotPinFragment.DEFAULT_INT;
                otpForgotPinFragment.getModel().mobilePinText.setValue(string);
                break;
            case 1:
                verifyTarget = target;
                OtpVerificationFragment otpVerificationFragment = (OtpVerificationFragment) verifyTarget;
                ((OtpVerifyBaseBinding) otpVerificationFragment.getBinding()).otpResendParam.setText(otpVerificationFragment.getString(com.brisaza.onboarding.R.string.resend_otp_param, Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished))));
                break;
            default:
                otpFragment = (OTPFragment) target;
                String string2 = otpFragment.getString(R.string.please_wait, Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)));
                LedgerScreens.checkNotNullExpressionValue(string2, "getString(...)");
                int otpDefault = OTPFragment.defaultFlags;
                // The default branch writes the countdown text into emailState of the sign-up view
                // model.
                otpFragment.getSignUpViewModel().emailState.setValue(string2);
                break;
        }
        return;
    }
}
