// Stands for com.google.accompanist.pager.PagerState (named pager.IndexedItem by the tab rows of
// app/injection): the pager whose current page is the selected tab.
package pager

typealias IndexedItem = com.google.accompanist.pager.PagerState
