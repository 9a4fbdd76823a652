/*
 * Suspends the caller while the fragment's load block runs, via `withContext`, in the fragment's
 * `lifecycleScope` context.
 */
package app.bookings.ui

import androidx.lifecycle.lifecycleScope
import com.brisaza.bookings.view.BookingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class BookingLaunchCoroutine(
    val fragment: BookingFragment,
) {

    suspend fun run() {
        val scope = fragment.lifecycleScope
        withContext(
            scope.coroutineContext,
            BookingFragmentLoadCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit,
        )
    }
}
