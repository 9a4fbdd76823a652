/*
 * Checks that each row of the More options screen leads where the drawer's row of the same name
 * leads. The drawer's Privacy policy and Terms and condition rows are opened first, and the URIs
 * of their view intents are kept. Then the test opens More options and compares each row's intent
 * with those URIs. Delete my account must show the delete form, whose Cancel returns to More
 * options. Settings must reach the same destination id as the drawer's Settings. Intents are taken
 * from the activity's shadow queue in the order they were started.
 */
package com.brisaza.trucker.dashboard.home

import android.content.Intent
import backend.BackendServer
import com.brisaza.trucker.dashboard.common.SignedInDashboard
import com.brisaza.trucker.dashboard.home.view.DeleteAccountFragment
import com.brisaza.trucker.dashboard.home.view.MoreOptionsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** More options' rows open the pages and screens that the drawer's rows of those names open, and the delete form. */
@RunWith(start.AppTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class MoreOptionsTest {
    /**
     * Each test gets its own backend, and the signed-in dashboard talks to it.
     */
    private val server = BackendServer.start(0)

    /**
     * Stops the backend after each test so it does not carry over into the next one.
     */
    @After
    fun stop() = server.stop()

    @Test
    fun rowsOpenTheDrawersPagesAndScreensAndTheDeleteForm() {
        val dashboard = SignedInDashboard(server, "03005550611")
        val started = shadowOf(dashboard.activity)
        // Each call takes the next started intent off the shadow's queue, so each call must follow
        // exactly one tap. It also asserts that the intent is ACTION_VIEW before the caller reads
        // its data.
        fun opened(): Intent = started.nextStartedActivity.also { assertEquals(Intent.ACTION_VIEW, it.action) }

        assertTrue(dashboard.drawer("Privacy policy"))
        val privacy = opened().data
        assertTrue(dashboard.drawer("Terms and condition"))
        val terms = opened().data
        // The two URIs must differ, or the later comparisons could not tell one row's page from
        // the other's.
        assertNotEquals(privacy, terms)

        // The && only waits for the fragment if the drawer row was found and tapped.
        assertTrue(dashboard.drawer("More options") && dashboard.idleUntil { dashboard.current is MoreOptionsFragment })
        assertTrue(dashboard.tap("Privacy policy"))
        assertEquals(privacy, opened().data)
        // On this screen the terms row's label differs from the drawer's, but it must open the
        // same URI.
        assertTrue(dashboard.tap("Terms and condition cap"))
        assertEquals(terms, opened().data)
        assertTrue(dashboard.tap("Delete my account"))
        // Waiting for the Confirm node as well makes sure the form has composed before Cancel is
        // looked up.
        assertTrue(dashboard.idleUntil { dashboard.current is DeleteAccountFragment && dashboard.node("Confirm") != null })
        assertTrue(dashboard.tap("Cancel"))
        assertTrue(dashboard.idleUntil { dashboard.current is MoreOptionsFragment })
        assertTrue(dashboard.tap("Settings"))
        assertTrue(dashboard.idleUntil { dashboard.current !is MoreOptionsFragment })
        // Keeps the id of the screen that More options' Settings reached, to compare with the
        // drawer's Settings.
        val settings = dashboard.navController.currentDestination!!.id
        // The drawer's Settings, from More options again.
        dashboard.navController.popBackStack()
        assertTrue(dashboard.drawer("Settings"))
        assertTrue(dashboard.idleUntil { dashboard.current !is MoreOptionsFragment })
        // Both routes must land on the same destination id.
        assertEquals(settings, dashboard.navController.currentDestination!!.id)
    }
}
