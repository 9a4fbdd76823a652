package app.onboarding.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDirections
import app.onboarding.hilt.PinInputHandler
import app.onboarding.hilt.ViewModelAction
import com.brisaza.common.R
import com.brisaza.onboarding.R as OnboardingR
import com.brisaza.onboarding.signin.viewmodel.SignInViewModel

/**
 * The PIN screen: the number signing in, four boxes for the PIN digits and a keypad. A digit goes through
 * [PinInputHandler] kind 0 (the fourth digit signs in), the back key through [ViewModelAction] kind 1; a
 * new key press clears a shown wrong-PIN error ([ViewModelAction] kind 0). [onForgotPin] starts the
 * forgot-PIN OTP; [onSendCommand] runs navigation actions from this screen. [allowPinInput] is the
 * screen's Urdu flag: it lays the screen out right to left.
 */
@Composable
fun signInContent(
    viewModel: SignInViewModel,
    onSendCommand: (NavDirections) -> Unit,
    onForgotPin: () -> Unit,
    allowPinInput: Boolean,
) {
    val digits = viewModel.pinState.value
    val onDigit = PinInputHandler(viewModel, 0)
    val clearError = ViewModelAction(viewModel, 0)
    val direction = if (allowPinInput) LayoutDirection.Rtl else LayoutDirection.Ltr
    CompositionLocalProvider(LocalLayoutDirection provides direction) {
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.enter_pin_code), style = MaterialTheme.typography.h6)
            Text(viewModel.phoneNumber2.value)
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                val error = viewModel.showPinError.value
                repeat(4) { index ->
                    Box(
                        modifier = Modifier.size(48.dp)
                            .border(2.dp, if (error) Color(0xFFD32F2F) else Color(0xFF607D8B), RoundedCornerShape(8.dp)),
                        contentAlignment = Alignment.Center,
                    ) { Text(if (index < digits.size) "\u25CF" else "") }
                }
            }
            if (viewModel.showPinError.value) {
                Text(stringResource(OnboardingR.string.wrong_pin), color = Color(0xFFD32F2F))
            }
            // Keypad rows: 1-3, 4-6, 7-9, then back and 0.
            listOf(listOf("1", "2", "3"), listOf("4", "5", "6"), listOf("7", "8", "9"), listOf("\u232B", "0")).forEach { keys ->
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    keys.forEach { key ->
                        OutlinedButton(
                            onClick = {
                                clearError()
                                if (key == "\u232B") ViewModelAction(viewModel, 1)() else onDigit(key)
                            },
                            enabled = !viewModel.isLoading.value,
                            modifier = Modifier.size(72.dp, 56.dp),
                        ) { Text(key, style = MaterialTheme.typography.h6) }
                    }
                }
            }
            TextButton(onClick = onForgotPin, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.forgot_pin))
            }
        }
    }
}
