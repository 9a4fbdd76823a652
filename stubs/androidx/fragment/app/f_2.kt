// Stand-in for a shrunk class of the app's small callbacks (androidx.fragment.app.f_2). The one its caller builds,
// kind 11, is the dashboard's chat sign-up callback: once the chat client has registered the user, it hands the
// client this device's FCM token, so chat pushes reach the device; a fault leaves the token unset.
package androidx.fragment.app

import com.brisaza.trucker.dashboard.common.DashboardViewModel
import com.evvotro.tellotalksdk.managers.TelloApiClient

class f_2(private val kind: Int, private val first: Any?, private val second: Any?) : TelloApiClient.RegisterCallback {
    override fun onResult(result: TelloApiClient.Result) {
        if (result.fault == null) (first as DashboardViewModel).repository.updateFcmToken(second as String)
    }
}
