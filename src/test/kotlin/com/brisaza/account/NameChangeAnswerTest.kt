/*
 * Uses SignedInDashboard against a local BackendServer to open the settings destination and waits
 * for AccountProfileFragment. It sets the view model's loaded flag and posts a success message to
 * its messages. It then clicks the positive button of the dialog that appears and expects the
 * profile to close with loaded reset to false.
 */
package com.brisaza.account

import android.app.AlertDialog
import android.content.DialogInterface
import backend.BackendServer
import com.brisaza.account.view.profile.AccountProfileFragment
import com.brisaza.base.Resource
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.common.SignedInDashboard
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog

/** J24: a name change's answer reaches the profile, whose dialog's Done refreshes the account and leaves the profile. */
@RunWith(start.AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NameChangeAnswerTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun doneAfterANameChangeRefreshesTheAccount() {
        // Signs in under this phone and builds the dashboard over the given server.
        val dashboard = SignedInDashboard(server, "03005550812")
        dashboard.navController.navigate(R.id.navigation_settings)
        // idleUntil returns whether the condition was met, so assertTrue fails if the profile
        // never opens.
        assertTrue(dashboard.idleUntil { dashboard.current is AccountProfileFragment })
        val model = (dashboard.current as AccountProfileFragment).getAccountViewModel()
        // Set to true here so that the final assertFalse shows the Done click cleared it.
        model.loaded = true
        // The answer UpdateProfileBlock puts on the account's messages.
        model.mutableMessages.value = Resource.Success("updated")
        assertTrue(dashboard.idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits until navigation has left the profile.
        assertTrue(dashboard.idleUntil { dashboard.current !is AccountProfileFragment })
        assertFalse(model.loaded)
    }
}
