// Stand-in for androidx.compose.material.ModalBottomSheetValue under its shrunk name.
package app.ui

typealias o4_2 = androidx.compose.material.ModalBottomSheetValue
