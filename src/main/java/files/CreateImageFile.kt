package files

import android.content.Context
import java.io.File

/** A new, empty JPEG file in the app's cache folder, named by the time, for a picture to be written to. */
fun createImageFile(context: Context): File =
    File.createTempFile("JPEG_${System.currentTimeMillis()}_", ".jpg", context.cacheDir)
