// Stand-in for androidx.paging.LoadState.NotLoading (shrunk x4.k0).
package x4

typealias k0 = androidx.paging.LoadState.NotLoading
