@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stand-ins for members of compose-ui's LayoutNode (internal there, reached as NodeFactory reaches it) under the
// shrunk names LayoutNodeSetter calls: U density, D layout direction, W measure policy, X modifier,
// T composition locals, Y view configuration; q the parent; y, w, x the measurement, layer and layers
// invalidations a density or direction change runs.
package app.dispatch2

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal fun LayoutNode.U(value: Density) { density = value }

internal var LayoutNode.D: LayoutDirection
    get() = layoutDirection
    set(value) { layoutDirection = value }

internal fun LayoutNode.W(value: MeasurePolicy) { measurePolicy = value }

internal fun LayoutNode.X(value: Modifier) { modifier = value }

internal fun LayoutNode.T(value: CompositionLocalMap) { compositionLocalMap = value }

internal fun LayoutNode.Y(value: ViewConfiguration) { viewConfiguration = value }

internal fun LayoutNode.q(): LayoutNode? = parent

internal fun LayoutNode.y() = invalidateMeasurements()

internal fun LayoutNode.w() = invalidateLayer()

internal fun LayoutNode.x() = invalidateLayers()
