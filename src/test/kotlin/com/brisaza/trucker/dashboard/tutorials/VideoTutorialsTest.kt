/*
 * Signs in through SignedInDashboard, opens the video tutorials from the drawer and taps one
 * tutorial by its title. It then checks that the player fragment gets that tutorial's video id and
 * shows its title in the toolbar. idleUntil repeats each check while the app settles.
 */
package com.brisaza.trucker.dashboard.tutorials

import backend.BackendServer
import com.brisaza.trucker.dashboard.common.SignedInDashboard
import com.brisaza.trucker.dashboard.tutorials.view.VideoPlayerFragment
import com.brisaza.trucker.dashboard.tutorials.view.VideoTutorialsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J10: the drawer's video tutorials list the tutorials; a tap opens the player on that video, titled by it. */
@RunWith(start.AppTestRunner::class)
class VideoTutorialsTest {
    /**
     * Each test instance starts its own server; stop closes it after the test.
     */
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun drawerOpensTheTutorialsAndATutorialOpensItsVideo() {
        val dashboard = SignedInDashboard(server, "03005550410")
        // drawer returns whether the item was found and tapped.
        assertTrue(dashboard.drawer("Video tutorials"))
        assertTrue(dashboard.idleUntil { dashboard.current is VideoTutorialsFragment })
        // The tapped tutorial's label is read from ledgercommon's resources; the same text is
        // checked later in the toolbar.
        val title = dashboard.activity.getString(com.brisaza.ledgercommon.R.string.revenue_title)
        assertTrue(dashboard.idleUntil { dashboard.tap(title) })
        assertTrue(dashboard.idleUntil { dashboard.current is VideoPlayerFragment })
        // The player receives the video id as its "videoId" argument.
        assertEquals("qsUOk_yktS8", dashboard.current.requireArguments().getString("videoId"))
        // The toolbar shows the video's title.
        val shown = dashboard.activity.binding.toolbarBinding.titleText
        // The title view must be on screen and hold the same text as the tapped tutorial.
        assertTrue(dashboard.idleUntil { shown.isShown && shown.text.toString() == title })
    }
}
