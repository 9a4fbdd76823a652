/*
 * Runs the six-digit code entry screen for the phone number passed in the fragment arguments,
 * drawing the Compose UI from this fragment's own composables and state. setupViews copies the
 * number into SignUpViewModel, starts a one-minute resend countdown, observes the resend and
 * verify events of OtpViewModel, and asks Play services for SMS user consent. When the SMS
 * receiver gets its broadcast it hands over a consent intent that consentLauncher starts, and the
 * first six-digit run in the returned message becomes otpInput. onStop unregisters the receiver
 * and nulls it, and onStart then asks for consent again, which builds a new receiver.
 * SignUpViewModel.isSubmitting switches the bottom area between the countdown and the resend
 * button.
 */
package com.brisaza.onboarding.signup.view

import actions.ContinueClickAction
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.facebook.imagepipeline.nativecode.b_2
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R
import com.brisaza.onboarding.otp.OtpViewModel
import com.brisaza.onboarding.signup.viewmodel.SignUpViewModel
import app.ledger.entity.FragmentDependencies
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import playservices.checkPlayServices
import app.onboarding.FunctionObserver
import app.onboarding.HiltOtpFragment
import signup.OtpScreenContent
import app.onboarding.IncorrectOtpContent as OtpStatusMessage
import signup.ResendCountdown
import signup.ResendOtpButton
import app.onboarding.ResendOtpObserver
import app.onboarding.VerifyOtpObserver
import sms.SmsOtpReceiver
import app.otp.compose.FragmentCountDownTimer
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import android.os.CountDownTimer
import app.navigation.StartupInitializer
import tasks.OnSuccessListenerWrapper
import components.StyledText
import components.TitleText

class OTPFragment : HiltOtpFragment() {
    lateinit var dependencies: FragmentDependencies

    /** Opens the dashboard for a number that has an account (set by the Hilt base). */
    lateinit var navigation: StartupInitializer
    val signUpViewModel: SignUpViewModel by viewModels()
    val otpViewModel: OtpViewModel by viewModels()
    var resendEnabled: Boolean by mutableStateOf(false)
    /**
     * matches() needs the whole string to be one or more digits, so "12a" fails, and so does the
     * empty string, which is why OtpField accepts an empty value separately.
     */
    private val digitsPattern = Pattern.compile("\\d+")
    /**
     * Compose snapshot state, so a write from consentLauncher recomposes whatever reads it during
     * composition.
     */
    var otpInput: String by mutableStateOf("")
    /**
     * Null means released: onStop sets it to null through unregisterSmsReceiver, and onStart and
     * requestSmsConsent use that null to build a fresh receiver; it starts non-null when the
     * fragment is constructed.
     */
    var smsReceiver: SmsOtpReceiver? = SmsOtpReceiver()
    /**
     * registerForActivityResult has to be called before the fragment is created, and a property
     * initializer runs during construction, so that rule holds here.
     */
    val consentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // The code in the message that the user let the app read fills the field.
        val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE).orEmpty()
        // The first run of six digits wins: "Code 123456 expires" gives "123456", and a
        // seven-digit run "1234567" gives "123456"; with no data, or no such run, otpInput keeps
        // its value.
        Regex("\\d{6}").find(message)?.let { otpInput = it.value }
    }
    /** The consent launcher under the name SmsRetrieverReceiver uses. */
    val smsConsentLauncher get() = consentLauncher
    /**
     * Read on first access, once arguments exist; a missing "PHONE_NUMBER" key yields "" because
     * of orEmpty.
     */
    val phoneNumber by lazy { requireArguments().getString("PHONE_NUMBER").orEmpty() }

    /**
     * Draws the cell at index from the digits entered so far: with text "12", index 0 shows "1",
     * index 2 shows the cursor bar and index 3 stays blank.
     */
    @Composable
    fun OtpCharView(index: Int, text: String, isRtl: Boolean) {
        // The cell right after the entered digits shows a cursor bar
        val displayedChar = if (text.length == index) {
            "|"
        } else if (index > text.length) {
            ""
        } else {
            text[index].toString()
        }
        // Every cell is a 38sdp square with a 1sdp light border and 8sdp rounded corners, so the
        // six cells keep the same size whether filled or empty.
        val borderModifier = Modifier
            .size(dimensionResource(SdpR.dimen._38sdp))
            .border(
                dimensionResource(SdpR.dimen._1sdp),
                colorResource(R.color.background_light),
                RoundedCornerShape(dimensionResource(SdpR.dimen._8sdp))
            )
        val backgroundColor = colorResource(R.color.white)
        // Mirrors the cell back so digits stay readable inside the mirrored field
        val cellModifier = borderModifier
            .background(backgroundColor, RoundedCornerShape(dimensionResource(SdpR.dimen._8sdp)))
            .padding(dimensionResource(SdpR.dimen._8sdp))
            .scale(if (isRtl) -1.0f else 1.0f, 1.0f)
        val style = b_2.c1(R.color.blue, R.dimen.heading, 0, FontWeight.Bold, 0L, 0)
        Text(
            text = displayedChar,
            modifier = cellModifier,
            textAlign = TextAlign.Center,
            style = style
        )
    }

    /** One box of the code (OtpContentLambda): the cell of [OtpCharView], edged in red when the code was wrong. */
    @Composable
    fun drawOtpDigit(index: Int, pin: String?, showError: Boolean) {
        val shape = RoundedCornerShape(dimensionResource(SdpR.dimen._8sdp))
        // The outer border is transparent unless showError, so the red edge surrounds the cell's
        // own border without changing its layout; isRtl is fixed to false, so this cell is not
        // mirrored, and a null pin counts as empty, putting the cursor in the first cell.
        androidx.compose.foundation.layout.Box(
            Modifier.border(dimensionResource(SdpR.dimen._1sdp), if (showError) androidx.compose.ui.graphics.Color.Red else androidx.compose.ui.graphics.Color.Transparent, shape)
        ) { OtpCharView(index, pin.orEmpty(), false) }
    }

    override fun setupViews() {
        signUpViewModel.phoneNumber.value = phoneNumber
        // This clears isSubmitting, so the countdown shows first instead of the resend button.
        startResendTimer()
        // Both observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed and added again when setupViews runs for a new view.
        otpViewModel.otpEvent2.observe(viewLifecycleOwner, FunctionObserver(0, ResendOtpObserver(this)))
        otpViewModel.otpEvent5.observe(viewLifecycleOwner, FunctionObserver(0, VerifyOtpObserver(this)))
        // smsReceiver starts non-null, so onStart skips its request on the first show and this
        // call is what first asks for consent.
        requestSmsConsent()
    }

    override fun createComposeView(isRtl: Boolean): ComposeView {
        val composeView = ComposeView(requireContext())
        // The composition is disposed when the view tree's lifecycle is destroyed, not merely when
        // the view is detached.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent { OtpScreenContent(isRtl, this) }
        return composeView
    }

    override fun getTitleResId(): Int {
        return R.string.signup
    }

    override fun isAccountProfile(): Boolean {
        return true
    }

    override fun onStart() {
        super.onStart()
        // A receiver released in onStop is created and registered again on return.
        if (smsReceiver == null) {
            requestSmsConsent()
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with onStart: the receiver is only registered while the screen is started.
        unregisterSmsReceiver()
    }

    /**
     * Lays out the title, the sent-to line, the code field, the status message, the resend area
     * and the continue control, reading view-model state so changes recompose it.
     */
    @Composable
    fun OtpContent(
        otpText: String,
        onOtpTextChange: (String) -> Unit,
        regionCode: String,
        isRtl: Boolean
    ) {
        val viewModel = signUpViewModel
        Column(
            modifier = Modifier
                .padding(dimensionResource(SdpR.dimen._16sdp))
                .fillMaxSize()
        ) {
            TitleText(
                stringResource(R.string.verify_your_number),
                Modifier.padding(top = dimensionResource(SdpR.dimen._8sdp))
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(SdpR.dimen._4sdp),
                        bottom = dimensionResource(SdpR.dimen._24sdp)
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                StyledText(
                    text = stringResource(R.string.otp_code_sent),
                    color = R.color.light_gray_text_color
                )
                // At most the last ten characters of the number are shown: "+201234567890" (13
                // characters) gives substring(3) = "1234567890", a shorter number is shown whole,
                // and an empty one shows "".
                val length = phoneNumber.length
                val lengthCoerceAtMost = if (10 > length) length else 10
                val lastDigits = phoneNumber.substring(length - lengthCoerceAtMost)
                StyledText(text = " " + lastDigits)
            }
            OtpField(otpText = otpText, onOtpTextChange = onOtpTextChange, isRtl = isRtl)
            // Reading otpMessageVisible.value here makes the message appear or hide with animation
            // whenever the view model changes it.
            AnimatedVisibility(visible = signUpViewModel.otpMessageVisible.value) {
                OtpStatusMessage()
            }
            Spacer(Modifier.weight(1f))
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                StyledText(text = stringResource(R.string.have_not_recieved_sms))
                // isSubmitting picks exactly one of the countdown or the resend button.
                AnimatedVisibility(visible = !viewModel.isSubmitting.value) {
                    ResendCountdown(this@OTPFragment)
                }
                AnimatedVisibility(visible = viewModel.isSubmitting.value) {
                    ResendOtpButton(this@OTPFragment)
                }
                // Both the colour and the boolean passed below depend on exactly six digits: at
                // five digits the light yellow colour is passed and the flag is false, and
                // ContinueClickAction receives the region code and the current text.
                b_2.q(
                    Modifier
                        .padding(top = dimensionResource(SdpR.dimen._24sdp))
                        .fillMaxWidth(),
                    R.string.continue_text,
                    ButtonDefaults.buttonColors(
                        colorResource(if (otpText.length == 6) R.color.primary_button_bg else R.color.light_yellow),
                        colorResource(R.color.white)
                    ),
                    RoundedCornerShape(dimensionResource(SdpR.dimen._20sdp)),
                    null,
                    otpText.length == 6,
                    null,
                    null,
                    null,
                    ContinueClickAction(18, this@OTPFragment, regionCode, otpText)
                )
            }
        }
    }

    /**
     * The value is rebuilt each time with the selection at the end, so typing and deleting always
     * act on the last digit.
     */
    @Composable
    fun OtpField(
        otpText: String,
        otpCount: Int = 6,
        onOtpTextChange: (String) -> Unit,
        isRtl: Boolean
    ) {
        // The whole field is mirrored for right-to-left layouts
        val fieldModifier = Modifier.scale(if (isRtl) -1.0f else 1.0f, 1.0f)
        val length = otpText.length
        BasicTextField(
            value = TextFieldValue(otpText, TextRange(length, length)),
            onValueChange = { value ->
                if (value.text.length <= otpCount &&
                    (value.text.isEmpty() || digitsPattern.matcher(value.text).matches())
                ) {
                    onOtpTextChange(value.text)
                }
            },
            modifier = fieldModifier,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            decorationBox = {
                Row {
                    // The cells are drawn from otpText, the same string shown as the field's
                    // value, so both always agree.
                    repeat(otpCount) { index ->
                        OtpCharView(index, otpText, isRtl)
                    }
                }
            }
        )
    }

    fun requestSmsConsent() {
        // Nothing happens when the fragment is detached or the Play services check fails.
        if (activity != null && checkPlayServices(activity as FragmentActivity)) {
            val fragmentActivity = activity ?: return
            // Rebuilds the receiver released by unregisterSmsReceiver, so onStart can get here
            // with a null field.
            if (smsReceiver == null) smsReceiver = SmsOtpReceiver()

            val smsRetrieverClient = SmsRetriever.getClient(fragmentActivity)
            // A null sender lets a message from any sender trigger the consent prompt.
            val startSmsUserConsent = smsRetrieverClient.startSmsUserConsent(null)
            // Once consent is asked for, the SMS retriever starts and the receiver waits for its
            // broadcast, whose consent intent this screen launches.
            val successListener =
                OnSuccessListenerWrapper<Void?>(10) {
                    smsRetrieverClient.startSmsRetriever()
                    // The receiver only passes the consent intent back; launching it through
                    // consentLauncher is what shows the prompt and returns the message.
                    smsReceiver?.onConsent = { consentLauncher.launch(it) }
                    // SEND_PERMISSION limits which senders can deliver the broadcast, and
                    // RECEIVER_EXPORTED is needed because the broadcast comes from outside the
                    // app.
                    smsReceiver?.let { receiver ->
                        ContextCompat.registerReceiver(
                            fragmentActivity,
                            receiver,
                            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                            SmsRetriever.SEND_PERMISSION,
                            null,
                            ContextCompat.RECEIVER_EXPORTED
                        )
                    }
                }
            startSmsUserConsent.addOnSuccessListener(successListener)
        }
    }

    fun startResendTimer() {
        // Setting isSubmitting to false before the timer starts makes OtpContent show the
        // countdown and hide the resend button.
        signUpViewModel.isSubmitting.value = false
        // One minute in total, ticking each second: each tick shows the seconds left, the end shows
        // the resend button.
        FragmentCountDownTimer(this, TimeUnit.MINUTES.toMillis(1), TimeUnit.SECONDS.toMillis(1), 2).start()
    }

    fun unregisterSmsReceiver() {
        // Uses the same guard as requestSmsConsent, which only registers the receiver when it
        // passes.
        if (activity != null && checkPlayServices(activity as FragmentActivity)) {
            val smsOtpReceiver = smsReceiver
            if (smsOtpReceiver != null) {
                // Locks on the receiver so unregistering and clearing the field happen together.
                synchronized(smsOtpReceiver) {
                    try {
                        // unregisterReceiver throws IllegalArgumentException for a receiver that
                        // was never registered, for example when consent did not succeed; it is
                        // caught and printed, and the field is still cleared, so onStart asks
                        // again.
                        activity?.unregisterReceiver(smsOtpReceiver)
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                    smsReceiver = null
                }
            }
        }
    }

    companion object {
        /** Read, and not used, where FragmentCountDownTimer takes this screen. */
        @JvmField val defaultFlags = 0
    }
}
