// Stand-in for androidx.paging.PagingData under a shrunk name (x4.PagingData).
package x4

typealias PagingData<T> = androidx.paging.PagingData<T>
