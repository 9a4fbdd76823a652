package app.bookings.ui

class PagerAnimateLambda(private val pagerState: i0.n4_2)
    : suspend (rn.a0_2) -> Unit {
    /**
     * The scope argument is ignored, and the effect is a single c() call.
     */
    override suspend fun invoke(scope: rn.a0_2) {
        pagerState.hide()
    }
    
}
