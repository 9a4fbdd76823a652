package app.ui

import android.content.Context
import android.widget.Toast
import app.phone.PhoneNumberFormatter
import com.brisaza.base.Resource
import preferences.AppPreferences

/** Toasts, error messages and the phone number as the backend takes it. */
object ToastUtils {

    @JvmStatic fun showToast(messageRes: Int, context: Context) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic fun showError(context: Context, resource: Resource<*>) = AppPreferences.showError(context, resource)

    /** The number in the country's international format. */
    @JvmStatic fun cleanNumber(number: String, countryCode: String): String = PhoneNumberFormatter.format(countryCode, number)
}
