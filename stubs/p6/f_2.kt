// Stands for coil.size.Scale (shrunk p6.f_2).
package p6

typealias f_2 = coil.size.Scale
