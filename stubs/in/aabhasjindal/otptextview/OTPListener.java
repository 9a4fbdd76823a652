// Stand-in for in.aabhasjindal.otptextview.OTPListener (the OtpTextView library, not served): told
// when the user types and when every digit of the code is in.
package in.aabhasjindal.otptextview;

public interface OTPListener {
    void onInteractionListener();

    void onOTPComplete(String otp);
}
