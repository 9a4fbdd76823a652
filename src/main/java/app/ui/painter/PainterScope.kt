package app.ui.painter

/** One pointer's change within a pointer event. */
typealias PainterScope = androidx.compose.ui.input.pointer.PointerInputChange
