package app.di.fragments2

import android.content.Context
import app.activityresult.ImagePickerObserver
import app.bookings.ui2.captureWithPermission
import app.bookings.ui2.pickWithPermission
import app.navigation.StartupInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The image sheet's picker launch (ImageSelectionSheetActions kind 0): in
// [scope], the camera when [isEdge], else the gallery, each once its permission is given.
fun launchImagePicker(
    scope: CoroutineScope,
    permissionManager: StartupInitializer,
    imagePickerObserver: ImagePickerObserver,
    isEdge: Boolean,
    context: Context,
) = scope.launch {
    if (isEdge) captureWithPermission(permissionManager, imagePickerObserver, context)
    else pickWithPermission(permissionManager, imagePickerObserver, context)
}
