/*
 * Builds the sign-in view model through the app's own Hilt components and signs a user in against
 * a BackendServer, so the repositories run with the crash reporter the components supply. The base
 * URL is stored in the app's preferences first. The user is then registered through the
 * repository's gateways, and finally the PIN is typed in through PinInputHandler. Asynchronous
 * values are read through await, which polls the main looper.
 */
package app.di2

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.onboarding.hilt.PinInputHandler
import backend.BackendServer
import com.brisaza.base.Resource
import com.brisaza.onboarding.model.request.SignUpRequest
import com.brisaza.onboarding.model.request.SignupOtpRequest
import com.brisaza.onboarding.signin.viewmodel.SignInViewModel
import com.brisaza.trucker.TruckerApplication
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import phoneformat.toPhoneNumber
import start.AppTestRunner

/**
 * The crash reporter the repositories take (FirebaseCrashlytics, from the FirebaseApp the manifest's provider
 * initialises): the sign-in view model from the app's own components signs in on the backend stand-in.
 */
@RunWith(AppTestRunner::class)
class CrashReporterTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun signInViewModelFromTheComponentsSignsIn() {
        val app = ApplicationProvider.getApplicationContext<TruckerApplication>()
        // A stored BASE_URL takes precedence over the system property when the app builds its base
        // URL, so the gateways talk to this server.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl()).commit()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The activity component is built from the application's component and its singleton
        // component; the factory below takes its view-model keys and its view-model component
        // builder.
        val component = ActivityComponentImpl(app.appComponent, SingletonComponentImpl(app.appComponent), activity)
        val viewModel = ViewModelProvider(activity, HiltViewModelFactory(component.viewModelKeys,
            activity.defaultViewModelProviderFactory, component.viewModelComponentBuilder))[SignInViewModel::class.java]

        // countryCode fills in asynchronously; await holds until it is non-empty before the phone
        // number is formatted with it.
        val number = "03001234567".toPhoneNumber(await { viewModel.countryCode.takeIf { it.isNotEmpty() } })
        runBlocking {
            val gateway = viewModel.repository.getPrivateGateway()
            gateway.generateOtpNewSignUp(number, SignupOtpRequest("secret", null))
            // The OTP is the first run of six digits in the last message the server sent to this
            // number.
            gateway.validateOtpNew(number, Regex("\\d{6}").find(server.lastMessageTo(number))!!.value)
            // Registration sets PIN 1234, the same PIN typed in below.
            viewModel.repository.publicGateway.registerPartner(SignUpRequest(companyName = null, email = null, fullName = "Ali",
                phoneNumber = number, businessName = null, cityName = null, pin = "1234", confirm_pin = "1234"))
        }
        // The number is entered in the form a user types, while the gateway calls above use the
        // formatted number. Each PIN digit then goes separately through handler index 0, as key
        // presses would.
        viewModel.phoneNumber2.value = "03001234567"
        "1234".forEach { PinInputHandler(viewModel, 0)(it.toString()) }
        // navigation holds no value until the sign-in answers; a Success means it went through.
        val result = await { viewModel.navigation.value }
        assertTrue("$result", result is Resource.Success<*>)
        // The stored auth token must carry the Bearer prefix.
        assertTrue(runBlocking { viewModel.sessionStore.getAuthToken.first() }!!.startsWith("Bearer "))
    }

    /**
     * Polls up to 3000 times, idling the main looper and sleeping 10 ms each round, and returns
     * the first non-null value read.
     */
    private fun <T> await(read: () -> T?): T {
        repeat(3000) {
            ShadowLooper.idleMainLooper()
            read()?.let { return it }
            Thread.sleep(10)
        }
        fail("nothing arrived")
        // fail throws, so this line is never reached; it only lets the function end without
        // returning a T.
        throw AssertionError()
    }
}
