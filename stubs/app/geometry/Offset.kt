// Stand-in for Compose ui-geometry's Offset box (Offset.box-impl) under its shrunk name app.geometry.Offset:
// the position as a value that can be handed where Any is taken.
package app.geometry

fun Offset(position: androidx.compose.ui.geometry.Offset): androidx.compose.ui.geometry.Offset = position
