// Stands for androidx.compose.ui.input.pointer.PointerInputScope (shrunk p1.a0_2).
package p1

typealias a0_2 = androidx.compose.ui.input.pointer.PointerInputScope
