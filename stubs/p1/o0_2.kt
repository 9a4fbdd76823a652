// Stands for androidx.compose.ui.input.pointer.AwaitPointerEventScope (shrunk p1.o0_2).
package p1

typealias o0_2 = androidx.compose.ui.input.pointer.AwaitPointerEventScope
