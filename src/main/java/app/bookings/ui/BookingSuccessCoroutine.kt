package app.bookings.ui

import com.brisaza.bookings.view.BookingDetailFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The bill's download answered (the pair of its file name and the call's result): [DocumentSaver] writes it
 * to Downloads in the fragment's IO scope, then reports on the main thread.
 */
internal fun BookingSuccessCoroutine(fragment: BookingDetailFragment, result: Pair<*, *>): suspend CoroutineScope.() -> Unit =
    { DocumentSaver(fragment, result)(this) }
