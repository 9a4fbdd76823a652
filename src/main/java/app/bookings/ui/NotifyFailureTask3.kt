package app.bookings.ui

import android.widget.Toast
import com.brisaza.base.Resource
import com.brisaza.bookings.view.BookingDetailFragment
import kotlinx.coroutines.CoroutineScope
import preferences.AppPreferences

/** After the bill's download, on the main thread: the loader goes; a failure shows its error, a saved bill its file name. */
internal class NotifyFailureTask3(private val fragment: BookingDetailFragment, private val result: Pair<*, *>) {
    operator fun invoke(scope: CoroutineScope) {
        fragment.hideLoader()
        val resource = result.second
        if (resource is Resource.ResourceError<*>) AppPreferences.showError(fragment.requireContext(), resource)
        else Toast.makeText(fragment.requireContext(), result.first.toString(), Toast.LENGTH_SHORT).show()
    }
}
