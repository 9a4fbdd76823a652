/*
 * Drives OnBoardingActivity under Robolectric against BackendServer, through sign-in and forgot
 * PIN. pinScreen registers a number with plain HTTP calls, points the app at the server through
 * the BASE_URL preference and enters the number on the sign-in screen. It returns the activity
 * together with the PIN fragment. The tests then feed digits through PinInputHandler and wait on
 * view-model state, navigation or started activities. Every code the tests type comes from the
 * text of the server's message.
 */
package com.brisaza.onboarding.signin

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.flow2.AuthPreferenceStore
import app.onboarding.hilt.PinInputHandler
import app.reports.ReportActionHandler
import app.otp.compose.OtpForgotPinLambda
import app.forgotpassword.coroutines.ResendCodeCoroutine
import app.forgotpassword.coroutines.SubmitWithEmailCoroutine
import androidx.lifecycle.viewModelScope
import com.brisaza.forgotpassword.view.OtpForgotPinFragment
import kotlinx.coroutines.launch
import backend.BackendServer
import com.brisaza.onboarding.R
import com.brisaza.onboarding.signin.view.EnterPinCodeFragment
import com.brisaza.onboarding.signin.view.SignInFragment
import com.brisaza.onboarding.views.OnBoardingActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.AppTestRunner

/**
 * J4: from onboarding's Login, the number's has-PIN check opens the PIN screen, whose fourth digit signs in.
 * J5: the PIN screen's forgot PIN sends an OTP and opens the forgot-PIN graph, which saves a new PIN.
 */
@RunWith(AppTestRunner::class)
class SignInScreensTest {
    private val server = BackendServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stop() = server.stop()

    /**
     * Up to 200 rounds of checking, draining the main looper and sleeping 20 ms, about four
     * seconds in all; it returns quietly on time-out, so callers assert the condition afterwards.
     */
    private fun until(done: () -> Boolean) {
        repeat(200) { if (done()) return; shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    private fun pinScreen(): Pair<OnBoardingActivity, EnterPinCodeFragment> {
        val http = OkHttpClient()
        // The international form of the local 03001234567 typed below; the HTTP calls and
        // lastMessageTo use this form.
        val phone = "+92 300 1234567"
        http.newCall(Request.Builder().url(server.baseUrl() + "otp/generate/user/$phone").post("{}".toRequestBody("application/json".toMediaType())).build()).execute().close()
        // The OTP is the last six characters of the message that the generate call produced.
        http.newCall(Request.Builder().url(server.baseUrl() + "otp/validate/user/$phone/" + server.lastMessageTo(phone)!!.takeLast(6)).build()).execute().close()
        http.newCall(Request.Builder().url(server.baseUrl() + "auth/user/register")
            .post("""{"fullName":"Ali","phoneNumber":"+92 300 1234567","pin":"1234","confirm_pin":"1234"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        // commit writes synchronously, so the activity built next already sees the server's
        // address.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl()).commit()
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.action_onBoardingFragment_to_sigInFragment)
        // Idling runs the navigation, so the sign-in fragment is the primary one when it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val signIn = host.childFragmentManager.primaryNavigationFragment as SignInFragment
        // The local number is put on the sign-in view model before the fragment's handler runs and
        // the PIN screen is awaited.
        PinInputHandler(signIn.viewModel, 1)("03001234567")
        ReportActionHandler(13, mutableStateOf(0L), signIn)()
        until { host.navController.currentDestination?.id == R.id.enterPinCodeFragment }
        assertEquals(R.id.enterPinCodeFragment, host.navController.currentDestination?.id)
        return activity to host.childFragmentManager.primaryNavigationFragment as EnterPinCodeFragment
    }

    @Test
    fun theRightPinSignsInAndOpensTheDashboard() {
        val (_, pin) = pinScreen()
        // The PIN screen receives the number in its local form.
        assertEquals("03001234567", pin.viewModel.phoneNumber2.value)
        "1234".forEach { PinInputHandler(pin.viewModel, 0)(it.toString()) }
        val started = shadowOf(app as android.app.Application)
        var next: android.content.Intent? = null
        // Each nextStartedActivity call takes one intent off the queue, so the one that is found
        // is kept in next.
        until { next = started.nextStartedActivity; next != null }
        assertEquals("com.brisaza.trucker.dashboard.common.PartnerDashboardActivity", next!!.component!!.className)
        // The token is read from the same store the app writes to; !! fails the test when none was
        // saved.
        assertTrue(runBlocking { AuthPreferenceStore(app).getAuthToken.first() }!!.isNotEmpty())
    }

    @Test
    fun aWrongPinClearsTheDigitsAndShowsTheError() {
        val (_, pin) = pinScreen()
        "9999".forEach { PinInputHandler(pin.viewModel, 0)(it.toString()) }
        until { pin.viewModel.showPinError.value }
        assertTrue(pin.viewModel.showPinError.value)
        // A wrong PIN empties the digit list as well as raising the error.
        assertEquals(emptyList<String>(), pin.viewModel.pinState.value)
    }

    @Test
    fun aFifthDigitStartsNoSecondSignIn() {
        val (_, pin) = pinScreen()
        // Counts the active child jobs of viewModelScope, meaning the coroutines still running
        // there.
        val running = { pin.viewModel.viewModelScope.coroutineContext[kotlinx.coroutines.Job]!!.children.count { it.isActive } }
        val before = running()
        "12345".forEach { PinInputHandler(pin.viewModel, 0)(it.toString()) }
        // Worked case: with n jobs before, the fourth digit launches one sign-in, giving n+1, and
        // the fifth must add none, so the count stays n+1 and only four digits are kept.
        assertEquals(before + 1, running())
        assertEquals(listOf("1", "2", "3", "4"), pin.viewModel.pinState.value)
    }

    @Test
    fun forgotPinVerifiesTheSmsCodeAndSavesTheNewPin() {
        val (activity, pin) = pinScreen()
        val host = activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
        // The handler runs on the PIN fragment; the wait below needs the forgot-PIN code screen.
        ReportActionHandler(12, mutableStateOf<Long?>(0L), pin)()
        until { host.navController.currentDestination?.id == R.id.OtpForgotPwdFragment }
        val otp = host.childFragmentManager.primaryNavigationFragment as OtpForgotPinFragment
        val model = otp.getModel()
        assertEquals("03001234567", model.mobileNumber)
        model.verificationCode = "000000"
        // Launched on viewModelScope as the screen does, so the test waits on isOtpError instead
        // of joining.
        model.viewModelScope.launch { ResendCodeCoroutine(model, model.verificationCode)(this) }
        until { model.isOtpError.value }
        assertEquals(2, model.remainingAttempts.value)
        // After the minute's wait a new code can be asked for; it gives back the used-up attempt.
        val first = server.lastMessageTo("+92 300 1234567")
        // Moves the looper clock on 61 seconds, one past the minute, so the timer's posted work
        // runs and confirmPinVisible turns true.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61))
        assertTrue(model.confirmPinVisible.value)
        OtpForgotPinLambda(otp, 0)()
        until { model.remainingAttempts.value == 3 }
        // A different last message shows that a new code went out.
        assertTrue(server.lastMessageTo("+92 300 1234567") != first)
        // The fresh code, the last six characters of the new message, moves the flow on to
        // CreatePasswordFragment.
        model.viewModelScope.launch { ResendCodeCoroutine(model, server.lastMessageTo("+92 300 1234567")!!.takeLast(6))(this) }
        until { host.navController.currentDestination?.id == R.id.CreatePasswordFragment }
        model.pin = "5790"
        model.confirmPin = "5790"
        // With both fields set to the same four digits, submit must be enabled.
        assertTrue(model.isSubmitEnabled())
        model.viewModelScope.launch { SubmitWithEmailCoroutine(model, model.mobileNumber)(this) }
        until { host.navController.currentDestination?.id == R.id.PasswordResetSuccessFragment }
        assertEquals(R.id.PasswordResetSuccessFragment, host.navController.currentDestination?.id)
        // A plain login with the new PIN confirms that the backend stored it.
        val login = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "auth/user/login")
            .post("""{"phoneNumber":"+92 300 1234567","pin":"5790"}""".toRequestBody("application/json".toMediaType())).build()).execute()
        assertTrue(login.use { it.isSuccessful })
    }

    @Test
    fun anUnknownNumberStaysOnTheSignInScreenWithTheBackendsMessage() {
        // Nothing registers this number first, so the backend does not know it.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl()).commit()
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.action_onBoardingFragment_to_sigInFragment)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val signIn = host.childFragmentManager.primaryNavigationFragment as SignInFragment
        PinInputHandler(signIn.viewModel, 1)("03009999999")
        ReportActionHandler(13, mutableStateOf(0L), signIn)()
        until { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null }
        // The toast carries the backend's message, and only the word User is checked.
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().contains("User"))
        assertEquals(R.id.sigInFragment, host.navController.currentDestination?.id)
    }
}
