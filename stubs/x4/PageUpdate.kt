// Stand-in for androidx.paging.PageEvent (shrunk x4.PageUpdate), as its caller hands it on: the PagingDataEvent
// the library shows a presenter.
package x4

typealias PageUpdate = androidx.paging.PagingDataEvent<Any>
