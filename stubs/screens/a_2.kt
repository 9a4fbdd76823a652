// Stand-in for androidx.compose.foundation.lazy.grid.GridCells.Fixed (shrunk screens.a_2): a columns of equal
// width; hands on to GridCells.Fixed(a).
package screens

import androidx.compose.foundation.lazy.grid.GridCells

class a_2(@JvmField val a: Int) : GridCells by GridCells.Fixed(a)
