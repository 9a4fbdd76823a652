/*
 * Lets the user set a new four-digit PIN: two masked numeric fields write into the activity-scoped
 * ForgotPasswordViewModel, which re-validates on each edit and decides whether Submit is enabled.
 * Submit launches SubmitWithEmailCoroutine in the view model's scope with the model's stored
 * mobile number. Results come back through model.finishes, which the fragment hands to
 * CreatePasswordResourceObserver. The PIN fields and the RTL switch live in Compose; the fragment
 * itself only wires title, loading and that observer.
 */
package com.brisaza.forgotpassword.view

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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.forgotpassword.coroutines.SubmitWithEmailCoroutine
import app.onboarding.FunctionObserver
import app.otp.compose.CreatePasswordFragmentBase
import app.otp.compose.CreatePasswordResourceObserver
import com.brisaza.common.R
import com.brisaza.forgotpassword.viewmodel.ForgotPasswordViewModel
import kotlinx.coroutines.launch

/**
 * Second step of the forgot-PIN graph: a new four-digit PIN and its confirmation, checked by the view
 * model's rules, are saved for the verified number ([SubmitWithEmailCoroutine]);
 * [CreatePasswordResourceObserver] opens the success screen.
 */
class CreatePasswordFragment : CreatePasswordFragmentBase() {
    /**
     * Activity-scoped, so this is the same instance the OTP screen filled: mobileNumber was set in
     * OtpForgotPinFragment.setupViews, and a fragment-scoped model would not carry it here.
     */
    private val model: ForgotPasswordViewModel by activityViewModels()

    override fun getTitleResId() = R.string.forgot_pin

    /**
     * The base class reads this LiveData as the screen's loading source.
     */
    override fun getLiveData() = model.loading

    /**
     * FunctionObserver takes an untyped function, so the handler is cast unchecked; it must accept
     * whatever finishes emits.
     */
    @Suppress("UNCHECKED_CAST")
    override fun setupViews() {
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed.
        model.finishes.observe(viewLifecycleOwner, FunctionObserver(CreatePasswordResourceObserver(this) as (Any?) -> Unit))
    }

    override fun createComposeView(isUrdu: Boolean): ComposeView = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Urdu flips layout direction so fields and labels mirror; the text itself is
            // unchanged.
            CompositionLocalProvider(LocalLayoutDirection provides if (isUrdu) LayoutDirection.Rtl else LayoutDirection.Ltr) {
                CreatePasswordContent(model)
            }
        }
    }
}

/** The new PIN, its confirmation and Submit over the activity's view model (also the shrunk `b_2.E`). */
@Composable
fun CreatePasswordContent(model: ForgotPasswordViewModel) {
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(stringResource(R.string.set_pin), style = MaterialTheme.typography.h6)
        // Writing the PIN before validating lets the checks read the new value; the confirmation
        // is re-checked too, since a confirmation that matched the old PIN may no longer match.
        PinField(model.pin, R.string.set_pin, model.pinError, model.pinErrorMessage) {
            model.pin = it
            model.validatePin()
            model.validateConfirmPin()
        }
        // Editing the confirmation only re-checks the confirmation; the PIN's own validity does
        // not change.
        PinField(model.confirmPin, R.string.confirm_new_pin, model.confirmPinError, model.confirmPinErrorMessage) {
            model.confirmPin = it
            model.validateConfirmPin()
        }
        // enabled is read on every recomposition, so it follows the errors set by the validate
        // calls above.
        Button(
            onClick = { model.viewModelScope.launch { SubmitWithEmailCoroutine(model, model.mobileNumber)(this) } },
            enabled = model.isSubmitEnabled(),
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.submit)) }
    }
}

@Composable
private fun PinField(value: String, label: Int, error: Boolean, errorText: Int, onChange: (String) -> Unit) {
    // An edit is taken whole or not at all: typing a fifth digit or pasting "12a4" leaves the
    // field as it was, while clearing it passes.
    OutlinedTextField(
        value = value,
        onValueChange = { if (it.length <= 4 && it.all(Char::isDigit)) onChange(it) },
        label = { Text(stringResource(label)) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        visualTransformation = PasswordVisualTransformation(),
        isError = error,
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
    )
    // The message shows only while error is true; errorText is a string resource id supplied by
    // the model.
    if (error) Text(stringResource(errorText), color = Color(0xFFD32F2F))
}
