/*
 * Requests notification permission through the StartupInitializer and, for any result other than
 * PermissionsGranted, shows the permissions_notification_desc string via
 * AccountComposables.showMessage. run must be called from a coroutine.
 */
package app.permissions

import android.content.Context
import app.account.AccountComposables
import app.navigation.StartupInitializer
import com.brisaza.apppermissions.R

class ShowPermissionNoticeJob(
    private val permissionsChecker: StartupInitializer,
    private val context: Context
) {
    suspend fun run() {
        if (permissionsChecker.requestNotificationPermission() !is PermissionsGranted) {
            val permissionTextResource = context.getString(R.string.permissions_notification_desc)
            AccountComposables.showMessage(context, permissionTextResource)
        }
    }
}
