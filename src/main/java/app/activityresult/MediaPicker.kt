package app.activityresult

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import java.io.File

/**
 * The picture picker as the photo upload sheet holds it
 * (ImagePickerObserver is the one the sheets build): it opens the picker, and hands the picked
 * picture on as a file of the app's cache.
 */
interface MediaPicker : DefaultLifecycleObserver {
    val result: LiveData<File>

    fun pickImage()
}
