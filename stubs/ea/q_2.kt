// Stand-in for com.google.accompanist.pager.PagerState under its shrunk name.
package ea

typealias q_2 = com.google.accompanist.pager.PagerState
