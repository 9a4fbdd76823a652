/*
 * Drives OnBoardingActivity under Robolectric against its own local backend. The test points the
 * app at the server, waits for the start screen's Language text and taps it, then finds the
 * language sheet among the start fragment's child fragments and taps Urdu in the sheet's own
 * window. It accepts the confirmation dialog and waits for the first activity instance to be
 * destroyed. Finally it checks the stored language code and the locale of the activity the
 * controller now holds.
 */
package com.brisaza.onboarding.views

import android.content.Context
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.brisaza.onboarding.R
import android.app.AlertDialog
import androidx.fragment.app.DialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowAlertDialog
import start.AppTestRunner
import start.ComposeTaps.idleUntil
import start.ComposeTaps.tap
import start.ComposeTaps.texts

/**
 * J2, the language: the start screen's Language (OnBoardingComposeLambda's first dispatcher) opens the language sheet
 * over onboarding; Urdu, confirmed, is saved as the app's language and the screen is laid out again in it.
 */
@RunWith(AppTestRunner::class)
class OnBoardingLanguageTest {
    /**
     * Each test instance starts its own backend, and its address is always read back through
     * baseUrl() rather than fixed.
     */
    private val server = BackendServer.start(0)

    /**
     * Stops the server after each test so it does not outlive the test that started it.
     */
    @After
    fun stop() = server.stop()

    @Test
    fun languageSheetSavesTheChosenLanguage() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // commit() writes synchronously, so BASE_URL is stored before the activity is built on the
        // next line; apply() would only schedule the write.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl()).commit()
        // setup() drives the activity through create, start and resume, so its layout and nav host
        // exist before the screen is read.
        val controller = Robolectric.buildActivity(OnBoardingActivity::class.java).setup()
        val activity = controller.get()
        val root = activity.window.decorView
        val language = app.getString(com.brisaza.common.R.string.language)
        // Compose text appears only after composition has run, so the test waits for it instead of
        // reading the tree at once.
        idleUntil { texts(root).contains(language) }
        tap(root, language)
        val host = activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
        val start = host.childFragmentManager.primaryNavigationFragment as OnBoardingFragment
        // The sheet is matched by simple class name because its class is not imported, and it is
        // looked up among the start fragment's children, not the nav host's.
        idleUntil { start.childFragmentManager.fragments.any { it.javaClass.simpleName == "LanguageFragment" } }
        val sheet = start.childFragmentManager.fragments.first { it.javaClass.simpleName == "LanguageFragment" } as DialogFragment
        // The sheet draws in its dialog's own window, so its texts are read from that window's
        // decor view and not from the activity's root.
        val sheetRoot = sheet.requireDialog().window!!.decorView
        val urdu = app.getString(com.brisaza.common.R.string.urdu)
        idleUntil { texts(sheetRoot).contains(urdu) }
        // Tapping Urdu raises a confirmation AlertDialog; its positive button, pressed next,
        // applies the choice.
        tap(sheetRoot, urdu)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Waits until the first activity instance is destroyed, the point at which the language
        // change has gone through.
        idleUntil { activity.isDestroyed }
        // The language is read from the "TRUCK_IT_IN" file, not the package-named file holding
        // BASE_URL; mode 0 is MODE_PRIVATE, and the null default makes a missing key fail the
        // check.
        assertEquals("ur", app.getSharedPreferences("TRUCK_IT_IN", 0).getString("USER_LANGUAGE", null))
        // locales[0] is the primary locale and language is its ISO code, so Urdu shows as "ur".
        assertEquals("ur", controller.get().resources.configuration.locales[0].language)
    }
}
