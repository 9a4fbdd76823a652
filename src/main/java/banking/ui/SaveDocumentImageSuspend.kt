package banking.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.core.graphics.drawable.toBitmap
import coil.compose.AsyncImagePainter
import files.createImageFile
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Loads the painter's image, writes it as JPEG to a new file and publishes that file in [fileState].
 */
internal class SaveDocumentImageSuspend(
    private val painter: AsyncImagePainter,
    private val fileState: MutableState<File?>,
    private val context: Context,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form LaunchBankWorker starts it in (a suspend block; the completion is the coroutine's). */
    constructor(painter: AsyncImagePainter, fileState: MutableState<File?>, context: Context, completion: kotlin.coroutines.Continuation<*>?) :
        this(painter, fileState, context)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = save()

    suspend fun save() {
        // Runs the painter's request again through its loader and suspends until it finishes,
        // independent of the painter's current state.
        val drawableResult = painter.imageLoader.execute(painter.request)
        val bitmapResult = drawableResult.drawable?.toBitmap()
        val byteArrayOutputStream = ByteArrayOutputStream()
        // 100 is the highest JPEG quality. With no drawable, nothing is written to the stream and
        // the file is left empty.
        bitmapResult?.compress(
                Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream
        )
        val imageFile = createImageFile(context)
        try {
            val fileOutputStream = FileOutputStream(imageFile)
            fileOutputStream.write(byteArrayOutputStream.toByteArray())
            fileOutputStream.flush()
            fileOutputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }
        // Set only after the write completed without an IOException.
        fileState.value=imageFile
    }
}
