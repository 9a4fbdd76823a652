// Stand-in for com.google.accompanist.pager.PagerScope under its shrunk name.
package ea

typealias n_2 = com.google.accompanist.pager.PagerScope
