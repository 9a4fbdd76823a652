package app.util

import android.content.Context
import phoneformat.toPhoneNumber

/** The phone number an OTP is requested for: [phoneNumber] in international form for the region [countryCode]. */
fun buildOtpMessage(phoneNumber: String, countryCode: String): String = phoneNumber.toPhoneNumber(countryCode)

/** An alert with a title, a message and one button, which runs [onClick]. */
fun showAlertDialog(context: Context, title: Int, message: Int, button: Int, onClick: () -> Unit) =
    ca.ToastUtils.showAlert(context, title, message, button, onClick)
