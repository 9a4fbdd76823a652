// Stand-in for androidx.compose.material.ModalBottomSheetState under its shrunk name.
package app.ui

typealias n4_2 = androidx.compose.material.ModalBottomSheetState
