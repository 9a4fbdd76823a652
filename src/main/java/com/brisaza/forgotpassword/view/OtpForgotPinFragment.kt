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
import androidx.compose.material.TextButton
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.CompositionLocalProvider
import app.otp.compose.OtpErrorVisibilityLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.forgotpassword.coroutines.ResendCodeCoroutine
import app.onboarding.FunctionObserver
import app.otp.compose.OtpForgotPinFragmentBase
import app.otp.compose.OtpVerifyResultHandler
import app.otp.compose.OtpForgotPinLambda
import app.otp.compose.OtpResendResultHandler
import app.otp.compose.FragmentCountDownTimer
import android.os.CountDownTimer
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.auth.api.phone.SmsRetriever
import java.util.concurrent.TimeUnit
import com.brisaza.common.R
import com.brisaza.forgotpassword.viewmodel.ForgotPasswordViewModel
import kotlinx.coroutines.launch

/**
 * First step of the forgot-PIN graph: the six-digit OTP sent to the number (the "PHONE_NUMBER" argument)
 * is checked ([ResendCodeCoroutine]); [OtpVerifyResultHandler] opens the new-PIN screen or flags the OTP.
 * The view model is the activity's, so the new-PIN screen reads the same number. A new OTP can be asked
 * for once the one-minute countdown has run out ([OtpForgotPinLambda] kind 0, [OtpResendResultHandler]).
 */
class OtpForgotPinFragment : OtpForgotPinFragmentBase() {
    private val viewModel: ForgotPasswordViewModel by activityViewModels()

    fun getModel() = viewModel

    /** The SMS consent screen that SmsRetrieverReceiver opens: the code in the message the user lets the app read fills the field. */
    val smsConsentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        Regex("\\d{6}").find(result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE).orEmpty())?.let { viewModel.verificationCode = it.value }
    }

    override fun getTitleResId() = R.string.forgot_pin

    override fun getLiveData() = viewModel.loading

    override fun setupViews() {
        viewModel.mobileNumber = arguments?.getString("PHONE_NUMBER") ?: ""
        viewModel.errors.observe(viewLifecycleOwner, FunctionObserver(OtpVerifyResultHandler(this)))
        viewModel.navigation.observe(viewLifecycleOwner, FunctionObserver(OtpResendResultHandler(this)))
        startResendTimer()
        startSmsRetriever()
    }

    override fun onDestroyView() {
        timer?.cancel()
        super.onDestroyView()
    }

    private var timer: CountDownTimer? = null

    /** One minute, ticking each second: the wait shows in mobilePinText, then the resend shows. */
    fun startResendTimer() {
        viewModel.confirmPinVisible.value = false
        timer?.cancel()
        timer = FragmentCountDownTimer(this, TimeUnit.MINUTES.toMillis(1), TimeUnit.SECONDS.toMillis(1), 0).start()
    }

    private fun playServicesAvailable() =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireContext()) == ConnectionResult.SUCCESS

    /** Listens for the SMS with the code (SMS Retriever), where Play services are there. */
    fun startSmsRetriever() {
        if (playServicesAvailable()) SmsRetriever.getClient(requireActivity()).startSmsRetriever()
    }

    /** The retriever stops by itself after five minutes or one message; nothing is held to release. */
    fun stopSmsRetriever() {
    }

    /** One box of the code (OtpContentLambda): its digit, edged in red when the code was wrong. */
    @Composable
    fun DigitBox(index: Int, pin: String?, showError: Boolean) {
        Text(
            pin?.getOrNull(index)?.toString().orEmpty(),
            Modifier.border(1.dp, if (showError) Color.Red else Color.Gray, RoundedCornerShape(8.dp)).padding(12.dp),
        )
    }

    override fun createComposeView(isUrdu: Boolean): ComposeView = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            CompositionLocalProvider(LocalLayoutDirection provides if (isUrdu) LayoutDirection.Rtl else LayoutDirection.Ltr) {
                Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    Text(stringResource(R.string.verify_your_number), style = MaterialTheme.typography.h6)
                    Text(stringResource(R.string.otp_code_sent) + " " + viewModel.mobileNumber)
                    OutlinedTextField(
                        value = viewModel.verificationCode,
                        onValueChange = { code ->
                            if (code.length <= 6 && code.all(Char::isDigit)) {
                                viewModel.verificationCode = code
                                viewModel.isOtpError.value = false
                            }
                        },
                        label = { Text(stringResource(R.string.enter_otp)) },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                        isError = viewModel.isOtpError.value,
                        singleLine = true,
                        modifier = Modifier.fillMaxWidth(),
                    )
                    AnimatedVisibility(viewModel.isOtpError.value, content = OtpErrorVisibilityLambda.Instance)
                    Button(
                        onClick = { viewModel.viewModelScope.launch { ResendCodeCoroutine(viewModel, viewModel.verificationCode)(this) } },
                        enabled = viewModel.verificationCode.length == 6 && viewModel.remainingAttempts.value > 0,
                        modifier = Modifier.fillMaxWidth(),
                    ) { Text(stringResource(R.string.next)) }
                    if (viewModel.confirmPinVisible.value) {
                        TextButton(onClick = { OtpForgotPinLambda(this@OtpForgotPinFragment, 0)() }, modifier = Modifier.fillMaxWidth()) {
                            Text(stringResource(R.string.resend_otp))
                        }
                    } else {
                        Text(viewModel.mobilePinText.value)
                    }
                }
            }
        }
    }

    companion object {
        /** Read, and not used, where FragmentCountDownTimer takes this screen. */
        @JvmField val DEFAULT_INT = 0
    }
}
