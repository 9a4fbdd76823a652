// Stands for androidx.compose.ui.graphics.vector.ImageVector (shrunk j1.f_2).
package j1

typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
