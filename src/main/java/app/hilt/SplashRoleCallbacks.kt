package app.hilt

import android.content.Intent
import com.brisaza.preferences.auth.Roles
import com.brisaza.trucker.splash.SplashActivity
import androidx.constraintlayout.compose.DesignInfoProvider
import app.ui.callbacks.y_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.SemanticsPropertyKey

/*
 * CallbackDispatcher's branches for the splash's routing by role (kind 24) and the design-info semantics (kind 17),
 * kept in their own file (their lines unchanged; the splash's router is its StartupInitializer,
 * whose openPartnerDashboard opens home, and its deep link is resolveDeepLink's).
 */

// SemanticsPropertyKey's setter under its shrunk name: sets this key's value on the receiver.
private fun SemanticsPropertyKey<Any?>.a(receiver: SemanticsPropertyReceiver, value: Any?) = receiver.set(this, value)

fun CallbackDispatcher.invokeSplashRole(p1: Any?): Any? {
    when (selector) {
        17 -> {
            y_2.b.a(p1 as SemanticsPropertyReceiver, target as DesignInfoProvider)
        }

        24 -> {
            // Only ROLE_TRUCKER opens home. Null and every other role go to onboarding, with
            // the same deep link passed under "deep_link".
            val roles = p1 as Roles?
            val activity = target as SplashActivity
            if (roles == Roles.ROLE_TRUCKER) {
                val router = activity.resourceLoader
                router.openPartnerDashboard(SplashActivity.resolveDeepLink(activity, activity.intent))
            } else {
                val router = activity.resourceLoader
                val deepLink = SplashActivity.resolveDeepLink(activity, activity.intent)
                val intent = Intent()
                // NEW_TASK lets the start work from any Context, and CLEAR_TASK removes the
                // splash task, so back does not return to it.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                val context = router.context
                // The activity is named by a string, so renaming that class means changing
                // this string too.
                intent.setClassName(context, "com.brisaza.onboarding.views.OnBoardingActivity")
                intent.putExtra("deep_link", deepLink)
                context.startActivity(intent)
            }
        }
    }
    return Unit
}
