/*
 * Suspend action that shows the modal bottom sheet unless it is already visible.
 */
package app.bookings.ui
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState

class PagerPrefetchLambda(private val pagerState: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val isCompleted = pagerState.isVisible
        // Returning early avoids calling show on a sheet already visible.
        if (isCompleted) return

        pagerState.show()
    }

}
