/*
 * Drives sign-up, sign-in and PIN reset through the onboarding and forgot-password Retrofit
 * gateways against a BackendServer. OTPs are read from the messages the server records for the
 * phone. creator writes the server's URL into the base URL preference before AppConfig reads it,
 * so every lazy gateway talks to that server. code turns a call into a status, 200 on success or
 * the HTTP code on HttpException, so rejected steps can be asserted inline. signUp, shared by both
 * tests, requests an OTP, shows a wrong code fails, verifies the right one and registers with the
 * PIN, returning the auth.
 */
package onboarding2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.config2.AppConfig
import app.data.RetrofitServiceCreator
import backend.BackendServer
import com.auth0.android.jwt.JWT
import com.brisaza.forgotpassword.gateway.ForgotPasswordGateway
import com.brisaza.onboarding.gateway.OnBoardingPrivateGateway
import com.brisaza.onboarding.gateway.OnBoardingPublicGateway
import com.brisaza.onboarding.model.request.SignInRequest
import com.brisaza.onboarding.model.request.SignUpRequest
import com.brisaza.onboarding.model.request.SignupOtpRequest
import com.google.gson.GsonBuilder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Onboarding jobs (J3 sign up with OTP and PIN, J4 sign in, J5 forgot PIN) through the app's gateways and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OnBoardingGatewaysTest {
    private val server = BackendServer.start(0)
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val phone = "03001234567"
    /**
     * Lazy so the preference holds the server's URL before AppConfig(context).getBaseUrl() reads
     * it. commit() writes synchronously, so the value is in place by the next line.
     */
    private val creator by lazy {
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl()).commit()
        RetrofitServiceCreator(Retrofit.Builder().baseUrl(AppConfig(context).getBaseUrl())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create())).build())
    }
    private val public by lazy { creator.create(OnBoardingPublicGateway::class.java) }
    private val private by lazy { creator.create(OnBoardingPrivateGateway::class.java) }

    @After
    fun stop() = server.stop()

    /**
     * The OTP is the first run of six digits in the last message sent to the phone; !! fails the
     * test if no such run is found.
     */
    private fun otp() = Regex("\\d{6}").find(server.lastMessageTo(phone))!!.value

    /**
     * Any exception other than HttpException propagates and fails the test.
     */
    private fun code(block: suspend () -> Any?): Int =
        try { runBlocking { block() }; 200 } catch (e: HttpException) { e.code() }

    private fun signUp(pin: String) = runBlocking {
        private.generateOtpNewSignUp(phone, SignupOtpRequest("secret", null))
        // Picks a code that always differs from the real OTP: 111111 if the OTP happens to be
        // 000000, otherwise 000000.
        val wrong = if (otp() == "000000") "111111" else "000000"
        assertEquals(400, code { private.validateOtpNew(phone, wrong) })
        // otp() is read again. The test expects the failed attempt to have left the code it sent
        // still valid.
        val verified = private.validateOtpNew(phone, otp()).data!!
        assertTrue(verified.otpVerified)
        assertFalse(verified.userExists)
        public.registerPartner(SignUpRequest(companyName = null, email = null, fullName = "Ali", phoneNumber = phone,
            businessName = "Ali Goods", cityName = null, pin = pin, confirm_pin = pin)).data!!.auth
    }

    @Test
    fun signUpWithOtpAndPinThenSignIn() = runBlocking {
        // Before sign-up, hasPin answers 404 for the unknown number.
        assertEquals(404, code { public.hasPin(phone) })
        val auth = signUp("1234")
        // FetchUserDetailsJwt: the user id is the subject of the access token.
        val user = private.fetchUserDetails(JWT(auth.token).subject!!, false).data!!
        assertEquals(phone, user.phoneNumber)
        assertTrue(public.hasPin(phone).data!!.hasPin)

        // A wrong PIN is refused with 400, and then the right one signs in.
        assertEquals(400, code { public.loginPartner(SignInRequest(pin = "9999", phoneNumber = phone)) })
        val signedIn = public.loginPartner(SignInRequest(pin = "1234", phoneNumber = phone)).data!!.auth
        // Both tokens carry the same user as their subject.
        assertEquals(JWT(auth.token).subject, JWT(signedIn.token).subject)
    }

    @Test
    fun forgotPinNeedsTheOtpThenTakesTheNewPin() = runBlocking {
        signUp("1234")
        val forgot = creator.create(ForgotPasswordGateway::class.java)
        forgot.generateOtp(phone)
        // Setting a PIN before the reset OTP has been validated is expected to be refused with
        // 400.
        assertEquals(400, code { forgot.registerPin(phone, "5678") })
        // The reset OTP is validated through the same onboarding call that sign-up uses.
        private.validateOtpNew(phone, otp())
        forgot.registerPin(phone, "5678")
        // The old PIN stops working once the new one is registered.
        assertEquals(400, code { public.loginPartner(SignInRequest(pin = "1234", phoneNumber = phone)) })
        assertTrue(public.loginPartner(SignInRequest(pin = "5678", phoneNumber = phone)).data!!.auth.token.isNotEmpty())
    }
}
