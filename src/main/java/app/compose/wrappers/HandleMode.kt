package app.compose.wrappers

/** Which selection handles a text field shows; None while it shows none. */
enum class HandleMode {
    None
}
