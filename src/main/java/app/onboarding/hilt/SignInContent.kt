package app.onboarding.hilt

import android.os.Bundle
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
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDirections
import app.navigation.NavAction
import com.brisaza.common.R
import com.brisaza.onboarding.R as OnboardingR
import com.brisaza.onboarding.signin.viewmodel.SignInViewModel

/**
 * The sign-in screen: the mobile number (kept in the view model by [PinInputHandler] kind 1), Next, which
 * runs [onContinue] (the has-PIN check), and the way to sign up through [navigate]. [isUrdu] lays it out
 * right to left.
 */
@Composable
fun SignInContent(
    viewModel: SignInViewModel,
    navigate: (NavDirections, Bundle) -> Unit,
    onContinue: () -> Unit,
    isUrdu: Boolean,
) {
    val direction = if (isUrdu) LayoutDirection.Rtl else LayoutDirection.Ltr
    CompositionLocalProvider(LocalLayoutDirection provides direction) {
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(stringResource(R.string.enter_mobile_number_login), style = MaterialTheme.typography.h6)
            OutlinedTextField(
                value = viewModel.phoneNumber2.value,
                onValueChange = PinInputHandler(viewModel, 1),
                label = { Text(stringResource(R.string.mobile_number)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            Button(
                onClick = onContinue,
                enabled = viewModel.phoneNumber2.value.isNotBlank() && !viewModel.isLoading.value,
                modifier = Modifier.fillMaxWidth(),
            ) { Text(stringResource(R.string.next)) }
            TextButton(
                onClick = { navigate(NavAction(OnboardingR.id.action_sigInFragment_to_sigUpFragment), Bundle()) },
                modifier = Modifier.fillMaxWidth(),
            ) { Text(stringResource(R.string.create_an_account)) }
        }
    }
}
