package app.activityresult

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.util2.BankingUtils
import app.ui.base.BaseBottomSheetFragment

/**
 * Only the launcher matching the SDK check in onCreate is initialised. pickImage() repeats that
 * same check, so it always uses the launcher that exists. Calling pickImage() before onCreate
 * fails, because both launchers are lateinit.
 */
class ImagePickerObserver(
    @JvmField val host: FragmentActivity,
    lifecycleOwner: BaseBottomSheetFragment
) : MediaPicker {

    /** Where a picked picture, already a file, is handed on (ImagePickerResultCallback). */
    inner class Registry {
        fun deliver(file: java.io.File) { (result as androidx.lifecycle.MediatorLiveData<java.io.File>).value = file }
    }

    @JvmField val registry = Registry()

    /** For a sheet that hands only itself (DocumentUploadSheet): its activity hosts the pickers. */
    constructor(sheet: BaseBottomSheetFragment) : this(sheet.requireActivity(), sheet)

    private val lifecycleOwner: LifecycleOwner = lifecycleOwner

    private val _pickedImage = MutableLiveData<Uri>()
    val pickedImage: LiveData<Uri> = _pickedImage

    /** The picked picture, copied into a file of the app's cache when an observer reads it. */
    override val result: LiveData<java.io.File> = androidx.lifecycle.MediatorLiveData<java.io.File>().apply {
        addSource(pickedImage) { value = BankingUtils.getFileFromUri(host, it) }
    }

    private lateinit var pickImage: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var legacyPickImage: ActivityResultLauncher<Intent>
    private lateinit var cameraPreview: ActivityResultLauncher<Void?>

    override fun onCreate(owner: LifecycleOwner) {
        // The image sheet's camera row: the photo taken, saved in the cache, becomes the picked image.
        cameraPreview = (lifecycleOwner as Fragment).registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
            bitmap?.let {
                val file = java.io.File(host.cacheDir, "camera_${System.currentTimeMillis()}.jpg")
                file.outputStream().use { out -> it.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out) }
                _pickedImage.value = Uri.fromFile(file)
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // This cast throws unless the owner passed in is a Fragment.
            pickImage = (lifecycleOwner as Fragment).registerForActivityResult(
                ActivityResultContracts.PickVisualMedia()
            ) { uri ->
                uri?.let { _pickedImage.value = it }
            }
        } else {
            legacyPickImage = (lifecycleOwner as Fragment).registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // A cancelled result, or one without a data Uri, is ignored the same way.
                    result.data?.data?.let {
                        _pickedImage.value = it
                    }
                }
            }
        }
    }

    // Launches the system photo picker on Android 13+, the legacy pick intent below that
    override fun pickImage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pickImage.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        } else {
            val intent = Intent(Intent.ACTION_PICK).apply {
                type = "image/*"
                putExtra(
                    Intent.EXTRA_MIME_TYPES,
                    arrayOf("image/jpeg", "image/png")
                )
            }
            legacyPickImage.launch(intent)
        }
    }

    /** The image sheet's camera row. */
    fun takePicture() = cameraPreview.launch(null)

    /** The picked file, under the name DocumentUploadSheet observes. */
    val registryView: LiveData<java.io.File> get() = result

    /** DocumentUploadSheet's gallery and camera rows. */
    fun pickFromGallery() = pickImage()
    fun openCamera() = takePicture()

    /** A picture the image sheet's own gallery picker returned. */
    fun onImagePicked(context: android.content.Context, uri: Uri) {
        _pickedImage.value = uri
    }
}
