package app.compose.wrappers

/** The text layout a [ScreenState]'s field draws with; the state only keeps it. */
class LayoutDelegate
