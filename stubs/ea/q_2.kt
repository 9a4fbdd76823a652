// Stand-in for com.google.accompanist.pager.PagerState under its shrunk name.
package ea

typealias q_2 = com.google.accompanist.pager.PagerState

/** The shrunk name of PagerState.scrollToPage(page, pageOffset). */
suspend fun q_2.f(page: Int, pageOffset: Float) = scrollToPage(page, pageOffset)
