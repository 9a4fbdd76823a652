// Stands for androidx.compose.material.ModalBottomSheetState (shrunk i0.n4_2).
package i0

typealias n4_2 = androidx.compose.material.ModalBottomSheetState
