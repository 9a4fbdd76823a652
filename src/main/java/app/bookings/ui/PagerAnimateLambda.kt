package app.bookings.ui
import kotlinx.coroutines.CoroutineScope

class PagerAnimateLambda(private val pagerState: i0.n4_2)
    : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the effect is a single c() call.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.hide()
    }
    
}
