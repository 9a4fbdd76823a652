package app.bookings.ui

/**
 * The scope argument is unused; the work depends only on pagerState.
 */
class PagerPrefetchLambda(private val pagerState: i0.n4_2) : suspend (rn.a0_2) -> Unit {
    override suspend fun invoke(scope: rn.a0_2) {
        val isCompleted = pagerState.isVisible
        // When d() returns true, e() is skipped.
        if (isCompleted) return

        pagerState.show()
    }

}
