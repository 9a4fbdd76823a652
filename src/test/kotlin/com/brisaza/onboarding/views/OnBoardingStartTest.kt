/*
 * Builds OnBoardingActivity against a local backend and checks that its nav host lands on the
 * onboarding start destination, with an OnBoardingFragment as the fragment shown.
 */
package com.brisaza.onboarding.views

import android.content.Context
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.brisaza.onboarding.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import start.AppTestRunner

/**
 * Where the splash routes (splash_graph's chooseCountry and auth): OnBoardingActivity inflates its bound layout
 * (MainActivityBinding with the shared toolbar) and its nav host opens the onboarding graph's start screen.
 */
@RunWith(AppTestRunner::class)
class OnBoardingStartTest {
    /**
     * Each test gets its own backend, whose address is read back with baseUrl().
     */
    private val server = BackendServer.start(0)

    /**
     * Stops the server after each test.
     */
    @After
    fun stop() = server.stop()

    @Test
    fun theOnboardingActivityOpensTheStartScreen() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // commit() stores BASE_URL synchronously, before the activity below reads it.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl()).commit()
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        // Runs work still posted to the main looper, such as the nav host's first fragment
        // transaction, so the destination is set before it is read.
        ShadowLooper.idleMainLooper()

        val host = activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
        // currentDestination may be null; ?.id turns that into a null that fails the assertEquals
        // instead of throwing.
        assertEquals(R.id.onBoardingFragment, host.navController.currentDestination?.id)
        // primaryNavigationFragment is the fragment of the shown destination, so this also checks
        // the fragment class behind the id.
        assertTrue(host.childFragmentManager.primaryNavigationFragment is OnBoardingFragment)
    }
}
