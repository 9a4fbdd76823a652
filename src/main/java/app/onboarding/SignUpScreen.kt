/*
 * Draws the mobile-number step of sign-up in Compose. The number has no local copy: the field
 * shows the view model's confirmPinState and writes every edit back to it, so the view model alone
 * holds what was typed. onNext must therefore read the number from the view model. Next is the
 * only control that runs onNext, and it is off while the number is blank or the view model reports
 * loading, so no second request can start while one runs.
 */
package app.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.brisaza.common.R
import com.brisaza.common.remote_config.viewmodel.RemoteConfigViewModel
import com.brisaza.onboarding.signup.viewmodel.SignUpViewModel

/**
 * The sign-up screen's first step: the mobile number (the view model's confirmPinState) and Next, which
 * runs [onNext] (the OTP request). [isUrdu] lays it out right to left.
 */
@Composable
fun SignUpScreen(
    viewModel: SignUpViewModel,
    remoteConfigViewModel: RemoteConfigViewModel,
    onNext: () -> Unit,
    onHelp: () -> Unit,
    isUrdu: Boolean,
) {
    // Setting the direction once, around the whole column, mirrors the layout and start-aligned
    // text of every child, so Urdu needs no change to each widget.
    CompositionLocalProvider(LocalLayoutDirection provides if (isUrdu) LayoutDirection.Rtl else LayoutDirection.Ltr) {
        // 24 dp on every side, and 16 dp between the heading, the field and the button.
        Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(stringResource(R.string.enter_mobile_number_signup), style = MaterialTheme.typography.h6)
            // Each keystroke goes straight into confirmPinState. The field shows that value back,
            // so what appears on screen is exactly what the view model holds.
            OutlinedTextField(
                value = viewModel.confirmPinState.value,
                onValueChange = { viewModel.confirmPinState.value = it },
                label = { Text(stringResource(R.string.mobile_number)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            // Both conditions must hold. A number of only spaces keeps it off, and so does any
            // number while isLoading is true.
            Button(
                onClick = onNext,
                enabled = viewModel.confirmPinState.value.isNotBlank() && !viewModel.isLoading.value,
                modifier = Modifier.fillMaxWidth(),
            ) { Text(stringResource(R.string.next)) }
        }
    }
}
