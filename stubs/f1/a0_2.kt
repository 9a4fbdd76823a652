// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope under its shrunk name (the receiver of a
// graphicsLayer block).
package f1

typealias a0_2 = androidx.compose.ui.graphics.GraphicsLayerScope
