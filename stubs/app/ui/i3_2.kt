// Stand-in for the text field's input phase of androidx.compose.material (internal there) under its shrunk name:
// focused, unfocused and empty, unfocused with text; the label's transition specs switch on it.
package app.ui

enum class i3_2 { Focused, UnfocusedEmpty, UnfocusedNotEmpty }
