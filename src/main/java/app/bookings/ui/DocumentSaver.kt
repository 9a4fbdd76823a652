/*
 * Saves a successful download, then always schedules the follow-up on the main thread with the
 * same name/result pair, whether or not anything was saved.
 */
package app.bookings.ui

import files.ComposeUtils
import com.brisaza.base.Resource
import com.brisaza.bookings.view.BookingDetailFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import java.io.InputStream

// Writes a successful response body under the paired name, then continues on the main thread.
class DocumentSaver(
    private val fragment: BookingDetailFragment,
    private val s: Pair<*, *>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val result = s.second
        // Any non-Success result skips the save but still reaches the launch below.
        if (result is Resource.Success<*>) {
            @Suppress("UNCHECKED_CAST")
            val stream: InputStream = (result as Resource.Success<ResponseBody>).data.byteStream()
            // The pair's first element must be a String, or the cast throws.
            ComposeUtils.saveToDownloads(s.first as String, stream)
        }
        scope.launch(Dispatchers.Main) { NotifyFailureTask3(fragment, s)(this) }
    }
}
