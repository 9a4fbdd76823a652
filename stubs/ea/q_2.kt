// Stand-in for com.google.accompanist.pager.PagerState under its shrunk name.
package ea

typealias q_2 = com.google.accompanist.pager.PagerState

/** Shrunk currentPage. */
fun q_2.j(): Int = currentPage

/** Shrunk animateScrollToPage(page, pageOffset). */
suspend fun q_2.f(page: Int, pageOffset: Float) = animateScrollToPage(page, pageOffset)
