package com.brisaza.onboarding.views

import android.content.Context
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.brisaza.onboarding.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.AppTestRunner
import start.ComposeTaps.idleUntil
import start.ComposeTaps.tap
import start.ComposeTaps.texts

/** The start screen's Language (OnBoardingComposeLambda's first dispatcher) opens the language sheet over onboarding. */
@RunWith(AppTestRunner::class)
class OnBoardingLanguageTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun languageOpensTheLanguageSheet() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl()).commit()
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        val root = activity.window.decorView
        val language = app.getString(com.brisaza.common.R.string.language)
        idleUntil { texts(root).contains(language) }
        tap(root, language)
        val host = activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
        val start = host.childFragmentManager.primaryNavigationFragment as OnBoardingFragment
        idleUntil { start.childFragmentManager.fragments.any { it.javaClass.simpleName == "LanguageFragment" } }
        assertTrue(start.childFragmentManager.fragments.any { it.javaClass.simpleName == "LanguageFragment" })
    }
}
