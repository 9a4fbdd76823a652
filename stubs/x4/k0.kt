// Stand-in for androidx.paging.LoadState.Loading (shrunk x4.k0).
package x4

typealias k0 = androidx.paging.LoadState.Loading
