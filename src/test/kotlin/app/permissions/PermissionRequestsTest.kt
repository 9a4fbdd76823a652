/*
 * Drives StartupInitializer's permission requests under Robolectric. A held permission is checked
 * directly. A missing one is requested over a new ComponentActivity, and the test feeds the result
 * back through onRequestPermissionsResult. The coroutine awaiting the answer runs on the
 * activity's lifecycleScope, so the main looper is idled before reading the recorded request and
 * again after delivering the result.
 */
package app.permissions

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.navigation.StartupInitializer
import com.brisaza.apppermissions.PermissionStatus
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The permission manager's requests: a held permission answers at once, others are asked over the activity and answered by the user's choice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PermissionRequestsTest {
    /**
     * This activity serves the held-permission test and, through its applicationContext, the test
     * with no activity.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val manager = StartupInitializer(activity)

    /** Asks over a new activity (one that has refused once answers a second ask at once) and answers with [grant]. */
    private fun answer(grant: Int): PermissionStatus? {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var status: PermissionStatus? = null
        // status stays null until the request is answered and the coroutine resumes.
        activity.lifecycleScope.launch { status = StartupInitializer(activity).requestContactsPermission() }
        // Lets the launched coroutine run far enough to issue the request, so that the shadow has
        // recorded it.
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), request.requestedPermissions.toList())
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(grant))
        // Resumes the suspended request so that it assigns status before it is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return status
    }

    @Test
    fun heldPermissionIsGrantedWithoutAsking() {
        // Marks CAMERA as held on the shadow application, so no request should be made.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        assertTrue(runBlocking { manager.requestCameraPermission() } is PermissionsGranted)
    }

    @Test
    fun askedPermissionFollowsTheAnswer() {
        // Denial comes first and a grant second, each on a new activity.
        assertTrue(answer(PackageManager.PERMISSION_DENIED) is PermissionsDenied)
        assertTrue(answer(PackageManager.PERMISSION_GRANTED) is PermissionsGranted)
    }

    @Test
    fun withoutAnActivityTheMissingPermissionIsDenied() {
        // Built on the application context, not an activity, so there is nothing to ask over.
        val denied = runBlocking { StartupInitializer(activity.applicationContext).requestContactsPermission() }
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), (denied as PermissionsDenied).permissions.toList())
    }
}
