// Stand-in for androidx.compose.ui.node.NodeCoordinator's companion (shrunk app.dispatch2.k1_2): M is the one
// reusable layer scope a coordinator hands to a graphics-layer block (NavigationCallback's kind 0); the library's
// own public GraphicsLayerScope().
package app.dispatch2

import androidx.compose.ui.graphics.GraphicsLayerScope

class k1_2 {
    companion object {
        @JvmField
        val M: GraphicsLayerScope = GraphicsLayerScope()
    }
}
