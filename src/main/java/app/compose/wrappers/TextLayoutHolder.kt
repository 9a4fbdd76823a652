package app.compose.wrappers

/** A text field's last text layout, as [ScreenState.getSelectedItem] hands it out. */
class TextLayoutHolder
