package files

import android.os.Environment
import java.io.File
import java.io.InputStream

/** Saves [stream] as the file of this name in the device's Downloads folder, and returns the file. */
fun String.saveToDownloads(stream: InputStream): File {
    val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
    val file = File(dir, this)
    stream.use { input -> file.outputStream().use { input.copyTo(it) } }
    return file
}
