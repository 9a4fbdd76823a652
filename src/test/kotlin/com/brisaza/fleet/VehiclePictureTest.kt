/*
 * Opens the add-vehicle form on a signed-in partner dashboard under Robolectric and taps the
 * form's picture. It then picks Select from gallery on the image sheet and returns a PNG file as
 * the gallery's result. Before the activity is built, the backend address, token and user are
 * stored; navigation then goes to the fleet and on to the add-vehicle form. Every wait goes
 * through waitFor, which idles the main looper and draws each window in windows; both the
 * activity's window and the sheet dialog's window are added to it. The pick must end as a File in
 * the activity's CommonViewModel selection, with the form shown again.
 */
package com.brisaza.fleet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.flow2.AuthPreferenceStore
import app.ledger.LedgerTestUser
import backend.BackendServer
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.ledgercommon.imagepicker.ImageSelectionSheet
import com.brisaza.preferences.auth.UserModel
import com.brisaza.trucker.dashboard.common.PartnerDashboardActivity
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

/** J21: the add-vehicle form's picture opens the image sheet; a picture picked from the gallery becomes the form's photo. */
@RunWith(start.AppTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class VehiclePictureTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun pickedPictureBecomesTheVehiclePhoto() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val user = LedgerTestUser(server, "03007779000")
        // Looks the user up by phone number and reads data.id from the reply, for the UserModel
        // stored below.
        val userId = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "user/username/03007779000?isEmail=false").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")["id"].asInt }
        // commit() writes BASE_URL synchronously, so it is in place before the activity is built.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl()).commit()
        runBlocking {
            AuthPreferenceStore(app).saveAuthToken("Bearer ${user.token}")
            AuthPreferenceStore(app).saveUser(UserModel(id = userId, phoneNumber = "03007779000"))
        }
        // setup() takes the activity through create, start and resume, so its nav host exists.
        val activity = Robolectric.buildActivity(PartnerDashboardActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(com.brisaza.trucker.R.id.nav_host_container_dashboard) as NavHostFragment
        host.navController.navigate(com.brisaza.trucker.R.id.action_Home_to_fleet)
        // The form is opened by its action with FLEETID set to 1; nothing later in this test reads
        // that id.
        host.navController.navigate(R.id.action_fleet_to_addVehicle, bundleOf("FLEETID" to 1))
        val root = activity.window.decorView
        windows += root

        // The header's picture is the form's first clickable element.
        val form = waitFor { host.childFragmentManager.primaryNavigationFragment as? com.brisaza.fleet.view.AddVehicleFragment }
        // Invokes the first OnClick action found under the form's view and stops waiting once that
        // action returns true.
        waitFor { nodes(form.requireView()).firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }?.invoke()?.takeIf { it } }
        // The sheet is a destination of the same nav controller, so its id is read from there.
        assertEquals(R.id.imageSelectionSheet, host.navController.currentDestination!!.id)
        // The sheet draws in its dialog's own window, so the wait is for that window's decor view,
        // which is then drawn like the activity's.
        val sheet = waitFor { host.childFragmentManager.fragments.filterIsInstance<ImageSelectionSheet>().firstOrNull()?.dialog?.window?.decorView }
        windows += sheet
        waitFor { start.tap(sheet, "Select from gallery").takeIf { it } }
        // The gallery request is started for result on the activity; the shadow records it, and
        // the wait ends once one is recorded.
        val picker = waitFor { shadowOf(activity).nextStartedActivityForResult }
        // An 8 by 8 PNG is written to the cache dir, so the returned Uri points at a real file.
        val photo = File(app.cacheDir, "vehicle.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Delivers RESULT_OK with the file's Uri to the recorded request, as a gallery app
        // answers.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        // The sheet closes and the picked file is the selection the form's save uploads.
        val common = ViewModelProvider(activity)[CommonViewModel::class.java]
        // The wait ends once the activity-scoped view model's selected item is a File.
        waitFor { common.selectedItem.value as? File }
        // Being back on the add-vehicle destination shows that the sheet has closed.
        waitFor { (host.navController.currentDestination!!.id == R.id.addVehicleFragment).takeIf { it } }
    }

    private val windows = mutableListOf<View>()

    /** Runs the main looper and draws the windows, as frames do, until [find] gives a value. */
    private fun <T> waitFor(find: () -> T?): T {
        // Up to 300 passes, each advancing the looper's clock by 20 ms and sleeping 20 ms of real
        // time, so at least six real seconds pass before timed out.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            // Windows with zero size are skipped, since a bitmap cannot be created with a zero
            // dimension.
            windows.filter { it.width > 0 && it.height > 0 }
                .forEach { it.draw(android.graphics.Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
            // A non-null lookup returns straight from waitFor.
            find()?.let { return it }
            Thread.sleep(20)
        }
        error("timed out")
    }

    /**
     * Compose roots give every node of their unmerged tree, level by level; view groups are
     * searched child by child, and any other view yields nothing.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { it.flatMap { n -> n.children }.ifEmpty { null } }.flatten().toList()
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }
}
