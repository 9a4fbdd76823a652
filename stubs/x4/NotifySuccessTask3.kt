// Stand-in for the empty androidx.paging.PagingData under a shrunk name (x4.NotifySuccessTask3), which its
// callers import as a value.
package x4

val NotifySuccessTask3: androidx.paging.PagingData<Nothing> = androidx.paging.PagingData.empty()
