package com.brisaza.menu

import android.app.Activity
import android.content.Intent
import android.net.Uri
import backend.BackendServer
import com.brisaza.menu.userdocuments.view.UserDocumentsFragment
import com.brisaza.trucker.dashboard.common.SignedInDashboard
import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J24: the drawer's documents list the documents the user is asked for; a picked picture uploads as one, which then shows as reviewed. */
@RunWith(start.AppTestRunner::class)
class UserDocumentsTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun drawerDocumentsUploadAMissingDocument() {
        val dashboard = SignedInDashboard(server, "03005550430")
        assertTrue(dashboard.drawer("Documents"))
        assertTrue(dashboard.idleUntil { dashboard.current is UserDocumentsFragment })
        // The backend asks a new user for a CNIC, a driving licence and a profile picture.
        assertTrue(dashboard.idleUntil { dashboard.node("CNIC") != null && dashboard.node("DRIVING_LICENSE") != null })
        assertTrue(dashboard.tap(dashboard.activity.getString(com.brisaza.common.R.string.upload)))
        val picture = File(dashboard.activity.cacheDir, "picked.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val shadow = shadowOf(dashboard.activity)
        val request = shadow.nextStartedActivityForResult
        shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The uploaded CNIC leaves the missing ones and shows with the backend's review state.
        assertTrue(dashboard.idleUntil { dashboard.node("VERIFIED") != null })
    }
}
