/*
 * Routes fragment input callbacks by caseIndex. Indices 0 to 2 receive a String, which is written
 * into the view model's name, phone or region state. Any other index receives a Boolean and opens
 * a fixed custom URI through the fragment's nav controller only when that Boolean is true.
 */
package app.fleet.ui

import android.text.TextUtils
import app.ui3.UiUtils
import com.brisaza.fleet.view.AddDriverFragment
import formatting.PhoneFormatter
import kotlin.jvm.internal.Lambda
import app.compose.ComposeErrors

internal class DriverFieldHandler(
    private val fragment: AddDriverFragment,
    private val caseIndex: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(r: Any?) {
        when (caseIndex) {
            0, 1, 2 -> onTextChanged(r as String)
            else -> {
                val text = r as Boolean
                if (text) {
                    UiUtils.openUri(
                        "custom://OPEN_YOUTUBE_PLAYER/wXrTWA88je4",
                        "parse(...)",
                        ComposeErrors.findNavController(fragment),
                    )
                }
            }
        }
    }

    private fun onTextChanged(text: String) {
        // Only indices 0 to 2 reach here, so the else branch serves index 2.
        when (caseIndex) {
            0 -> fragment.getAddDriverViewModel().fullName.value = text
            1 -> {
                // Text with any non-digit is ignored and the previous phone value is kept; the
                // empty string passes this check.
                if (TextUtils.isDigitsOnly(text)) {
                    val viewModel = fragment.getAddDriverViewModel()
                    viewModel.phoneNumber.value =
                        PhoneFormatter.limitDigits(
                            11,
                            text,
                        )
                }
            }
            else -> fragment.getAddDriverViewModel().region.value = text
        }
    }
}
