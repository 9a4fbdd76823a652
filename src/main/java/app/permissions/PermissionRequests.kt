@file:JvmName("PermissionRequestsKt")
package app.permissions

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.navigation.StartupInitializer
import com.brisaza.apppermissions.PermissionStatus
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The permission requests of the app's start-up helper: held permissions answer granted at once; the others are
 * asked for over the helper's activity and the answer waited for (granted when all are given, rationale when the
 * system would explain a refused one, else denied). Without an activity to ask over, the missing ones are denied.
 */
suspend fun StartupInitializer.requestPermissions(vararg permissions: String): PermissionStatus {
    val context = context ?: a
    val missing = permissions.filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
    if (missing.isEmpty()) return PermissionsGranted(permissions.toList())
    val activity = context as? ComponentActivity ?: return PermissionsDenied(missing)
    val answer = suspendCancellableCoroutine<Map<String, Boolean>> { continuation ->
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register("permissions-${UUID.randomUUID()}", ActivityResultContracts.RequestMultiplePermissions()) {
            launcher.unregister()
            if (continuation.isActive) continuation.resume(it)
        }
        continuation.invokeOnCancellation { launcher.unregister() }
        launcher.launch(missing.toTypedArray())
    }
    val refused = missing.filter { answer[it] != true }
    return when {
        refused.isEmpty() -> PermissionsGranted(permissions.toList())
        refused.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) } -> PermissionsRationale(refused)
        else -> PermissionsDenied(refused)
    }
}

suspend fun StartupInitializer.requestCameraPermission() = requestPermissions(Manifest.permission.CAMERA)

suspend fun StartupInitializer.requestContactsPermission() = requestPermissions(Manifest.permission.READ_CONTACTS)

suspend fun StartupInitializer.requestStoragePermission() =
    requestPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

suspend fun StartupInitializer.requestReadStoragePermission() = requestPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)

/** The pictures of the device (Android 13 on); the downloads ask for it there in place of storage. */
suspend fun StartupInitializer.requestMediaImagesPermission() =
    if (Build.VERSION.SDK_INT >= 33) requestPermissions(Manifest.permission.READ_MEDIA_IMAGES) else requestReadStoragePermission()

/** Notifications need asking for from Android 13 on; before, they are granted. */
suspend fun StartupInitializer.requestNotificationPermission() =
    if (Build.VERSION.SDK_INT >= 33) requestPermissions(Manifest.permission.POST_NOTIFICATIONS) else PermissionsGranted(emptyList<String>())

suspend fun StartupInitializer.requestPermissionIfNeeded() = requestNotificationPermission()

/** Runs the notification notice (ShowPermissionNoticeJob) over [activity] while the activity lives. */
fun launchPermissionNotice(activity: android.app.Activity) {
    (activity as ComponentActivity).lifecycleScope.launch { ShowPermissionNoticeJob(StartupInitializer(activity), activity).run() }
}
