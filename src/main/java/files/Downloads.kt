package files

import android.os.Environment
import java.io.File
import java.io.InputStream

/** Writes [input] to the file of this name in the device's Downloads folder. */
fun String.saveToDownloads(input: InputStream) {
    val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
    input.use { from -> File(dir, this).outputStream().use { from.copyTo(it) } }
}
