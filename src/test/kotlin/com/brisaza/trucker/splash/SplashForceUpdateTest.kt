/*
 * Checks the splash screen's version prompt. splashWithLatestVersion rewrites the backend seed
 * with a chosen latest version code, starts a BackendServer on it and points the app's BASE_URL
 * there before launching SplashActivity. awaitCheck idles the main looper until forceUpdate holds
 * a value. Each test then reads the alert dialog, the started intents and the view model's state.
 */
package com.brisaza.trucker.splash

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.brisaza.trucker.R
import com.google.gson.JsonParser
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import start.AppTestRunner

/** J1's version check: the splash asks the backend for the latest version code and prompts for an update above its own. */
@RunWith(AppTestRunner::class)
class SplashForceUpdateTest {
    /**
     * This is nullable because each test starts the server only inside splashWithLatestVersion,
     * with its own seed.
     */
    private var server: BackendServer? = null

    @After
    fun stop() {
        server?.stop()
    }

    /** Starts the backend with [version] as its latest version code and the splash against it. */
    private fun splashWithLatestVersion(version: Int): SplashActivity {
        // Reads the seed relative to the working directory and overrides only its "version" field.
        val seed = JsonParser.parseString(File("stubs/backend/seed.json").readText()).asJsonObject
        seed.addProperty("version", version)
        // The temp file is removed when the JVM exits.
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
        // The server takes its seed path from this property. The finally block clears it even if
        // start throws, so servers started later in the same JVM use the default seed.
        System.setProperty("backend.seed", file.path)
        try {
            server = BackendServer.start(0)
        } finally {
            System.clearProperty("backend.seed")
        }
        val app = ApplicationProvider.getApplicationContext<Context>()
        // commit writes synchronously, so the activity reads the test server's URL.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", server!!.baseUrl()).commit()
        return Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    }

    /** Runs the main looper until the version check has answered (the answer arrives from the network thread). */
    private fun awaitCheck(activity: SplashActivity) {
        val end = System.currentTimeMillis() + 10_000
        // The loop stops once forceUpdate is non-null or 10 s pass. It does not fail on timeout;
        // the assertions that follow do.
        while (activity.splashViewModel.forceUpdate.value == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // One more idle delivers what was posted together with the answer, such as the dialog.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aNewerVersionAsksToUpdateAndOpensTheStore() {
        // The test expects the prompt, so 2600 must be above the app's own version code.
        val activity = splashWithLatestVersion(2600)
        awaitCheck(activity)

        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(activity.getString(R.string.please_update), shadowOf(dialog).message.toString())
        assertTrue(!activity.isFinishing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // Drains every started intent until null and keeps each one's data URI as a string.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.data?.toString() }.toList()
        // On failure, the message lists the URIs that were started.
        assertTrue(started.toString(), "market://details?id=${activity.packageName}" in started)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theCurrentVersionRunsTheSplashOn() {
        // With 1 as the latest version, no dialog appears and forceUpdate still ends in Success.
        val activity = splashWithLatestVersion(1)
        awaitCheck(activity)

        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertTrue(activity.splashViewModel.forceUpdate.value is com.brisaza.base.Resource.Success<*>)
    }
}
