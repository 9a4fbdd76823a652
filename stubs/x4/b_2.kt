// Stand-in for androidx.paging.CombinedLoadStates (shrunk x4.b_2).
package x4

typealias b_2 = androidx.paging.CombinedLoadStates
