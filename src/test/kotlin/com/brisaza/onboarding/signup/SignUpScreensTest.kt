/*
 * Drives onboarding sign-up under Robolectric against BackendServer. codeScreen points the app at
 * the server and reaches SignUpFragment by tapping Signup or through a guest deep link. It then
 * requests an OTP and returns the nav host with the OTP fragment. Tests pass the code read from
 * the server's message through ContinueClickAction, fill CreateAccountFragment's view model, and
 * wait for the dashboard activity or a navigation. Plain OkHttp calls set up and check the
 * server's state: guest creation, registration without an OTP, login and the number check.
 */
package com.brisaza.onboarding.signup

import actions.ContinueClickAction
import android.content.Context
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.flow2.AuthPreferenceStore
import app.onboarding.action
import backend.BackendServer
import com.brisaza.onboarding.R
import com.brisaza.onboarding.signup.view.CreateAccountFragment
import com.brisaza.onboarding.signup.view.OTPFragment
import com.brisaza.onboarding.signup.view.SignUpFragment
import com.brisaza.onboarding.signin.view.EnterPinCodeFragment
import com.brisaza.onboarding.signin.view.SignInFragment
import com.brisaza.onboarding.views.OnBoardingActivity
import androidx.compose.runtime.mutableStateOf
import app.onboarding.hilt.PinInputHandler
import app.reports.ReportActionHandler
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.AppTestRunner

/**
 * J3: onboarding's Signup takes a number, its OTP, then a name and PIN; the account is made and the
 * dashboard opens. The wrong code and the PIN rules are flagged on the way. J4's branch: a number
 * signed up without its code verified passes the same code screen after its PIN.
 */
@RunWith(AppTestRunner::class)
class SignUpScreensTest {
    private val server = BackendServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The international form of the default local number 03007654321; message lookups and the
     * plain login use it.
     */
    private val phone = "+92 300 7654321"

    @After
    fun stop() = server.stop()

    /**
     * Up to 200 checks, each after draining the main looper and a 20 ms sleep; it never fails by
     * itself, so callers assert afterwards.
     */
    private fun until(done: () -> Boolean) {
        repeat(200) { if (done()) return; shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    private fun codeScreen(number: String = "03007654321", guestLink: Boolean = false): Pair<NavHostFragment, OTPFragment> {
        // BASE_URL is committed before the activity exists, so the activity sees the server's
        // address.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl()).commit()
        val intent = android.content.Intent(app, OnBoardingActivity::class.java)
        // With the guest link, the deep-link extra alone leads to SignUpFragment, so Signup is not
        // tapped.
        if (guestLink) intent.putExtra("deep_link", "custom://GUEST_USER_SIGN_UP/2")
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
        if (!guestLink) assertTrue(start.tap(activity.window.decorView, "Signup"))
        until { host.childFragmentManager.primaryNavigationFragment is SignUpFragment }
        val signUp = host.childFragmentManager.primaryNavigationFragment as SignUpFragment
        signUp.signUpViewModel.confirmPinState.value = number
        // requestOtp is called directly on the fragment once the number is set, and the wait then
        // requires the OTP screen.
        signUp.requestOtp()
        until { host.childFragmentManager.primaryNavigationFragment is OTPFragment }
        // until gives up quietly, so the destination is asserted here.
        assertEquals(R.id.OTPFragment, host.navController.currentDestination?.id)
        return host to host.childFragmentManager.primaryNavigationFragment as OTPFragment
    }

    @Test
    fun signingUpVerifiesTheNumberMakesTheAccountAndOpensTheDashboard() {
        val (host, otp) = codeScreen()
        // The code screen keeps the number in its local form.
        assertEquals("03007654321", otp.phoneNumber)
        // The code is the last six characters of the server's message to the international number.
        ContinueClickAction(18, otp, "PK", server.lastMessageTo(phone)!!.takeLast(6))()
        until { host.childFragmentManager.primaryNavigationFragment is CreateAccountFragment }
        val create = host.childFragmentManager.primaryNavigationFragment as CreateAccountFragment
        val model = create.signUpViewModel
        assertEquals("03007654321", model.phoneNumber.value)
        model.fullName.value = "Ali"
        // The first Done runs with only the name set.
        create.action(0)()
        // Done's checks flag a short name and a confirmation unlike the PIN, and hold the request back.
        model.confirmPin.value = "1"
        create.action(0)()
        assertTrue(model.fullNameError.value && model.confirmPinError.value)
        model.fullName.value = "Ali Raza"
        model.pin.value = "5790"
        model.confirmPin.value = "5790"
        // With a longer name and matching PINs the checks pass and the request goes out.
        create.action(0)()
        var next: android.content.Intent? = null
        // nextStartedActivity takes one intent per call, so the first non-null intent is kept in
        // next.
        until { next = shadowOf(app as android.app.Application).nextStartedActivity; next != null }
        assertEquals("com.brisaza.trucker.dashboard.common.PartnerDashboardActivity", next!!.component!!.className)
        assertTrue(runBlocking { AuthPreferenceStore(app).getAuthToken.first() }!!.isNotEmpty())
        // Logging in with the new PIN over plain HTTP confirms the account exists with that PIN.
        val login = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "auth/user/login")
            .post("""{"phoneNumber":"$phone","pin":"5790"}""".toRequestBody("application/json".toMediaType())).build()).execute()
        assertTrue(login.use { it.isSuccessful })
    }

    @Test
    fun aGuestsSignUpLinkRegistersTheGuestsOwnAccount() {
        // A guest is made with an empty POST, and its JSON reply is searched for userId rather
        // than parsed.
        val guest = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "auth/user/guest")
            .post("".toRequestBody(null)).build()).execute().use { it.body!!.string() }
        val guestId = Regex("\"userId\"\\s*:\\s*(\\d+)").find(guest)!!.groupValues[1]
        // The guest id is committed to preferences before codeScreen builds the activity.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("GUEST_USER_ID", guestId).commit()
        val phone = "+92 300 7654323"
        val (host, otp) = codeScreen("03007654323", guestLink = true)
        ContinueClickAction(18, otp, "PK", server.lastMessageTo(phone)!!.takeLast(6))()
        until { host.childFragmentManager.primaryNavigationFragment is CreateAccountFragment }
        val create = host.childFragmentManager.primaryNavigationFragment as CreateAccountFragment
        // The link's sign-up sends at once: the guest's own account takes the number and the PIN.
        create.signUpViewModel.fullName.value = "Ali Raza"
        create.signUpViewModel.pin.value = "5790"
        create.signUpViewModel.confirmPin.value = "5790"
        create.action(0)()
        var next: android.content.Intent? = null
        until { next = shadowOf(app as android.app.Application).nextStartedActivity; next != null }
        assertEquals("com.brisaza.trucker.dashboard.common.PartnerDashboardActivity", next!!.component!!.className)
        // The number check sends the international number URL-encoded, so its plus sign and spaces
        // are escaped.
        val check = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "auth/user/check?phoneNo=" + android.net.Uri.encode(phone))
            .post("".toRequestBody(null)).build()).execute().use { it.body!!.string() }
        // The body also serves as the failure message; it must name the guest's own id, which
        // shows the guest account took the number.
        assertTrue(check, check.contains("\"userId\":$guestId"))
    }

    @Test
    fun aWrongCodeStaysWithItsMessageAndWeakPinsAreFlagged() {
        val (host, otp) = codeScreen()
        // A code that was not sent is entered; the screen must show its message and stay where it
        // is.
        ContinueClickAction(18, otp, "PK", "000000")()
        until { otp.signUpViewModel.otpMessageVisible.value }
        assertTrue(otp.signUpViewModel.otpMessageVisible.value)
        assertEquals(R.id.OTPFragment, host.navController.currentDestination?.id)
        val model = otp.signUpViewModel
        runBlocking {
            // Each case is checked straight after its own call, since pinError holds only the
            // latest result: 1111, 1234 and the three-digit 579 are flagged, and 5790 passes.
            model.validatePin("1111"); assertTrue(model.pinError.value)
            model.validatePin("1234"); assertTrue(model.pinError.value)
            model.validatePin("579"); assertTrue(model.pinError.value)
            model.validatePin("5790"); assertFalse(model.pinError.value)
            model.pin.value = "5790"
            // validateConfirmPin is checked against pin, which was set to 5790 just before, so
            // 5791 is flagged.
            model.validateConfirmPin("5791"); assertTrue(model.confirmPinError.value)
        }
    }

    @Test
    fun anUnverifiedNumberSignsInThroughTheCodeScreen() {
        // Another number: the tests above leave their OTP send time stored for a minute.
        val phone = "+92 300 7654322"
        // Registered over plain HTTP with PIN 5790 and no OTP step, so the number has not been
        // verified.
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "auth/user/register")
            .post("""{"fullName":"Ali Raza","phoneNumber":"$phone","pin":"5790","confirm_pin":"5790"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl()).commit()
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.action_onBoardingFragment_to_sigInFragment)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val signIn = host.childFragmentManager.primaryNavigationFragment as SignInFragment
        // The local form is entered on the sign-in view model before the fragment's handler runs.
        PinInputHandler(signIn.viewModel, 1)("03007654322")
        ReportActionHandler(13, mutableStateOf(0L), signIn)()
        until { host.childFragmentManager.primaryNavigationFragment is EnterPinCodeFragment }
        val pin = host.childFragmentManager.primaryNavigationFragment as EnterPinCodeFragment
        "5790".forEach { PinInputHandler(pin.viewModel, 0)(it.toString()) }
        until { host.childFragmentManager.primaryNavigationFragment is OTPFragment }
        val otp = host.childFragmentManager.primaryNavigationFragment as OTPFragment
        // The code sent to the number lets the sign-in finish and the dashboard start.
        ContinueClickAction(18, otp, "PK", server.lastMessageTo(phone)!!.takeLast(6))()
        var next: android.content.Intent? = null
        until { next = shadowOf(app as android.app.Application).nextStartedActivity; next != null }
        assertEquals("com.brisaza.trucker.dashboard.common.PartnerDashboardActivity", next!!.component!!.className)
    }
}
