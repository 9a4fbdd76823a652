/*
 * Abstract base for the OTP layout binding; it keeps the two MaterialTextViews and the OtpTextView
 * found by the subclass as public final fields.
 */
package app.onboarding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import in.aabhasjindal.otptextview.OtpTextView;

public abstract class OtpVerifyBaseBinding extends ViewDataBinding {
    public final MaterialTextView otpResend;
    public final MaterialTextView otpResendParam;
    public final OtpTextView otpView;

    public OtpVerifyBaseBinding(Object bindingComponent, View rootNode, MaterialTextView otpResend, MaterialTextView otpResendParam, OtpTextView otpView) {
        // A local field count of 0 means this binding registers no observed models.
        super(bindingComponent, rootNode, 0);
        this.otpResend = otpResend;
        this.otpResendParam = otpResendParam;
        this.otpView = otpView;
    }
}
