package permissions

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.permissions.PermissionsDenied
import app.permissions.PermissionsGranted
import com.brisaza.apppermissions.PermissionStatus
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Missing from the first commit: the screens' runtime permission requests as suspend calls (the report
 * downloads ask through it). Permissions the app holds answer at once; the others are asked for in the
 * system dialog and the call resumes with its answer.
 */
class PermissionManager(private val activity: ComponentActivity) {

    suspend fun requestStoragePermission(): PermissionStatus = request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

    suspend fun requestMediaImagesPermission(): PermissionStatus = request(android.Manifest.permission.READ_MEDIA_IMAGES)

    private suspend fun request(vararg permissions: String): PermissionStatus {
        val missing = permissions.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) return PermissionsGranted(permissions.toList())
        return suspendCancellableCoroutine { continuation ->
            var launcher: ActivityResultLauncher<Array<String>>? = null
            launcher = activity.activityResultRegistry.register(
                "permissions.${System.nanoTime()}", ActivityResultContracts.RequestMultiplePermissions()
            ) { answers ->
                launcher?.unregister()
                val denied = missing.filter { answers[it] != true }
                continuation.resume(if (denied.isEmpty()) PermissionsGranted(permissions.toList()) else PermissionsDenied(denied))
            }
            launcher.launch(missing.toTypedArray())
        }
    }
}
