package app.bookings.ui2

import android.content.Context
import android.widget.Toast
import app.activityresult.ImagePickerObserver
import app.navigation.StartupInitializer
import app.permissions.PermissionsGranted
import app.permissions.requestCameraPermission
import app.permissions.requestMediaImagesPermission
import com.brisaza.common.R

// What the upload sheet's permission requests (PermissionRequestCoroutine) run.

/** The camera, once its permission is given; refused, a message says the permission is needed. */
suspend fun captureWithPermission(manager: StartupInitializer, requester: ImagePickerObserver, context: Context) {
    if (manager.requestCameraPermission() is PermissionsGranted) requester.takePicture()
    else Toast.makeText(context, R.string.permissions_required, Toast.LENGTH_SHORT).show()
}

/** The gallery, once the pictures' permission is given; refused, a message says the permission is needed. */
suspend fun pickWithPermission(manager: StartupInitializer, requester: ImagePickerObserver, context: Context) {
    if (manager.requestMediaImagesPermission() is PermissionsGranted) requester.pickImage()
    else Toast.makeText(context, R.string.permissions_required, Toast.LENGTH_SHORT).show()
}
