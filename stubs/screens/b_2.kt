// Stand-in for androidx.compose.foundation.lazy.grid.GridCells (shrunk screens.b_2).
package screens

typealias b_2 = androidx.compose.foundation.lazy.grid.GridCells
