package callbacks

import com.brisaza.onboarding.signup.view.OTPFragment

/** A text callback bound to a fragment; id 19 (OtpFragmentContent) is the OTP field's edit: it stores the typed code. */
class FragmentAction(private val fragment: Any, private val id: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        if (id == 19 && fragment is OTPFragment) fragment.otpInput = text
    }
}
