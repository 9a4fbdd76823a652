package app.util2

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.lifecycle.MutableLiveData
import com.brisaza.base.Loading
import java.io.File
import kotlinx.coroutines.flow.Flow
import datepicker.showMaxDatePicker
import java.util.Calendar

/**
 * Helpers shared by the screens: Hilt's fragment getContext() fix flag, the loading flag, flow
 * collection, picked-file copies and image painters.
 */
object BankingUtils {

    /**
     * Hilt's FragmentGetContextFix flag: true only where a module disables the fix. No module of
     * this app does, so fragments keep returning null from getContext() once detached.
     */
    @JvmStatic
    fun isFragmentContextFixDisabled(context: Context?): Boolean = false

    @JvmStatic
    fun isGetContextFixDisabled(context: Context?): Boolean = isFragmentContextFixDisabled(context)

    /** The date picker of a date field (today, no later day); the picked day goes to onDatePicked. */
    @JvmStatic
    fun runWithContext(context: Context, onDatePicked: (Calendar) -> Unit) = showMaxDatePicker(context, onDatePicked)

    @JvmStatic
    fun <T : Any> checkNotNull(value: T?): T = requireNotNull(value) { "Cannot return null from a non-@Nullable @Provides method" }

    /** Posts a Loading with this flag; a set bit of mask leaves that argument at its default. */
    @JvmStatic
    fun setLoading(message: String?, isLoading: Boolean, mask: Int, marker: Any?, liveData: MutableLiveData<Loading>) {
        liveData.postValue(Loading(message, isLoading, mask, marker))
    }

    /** Runs block with every value the flow emits, until the flow ends or the caller is cancelled. */
    @JvmStatic
    suspend fun <T> collectFlow(flow: Flow<T>, block: suspend (T) -> Unit) = flow.collect { block(it) }

    /** Copies the picked content into a file of the app's cache, so it can be uploaded. */
    @JvmStatic
    fun getFileFromUri(context: Context, uri: Uri): File {
        val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotBlank() } ?: "picked"
        val file = File(context.cacheDir, "${System.currentTimeMillis()}_$name")
        context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }

    /** Coil's painter for a URL, file or other image model. */
    @Composable
    fun rememberAsyncImagePainter(model: Any?): Painter = coil.compose.rememberAsyncImagePainter(model)

    /** The same painter for callers that pass their composer by hand. */
    fun rememberAsyncImagePainter(model: Any?, composer: Composer): Painter {
        val content: @Composable () -> Painter = { coil.compose.rememberAsyncImagePainter(model) }
        @Suppress("UNCHECKED_CAST")
        return (content as (Composer, Int) -> Painter).invoke(composer, 0)
    }
}
