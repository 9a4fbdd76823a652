/*
 * Suspend action that hides the given modal bottom sheet; the scope argument is unused.
 */
package app.bookings.ui
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState

class PagerAnimateLambda(private val pagerState: ModalBottomSheetState)
    : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.hide()
    }
    
}
