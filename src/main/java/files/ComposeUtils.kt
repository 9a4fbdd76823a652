package files

import java.io.File

/** The size check of a picture before it is uploaded. */
object ComposeUtils {

    /**
     * Under 8 MiB passes, by whole MiB as app.ui.compose.ComposeUtils.isFileSizeAllowed counts them
     * (that file does not compile): 8,388,607 bytes pass, 8,388,608 do not.
     */
    @JvmStatic
    fun isUnderSizeLimit(file: File): Boolean = file.length() / 1048576 <= 7L

    /** Writes [stream] to the Downloads folder under [name] (the reports' saved documents). */
    @JvmStatic
    fun saveToDownloads(name: String, stream: java.io.InputStream): File = name.saveToDownloads(stream)
}
