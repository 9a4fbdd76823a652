// Stand-in for androidx.compose.material.ModalBottomSheetState under its shrunk name.
package app.ui

typealias n4_2 = androidx.compose.material.ModalBottomSheetState

/** Shrunk isVisible: callers show the sheet only when this is false. */
fun n4_2.d(): Boolean = isVisible

/** Shrunk show(). */
suspend fun n4_2.e() = show()

/** Shrunk hide(). */
suspend fun n4_2.c() = hide()
