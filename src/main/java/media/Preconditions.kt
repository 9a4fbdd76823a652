package media

import android.content.Context
import app.activityresult.MediaPicker
import app.navigation.StartupInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Opens a sheet's picture picker from its gallery and camera rows. */
object Preconditions {

    /**
     * Opens [picker] in [scope]. The system photo picker asks for no permission; the camera row
     * opens the same picker, as the booking upload sheet's camera row does.
     */
    @JvmStatic
    fun pickImage(
        scope: CoroutineScope,
        picker: MediaPicker,
        permissionManager: StartupInitializer,
        camera: Boolean,
        context: Context
    ) {
        scope.launch { picker.pickImage() }
    }
}
