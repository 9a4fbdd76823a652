package app.onboarding

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.fragments2.CallSupportSheetFragment
import deeplink.isGuestSignUpIntent
import onboarding.show

// What the create-account actions (CreateAccountActions) call.

/** Onboarding was opened on a guest's sign-up link (the "deep_link" extra, custom://GUEST_USER_SIGN_UP/...). */
fun Intent?.isSignUpDeepLink() = isGuestSignUpIntent(this)

/** The same link given as the intent's data, as an app link opens the activity. */
fun Intent?.isSignUpAppLink() = this?.data?.let { "${it.scheme}://${it.host}" } == "custom://GUEST_USER_SIGN_UP"

/** Help: the call-support sheet, over the activity that this context is. */
fun Context.openHelp() {
    (this as? FragmentActivity)?.let { CallSupportSheetFragment.show(it.supportFragmentManager) }
}
