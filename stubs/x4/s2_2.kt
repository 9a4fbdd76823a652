// Stand-in for androidx.paging.PagingData.Companion (shrunk x4.s2_2): d is the empty PagingData.
package x4

object s2_2 {
    @JvmField
    val d: androidx.paging.PagingData<Nothing> = androidx.paging.PagingData.empty()
}
