/*
 * Shows a sign-up form for full name, PIN and PIN confirmation, and keeps every field's text and
 * error state in an activity-scoped SignUpViewModel. setupViews copies the phone number from the
 * arguments into that view model and registers observers that clear or set isProcessing. On a
 * successful sign-up result the observer runs action(2), and on an error result it hides loading
 * and shows the error. createComposeView hosts the form in a ComposeView, and each keystroke in
 * the form cancels the pending validation job and launches a new one. The Done button is enabled
 * only while the derived validity check passes.
 */
package com.brisaza.onboarding.signup.view

import account.AccountStore
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import app.onboarding.HiltCreateAccountFragment
import app.onboarding.action
import controls.PrimaryButton
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R as CommonR
import com.brisaza.onboarding.R
import com.brisaza.onboarding.signin.viewmodel.SignInViewModel
import com.brisaza.onboarding.signup.viewmodel.SignUpViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.errors.showResourceError
import app.navigation.StartupInitializer
import com.brisaza.base.Resource
import components.TitleText as FormTitle
import textfield.AppTextField

/**
 * Sign-up screen: full name, PIN and PIN confirmation.
 */
@AndroidEntryPoint
class CreateAccountFragment : HiltCreateAccountFragment() {

    @Inject
    lateinit var accountStore: AccountStore

    /** Opens the dashboard once the account is made (set by the Hilt base). */
    lateinit var navigationRouter: StartupInitializer

    /**
     * activityViewModels scopes both view models to the host activity, so other fragments in that
     * activity share the same instances and their state.
     */
    val signUpViewModel: SignUpViewModel by activityViewModels()
    val signInViewModel: SignInViewModel by activityViewModels()

    /**
     * This is a Compose-observable flag: the verification and sign-up observers in setupViews set
     * it to false, and sign-in verification sets it to true.
     */
    val isProcessing = mutableStateOf(false)

    /** Phone number passed in the fragment arguments. */
    private val enteredPhoneNumber by lazy { requireArguments().getString("PHONE_NUMBER").orEmpty() }

    /**
     * Supplies the sign-up view model's account-creation result as the LiveData that this override
     * returns to the base class.
     */
    override fun getLiveData(): LiveData<Result<String>> = signUpViewModel.accountCreationResult

    /**
     * Every observer is bound to viewLifecycleOwner, so it fires only while the view is at least
     * started and is removed when the view is destroyed.
     */
    override fun setupViews() {
        // requireArguments throws if the fragment has no arguments, while a missing PHONE_NUMBER
        // key becomes an empty string through orEmpty.
        signUpViewModel.phoneNumber.value = enteredPhoneNumber

        signUpViewModel.phoneVerificationComplete.observe(viewLifecycleOwner) {
            isProcessing.value = false
        }

        // A result that is neither Success nor ResourceError only clears isProcessing and takes no
        // other action.
        signUpViewModel.signUpResult.observe(viewLifecycleOwner) {
            isProcessing.value = false
            // The new account's token is stored on success, so the dashboard opens; an error shows.
            if (it is Resource.Success<*>) {
                // action(2) returns a function, which the trailing parentheses then invoke
                // immediately.
                action(2)()
            } else if (it is Resource.ResourceError<*>) {
                hideLoading()
                // requireContext is reliable here because LiveData delivers values only while the
                // view lifecycle is active, which means the fragment is attached.
                showResourceError(requireContext(), it)
            }
        }

        // This observer does the opposite of the sign-up verification observer above and marks
        // processing as started.
        signInViewModel.phoneVerificationComplete.observe(viewLifecycleOwner) {
            isProcessing.value = true
        }
    }

    /**
     * isLoading is a plain Boolean captured when the view is built, so the spinner appears only if
     * loading was true at creation; a later change needs a new view.
     */
    override fun createComposeView(isLoading: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            // Dispose the Compose composition when the view is removed from WindowManager
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnDetachedFromWindow
            )
            setContent {
                // The Box stacks the centred spinner on top of the form instead of replacing it.
                Box(modifier = Modifier.fillMaxSize()) {
                    CreateAccountForm()
                    if (isLoading) {
                        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                    }
                }
            }
        }
    }

    /**
     * Supplies the string resource used as this screen's title.
     */
    override fun getTitleResId(): Int = R.string.create_account

    override fun isAccountProfile(): Boolean = true

    @Composable
    fun CreateAccountForm() {
        // This requester is attached by modifier only to the PIN field, so the full-name field's
        // Next action moves focus to the PIN field.
        val focusRequester = FocusRequester()
        // This requester is attached to the confirmation field, and the PIN field's Next action
        // requests focus on it.
        val confirmPinFocusRequester = remember { FocusRequester() }
        // The keyboard controller can be null, which is why the Done action hides the keyboard
        // through a safe call.
        val keyboardController = LocalSoftwareKeyboardController.current
        var validationJob: Job? = null
        var lastValue = ""
        // The scope is tied to this composition, so any pending validation coroutine is cancelled
        // when the form leaves composition.
        val scope = rememberCoroutineScope()
        // Both visibility toggles are remembered across recompositions and start as false, so the
        // PIN digits are masked at first.
        val showPin = remember { mutableStateOf(false) }
        val showConfirmPin = remember { mutableStateOf(false) }

        Column(
            modifier = Modifier.padding(dimensionResource(SdpR.dimen._16sdp)).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(SdpR.dimen._32sdp))
        ) {
            // errorMessageRes reads .value during composition, so a change to the view model's
            // error resource recomposes the field.
            AppTextField(
                modifier = Modifier.fillMaxWidth(),
                backgroundColorRes = CommonR.color.white,
                paddingRes = SdpR.dimen._8sdp,
                focusRequester = focusRequester,
                labelRes = CommonR.string.full_name,
                value = signUpViewModel.fullName,
                isError = signUpViewModel.fullNameError,
                errorMessageRes = signUpViewModel.fullNameErrorRes.value,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusRequester.requestFocus() }),
                onValueChange = { text ->
                    lastValue = text
                    validationJob?.cancel()
                    validationJob = scope.launch { signUpViewModel.validateFullName(text) }
                }
            )

            FormTitle(
                text = stringResource(CommonR.string.set_your_4_digit_pin),
                modifier = Modifier.padding(vertical = dimensionResource(SdpR.dimen._16sdp))
            )

            // The NumberPassword keyboard limits input to digits, and PasswordVisualTransformation
            // masks the digits unless showPin is true.
            AppTextField(
                modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                backgroundColorRes = CommonR.color.white,
                paddingRes = SdpR.dimen._8sdp,
                focusRequester = focusRequester,
                labelRes = R.string.set_pin,
                value = signUpViewModel.pin,
                isError = signUpViewModel.pinError,
                errorMessageRes = signUpViewModel.pinErrorRes.value,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { confirmPinFocusRequester.requestFocus() }),
                trailingIcon = {
                    IconButton(onClick = { showPin.value = !showPin.value }) {
                        // The icon shows Visibility while the PIN is revealed and VisibilityOff
                        // while it is masked.
                        Icon(
                            imageVector = if (showPin.value) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                            contentDescription = null
                        )
                    }
                },
                onValueChange = { text ->
                    lastValue = text
                    validationJob?.cancel()
                    validationJob = scope.launch { signUpViewModel.validatePin(text) }
                },
                visualTransformation = if (showPin.value) VisualTransformation.None else PasswordVisualTransformation()
            )

            // The Done IME action here only hides the keyboard and does not submit the form.
            AppTextField(
                modifier = Modifier.fillMaxWidth().focusRequester(confirmPinFocusRequester),
                backgroundColorRes = CommonR.color.white,
                paddingRes = SdpR.dimen._8sdp,
                focusRequester = confirmPinFocusRequester,
                labelRes = R.string.confirm_pin,
                value = signUpViewModel.confirmPin,
                isError = signUpViewModel.confirmPinError,
                errorMessageRes = signUpViewModel.confirmPinErrorRes.value,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
                trailingIcon = {
                    IconButton(onClick = { showConfirmPin.value = !showConfirmPin.value }) {
                        // This icon follows the same rule as the PIN field's icon but reads
                        // showConfirmPin.
                        Icon(
                            imageVector = if (showConfirmPin.value) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                            contentDescription = null
                        )
                    }
                },
                onValueChange = { text ->
                    lastValue = text
                    validationJob?.cancel()
                    validationJob = scope.launch { signUpViewModel.validateConfirmPin(text) }
                },
                visualTransformation = if (showConfirmPin.value) VisualTransformation.None else PasswordVisualTransformation()
            )

            // A weight of 1f gives this spacer the Column's leftover height, which pushes the
            // button below it toward the bottom.
            Spacer(modifier = Modifier.weight(1f))

            // Enabled only when all fields are filled, error-free and both PINs match
            val model = signUpViewModel
            // Every part of this check reads state values, so it is recomputed on each
            // recomposition; for example, a name of "x" with PIN "1234" and confirmation "1243"
            // and no errors gives false, because the two PINs differ.
            val isFormValid = !model.pinError.value && model.pin.value.isNotEmpty() &&
                !model.confirmPinError.value && model.confirmPin.value.isNotEmpty() &&
                !model.fullNameError.value && model.fullName.value.isNotEmpty() &&
                model.pin.value == model.confirmPin.value

            // The button is disabled while the form is invalid, so onClick runs action(0) only
            // when every field is filled, no field has an error and the two PINs match.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = CommonR.string.done,
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(CommonR.color.primary_button_bg),
                    contentColor = colorResource(CommonR.color.white)
                ),
                shape = RoundedCornerShape(dimensionResource(SdpR.dimen._20sdp)),
                enabled = isFormValid,
                onClick = { action(0)() }
            )
        }
    }
}
