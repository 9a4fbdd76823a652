package app.ui.tracking

/** Tracks pointer positions over time to give a fling's velocity. */
typealias PainterHost = androidx.compose.ui.input.pointer.util.VelocityTracker
