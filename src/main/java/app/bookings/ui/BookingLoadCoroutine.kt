/*
 * run launches LoadingResetCoroutine in the given scope and returns at once, and loading is
 * cleared later, only after source.hide() completes.
 */
package app.bookings.ui

import app.ui.n4_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState

internal class BookingLoadCoroutine(
    private val scope: CoroutineScope,
    private val source: n4_2,
    private val loading: Ref.ObjectRef<androidx.compose.runtime.MutableState<Boolean>>
) {

    fun run() {
        scope.launch {
            LoadingResetCoroutine(source, loading).run()
        }
    }
}
