package outage

import android.content.Intent

/** The scheme and host of the "deep_link" extra, as deeplink.DeepLinks reads it. */
private fun Intent.deepLinkOf(): String? =
    extras?.getString("deep_link")?.let { android.net.Uri.parse(it) }?.let { "${it.scheme}://${it.host}" }

/** Whether the app was opened on a server-outage link (custom://SERVER_OUTAGE/<screen type>). */
fun Intent.isServerOutage() = deepLinkOf() == "custom://SERVER_OUTAGE"

/** Whether the app was opened on an outdated-app link (custom://APP_OUTDATED/<screen type>). */
fun Intent.isAppOutDated() = deepLinkOf() == "custom://APP_OUTDATED"
