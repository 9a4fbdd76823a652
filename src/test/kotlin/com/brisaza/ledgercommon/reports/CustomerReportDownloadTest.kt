/*
 * Opens the contact list through ContactListTest's helper, enters one contact and its Report, and
 * taps Download twice. Without READ_MEDIA_IMAGES, the first tap brings up an explaining dialog,
 * and confirming it leads to a permission request while no file appears. After the permission is
 * granted on the shadow application, the second tap must leave exactly one non-empty file in
 * Downloads. That file must read as a PDF containing "Customer report".
 */
package com.brisaza.ledgercommon.reports

import android.Manifest
import android.app.Application
import android.content.DialogInterface
import android.os.Environment
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.brisaza.taltarix.view.contact.contactlisting.ContactListTest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import start.ComposeTaps.idleUntil
import start.ComposeTaps.tap
import start.ComposeTaps.texts

/**
 * J17: the customer report's Download first explains the storage permission and asks for it; once it is held, the
 * contact's report document is fetched and saved in Downloads.
 */
@RunWith(start.AppTestRunner::class)
class CustomerReportDownloadTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun downloadSavesTheContactsReport() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The helper yields the nav host and the root view that the taps and text reads below work
        // on.
        val (host, root) = ContactListTest.openContactList(server, "03005550406")
        // The label is matched exactly, with two spaces between the contact's name and number.
        tap(root, "Bashir Traders  03001112233")
        idleUntil { texts(root).contains("Report") }
        tap(root, "Report")
        idleUntil { texts(root).contains("Download") }
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // As a local function, saved() lists the folder afresh on each call; orEmpty() turns a
        // null from listFiles() into no files.
        fun saved() = downloads.listFiles().orEmpty().filter { it.name.startsWith("Taltarix_Customer_Report__") }
        // Without the permission the dialog explains it; allowing asks the system for it, and nothing is fetched.
        tap(root, "Download")
        // Presses the positive button of the explaining dialog shown by the first Download tap.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = host.requireActivity()
        // The request can come after more looper work, so this polls until the shadow activity has
        // recorded one.
        idleUntil { shadowOf(activity).lastRequestedPermission != null }
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.READ_MEDIA_IMAGES))
        assertTrue(saved().isEmpty())
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        tap(root, "Download")
        // Waits for length above zero as well, since a file can exist before its bytes are
        // written.
        idleUntil { saved().isNotEmpty() && saved()[0].length() > 0 }
        val text = saved().single().readText()
        // The saved text is the failure message, so a failing run prints what was written.
        assertTrue(text, text.startsWith("%PDF") && text.contains("Customer report"))
    }
}
