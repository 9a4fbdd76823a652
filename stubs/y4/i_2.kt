// Stand-in for androidx.paging.compose's PagingPlaceholderKey (shrunk y4.i_2), which the library keeps to
// itself: the list key of an item that is not loaded yet, made from its index.
package y4

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class i_2(val index: Int) : Parcelable
