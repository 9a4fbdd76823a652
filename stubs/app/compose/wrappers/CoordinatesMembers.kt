// Stands for a member of androidx.compose.ui.layout.LayoutCoordinates under its shrunk name, as
// ScreenState calls it: x is isAttached.
package app.compose.wrappers

import androidx.compose.ui.layout.LayoutCoordinates

fun LayoutCoordinates.x(): Boolean = isAttached
