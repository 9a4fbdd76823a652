/*
 * Calls PermissionSettingsAction with an Int kind and an activity, then invokes it. For kinds 0
 * and 1, the intent the activity started is read back from its shadow. For kinds 3 and 9, the
 * returned object is compared with the activity's SharedPreferences files.
 */
package app.permissions

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The permission sheet's actions: the app's own settings page, the support call, and the preference files by kind. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PermissionSettingsActionTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun settingsOpenThisAppsDetailsAndSupportIsDialled() {
        PermissionSettingsAction(0, activity).invoke()
        // nextStartedActivity removes and returns the most recent intent recorded by the shadow.
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.action)
        // The data URI names this app's own package.
        assertEquals("package:${activity.packageName}", settings.dataString)

        PermissionSettingsAction(1, activity).invoke()
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun kindThreeIsTheDevicePreferencesAndOtherKindsTheAppPreferences() {
        // assertSame holds because a Context returns the same cached SharedPreferences instance
        // for a given name.
        assertSame(activity.getSharedPreferences("DEVICE_PREFS", 0), PermissionSettingsAction(3, activity).invoke() as SharedPreferences)
        assertSame(activity.getSharedPreferences("TRUCK_IT_IN", 0), PermissionSettingsAction(9, activity).invoke() as SharedPreferences)
    }
}
