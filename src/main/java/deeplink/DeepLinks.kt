package deeplink

import android.content.Intent

/** The deep link that StartupInitializer.openOnBoarding puts in the "deep_link" extra, by scheme and host. */
private fun deepLinkOf(intent: Intent?): String? =
    intent?.extras?.getString("deep_link")?.let { android.net.Uri.parse(it) }?.let { "${it.scheme}://${it.host}" }

fun isGuestLoginIntent(intent: Intent?) = deepLinkOf(intent) == "custom://GUEST_USER_LOGIN"

fun isGuestSignUpIntent(intent: Intent?) = deepLinkOf(intent) == "custom://GUEST_USER_SIGN_UP"
