// Stand-in for androidx.paging.LoadType (shrunk x4.q0_2).
package x4

typealias q0_2 = androidx.paging.LoadType
