// Stand-in for com.google.accompanist.swiperefresh.SwipeRefreshState under its shrunk name.
package fa

typealias t_2 = com.google.accompanist.swiperefresh.SwipeRefreshState
