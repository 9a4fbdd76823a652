package utils

import android.content.Context
import java.io.File
import java.io.InputStream

/** The file helpers of the bank CNIC screen (the stored CNIC picture, downloaded again). */
object ComposeUtils {
    /** The app's cache file for the CNIC's front picture. */
    fun getCnicFrontFile(context: Context): File = File(context.cacheDir, "cnic_front.png")

    fun copyStreamToFile(input: InputStream, file: File) {
        input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
    }
}
