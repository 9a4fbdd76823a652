// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridSlots (shrunk screens.h0_2), which the library
// keeps to itself: the cross-axis size and position of each grid column.
package screens

class h0_2(@JvmField val sizes: IntArray, @JvmField val positions: IntArray)
