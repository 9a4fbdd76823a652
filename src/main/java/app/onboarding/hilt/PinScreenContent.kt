/*
 * Wraps the PIN screen's Compose UI in a callable object whose mode is fixed when it is built.
 * Both public constructors take the same two values, and only their parameter order picks the
 * mode. invoke dispatches on that mode, and both modes end in the private PinContent, which wires
 * the fragment's view model and navigation into signInContent.
 */
package app.onboarding.hilt

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.onboarding.compose.signInContent
import app.reports.ReportActionHandler
import app.sheets.BottomSheet
import com.brisaza.common.R
import com.brisaza.onboarding.signin.view.EnterPinCodeFragment
import navigation.navigate

// Compose content of the PIN screen: kind 0 draws the sign-in content on the screen background;
// kind 1 renders the kind 0 content inside BottomSheet.
class PinScreenContent private constructor(
    private val kind: Int,
    private val fragment: EnterPinCodeFragment,
    private val flag: Boolean,
) {

    constructor(fragment: EnterPinCodeFragment, flag: Boolean) : this(0, fragment, flag)

    /**
     * Flag-first order selects kind 1, so swapping the arguments silently changes the mode.
     */
    constructor(flag: Boolean, fragment: EnterPinCodeFragment) : this(1, fragment, flag)

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> PinContent(fragment, flag)
            else -> BottomSheet(flag) {
                // The same flag configures the sheet and enables PIN input inside it.
                PinContent(fragment, flag)
            }
        }
    }

    @Composable
    private fun PinContent(fragment: EnterPinCodeFragment, flag: Boolean) {
        // remember keeps this state across recompositions, and neverEqualPolicy makes every write
        // notify readers even when the value is unchanged.
        val enteredPin = remember { mutableStateOf<Long?>(0L, neverEqualPolicy()) }
        Box(
            modifier = Modifier.background(colorResource(R.color.screen_background)),
            contentAlignment = Alignment.Center,
        ) {
            // Directions from the content are navigated from the fragment with null extra
            // arguments.
            signInContent(
                viewModel = fragment.viewModel,
                onSendCommand = { directions -> fragment.navigate(directions, null) },
                onForgotPin = ReportActionHandler(12, enteredPin, fragment),
                allowPinInput = flag,
            )
        }
    }
}
