// Stands for coil.size.Size (shrunk p6.g_2).
package p6

typealias g_2 = coil.size.Size
