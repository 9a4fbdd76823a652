package app.extensions

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/** Opens a WhatsApp chat with [number] (a Pakistani number, as typed or international) holding [message]. */
fun Fragment.openWhatsAppChatWithMessage(message: String, number: String) {
    val international = number.filter { it.isDigit() }.let { if (it.startsWith("0")) "92" + it.drop(1) else it }
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$international?text=" + Uri.encode(message))))
}

/** Opens the SMS app on a message to [number] holding [message]. */
fun Fragment.sendSms(number: String?, message: String) {
    startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number.orEmpty())).putExtra("sms_body", message))
}
