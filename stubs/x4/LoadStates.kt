// Stand-in for androidx.paging.LoadStates under a shrunk name (x4.LoadStates).
package x4

typealias LoadStates = androidx.paging.LoadStates
