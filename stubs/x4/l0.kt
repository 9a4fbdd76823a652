// Stand-in for androidx.paging.LoadState.Loading (shrunk x4.l0).
package x4

typealias l0 = androidx.paging.LoadState.Loading
