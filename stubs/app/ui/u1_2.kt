// Stand-in for androidx.compose.foundation.gestures.DraggableAnchorsConfig under its shrunk name (the builder
// that anchoredDraggable's anchors are declared in), over the real one; a is its `value at position`.
package app.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.DraggableAnchorsConfig

@OptIn(ExperimentalFoundationApi::class)
class u1_2(private val config: DraggableAnchorsConfig<Any?>) {
    fun a(position: Float, value: Any?) = with(config) { value at position }
}
