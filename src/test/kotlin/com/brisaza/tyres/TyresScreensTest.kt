/*
 * Runs the dashboard against a BackendServer with native graphics, so Compose screens can be drawn
 * and bitmaps encoded. The test seeds one invoice upload, stores the URL, token and user, then
 * taps through the tyre screen's Compose UI by visible text. Each dialog's window is added to
 * windows, because waitFor draws those windows every pass and Compose lays out only when drawn.
 * node searches the unmerged semantics trees for a text. The test reads the activity-scoped
 * TyresViewModel for the request count and calls ShowItemsLambda directly to open the approved and
 * rejected dialogs.
 */
package com.brisaza.tyres

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.flow2.AuthPreferenceStore
import app.hilt2.ProofPendingDialog
import app.hilt2.DiscountApprovedDialog
import app.hilt2.RejectedDialog
import app.tyres.ui.ShowItemsLambda
import app.tyres.ui.PhotoUploadDialog
import app.ledger.LedgerTestUser
import backend.BackendServer
import com.brisaza.preferences.auth.UserModel
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.common.PartnerDashboardActivity
import com.brisaza.tyres.viewmodel.TyresViewModel
import com.brisaza.tyres.views.StartProcess
import com.brisaza.tyres.views.TyresFragment
import com.google.gson.JsonParser
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import tyresdata.TyresRepository

/** J22: the tyre screen lists the user's discount requests; a pending request's status sheet starts a new one (the camera step, then an invoice photo uploads); the other requests open theirs. */
@RunWith(start.AppTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class TyresScreensTest {
    /**
     * Each test instance starts its own server, which stop closes afterwards.
     */
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun tyresListTheRequestsAndAPickedInvoicePhotoUploadsAsANewRequest() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val user = LedgerTestUser(server, "03007778000")
        // Looks up the user's id by phone and reads data.id from the reply.
        val userId = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "user/username/03007778000?isEmail=false").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")["id"].asInt }
        // The invoice uploads before the app starts, so the pending tab already has one request.
        runBlocking { TyresRepository(user.creator, user.dispatcher).uploadInvoice(userId, File.createTempFile("invoice", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }) }
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl()).commit()
        runBlocking {
            AuthPreferenceStore(app).saveAuthToken("Bearer ${user.token}")
            AuthPreferenceStore(app).saveUser(UserModel(id = userId, phoneNumber = "03007778000"))
        }
        // The URL, token and user are stored before this point, so the activity starts signed in
        // against the test server.
        val activity = Robolectric.buildActivity(PartnerDashboardActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container_dashboard) as NavHostFragment
        // Adding the decor view here means waitFor draws it on every pass.
        windows += activity.window.decorView
        // Home's tyre row opens the tyre screen.
        waitFor { start.tap(activity.window.decorView, "Avail discount tyre now").takeIf { it } }
        waitFor { (host.navController.currentDestination!!.id == R.id.tyres).takeIf { it } }
        // The pending tab shows the request made from the invoice.
        waitFor { node(activity.window.decorView, "Tyre invoice") }
        // The pending request opens its status sheet, whose Okay starts a new request.
        waitFor { start.tap(activity.window.decorView, "Tyre invoice").takeIf { it } }
        // The first TyresFragment among the nav host's children.
        val tyres = host.childFragmentManager.fragments.filterIsInstance<TyresFragment>().first()
        // Dialogs are looked up by their canonical class name as the tag. A dialog's window is its
        // own root, outside the activity's decor view, so it must be added to windows to be drawn
        // and searched.
        val pending = waitFor { (tyres.childFragmentManager.findFragmentByTag(ProofPendingDialog::class.java.canonicalName) as? DialogFragment)?.dialog?.window?.decorView }
        windows += pending
        waitFor { start.tap(pending, "Okay").takeIf { it } }
        // The start sheet is a dialog fragment in the nav host's child manager.
        val sheet = waitFor { host.childFragmentManager.fragments.filterIsInstance<StartProcess>().firstOrNull()?.dialog?.window?.decorView }
        windows += sheet
        waitFor { start.tap(sheet, "Let's start").takeIf { it } }
        waitFor { node(sheet, "Take a picture") }
        assertEquals(R.id.startprocess, host.navController.currentDestination!!.id)

        // The camera step's button opens the photo sheet; a photo picked from the gallery uploads as a new request.
        waitFor { start.tap(sheet, "Take picture").takeIf { it } }
        // The photo sheet sits in the host's child manager, not in the tyre fragment's.
        val photoSheet = waitFor { (host.childFragmentManager.findFragmentByTag(PhotoUploadDialog::class.java.canonicalName) as? DialogFragment)?.dialog?.window?.decorView }
        windows += photoSheet
        waitFor { start.tap(photoSheet, "Upload from gallery").takeIf { it } }
        // Tapping the gallery option starts an activity for a result; this captures the intent so
        // a result can be sent back.
        val picker = waitFor { shadowOf(activity).nextStartedActivityForResult }
        // Writes an 8×8 PNG into the cache directory to serve as the picked photo.
        val photo = File(app.cacheDir, "tyre-invoice.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Returns the file's Uri to the same intent as if the gallery had answered.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        waitFor { start.tap(photoSheet, "Upload photo").takeIf { it } }
        // After the upload, the pending dialog appears in the host's child manager.
        waitFor { host.childFragmentManager.findFragmentByTag(ProofPendingDialog::class.java.canonicalName) }
        // Reads the TyresViewModel held in the activity's ViewModelStore.
        val viewModel = ViewModelProvider(activity)[TyresViewModel::class.java]
        // Two pending requests: the one seeded before launch plus the one just uploaded.
        waitFor { viewModel.pendingTyres.value?.takeIf { it.size == 2 } }
        val item = viewModel.pendingTyres.value!!.first()
        // The same item opens the approved dialog with index 0 and the rejected dialog with index
        // 1, so the index decides the dialog.
        ShowItemsLambda(tyres, 0).invoke(item)
        val ok = waitFor { (tyres.childFragmentManager.findFragmentByTag(DiscountApprovedDialog::class.java.canonicalName) as? DialogFragment)?.dialog?.window?.decorView }
        windows += ok
        waitFor { node(ok, "Okay") }
        ShowItemsLambda(tyres, 1).invoke(item)
        val rj = waitFor { (tyres.childFragmentManager.findFragmentByTag(RejectedDialog::class.java.canonicalName) as? DialogFragment)?.dialog?.window?.decorView }
        windows += rj
        waitFor { node(rj, "Tyre invoice") }
    }

    /** The windows on screen, drawn on each frame of [waitFor]. */
    private val windows = mutableListOf<View>()

    /**
     * Runs the main looper (answers come back on OkHttp's threads) until [find] gives a value. Each
     * pass draws the windows, as a frame does: Compose measures and places its layout when drawn.
     */
    private fun <T> waitFor(find: () -> T?): T {
        // At most 300 passes. Each one advances the looper clock by 20 ms, running the tasks that
        // fall due, and also sleeps 20 ms of real time. That gives about 6 s of looper time before
        // the timeout.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            // Each window is drawn onto a new bitmap of its own size; only the drawing matters,
            // and the bitmap is discarded.
            windows.filter { it.width > 0 && it.height > 0 }
                .forEach { it.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(it.width, it.height, android.graphics.Bitmap.Config.ARGB_8888))) }
            find()?.let { return it }
            Thread.sleep(20)
        }
        // error throws IllegalStateException when no pass found a value.
        error("timed out")
    }

    /**
     * On a Compose root, walks the unmerged semantics tree level by level. The sequence starts
     * with the root, each step takes every child of the level before, and ifEmpty ends it. It
     * returns the first node with a Text entry equal to text. Other view groups are searched child
     * by child, depth first; any other view gives null.
     */
    private fun node(view: View, text: String): SemanticsNode? = when (view) {
        is ViewRootForTest -> generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { it.flatMap { n -> n.children }.ifEmpty { null } }
            .flatten().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { node(view.getChildAt(it), text) }
        else -> null
    }
}

