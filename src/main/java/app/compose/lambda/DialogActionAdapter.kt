package app.compose.lambda

/** A dialog button's action: runs [action] when the button is pressed ([kind] names the caller's case and changes nothing). */
class DialogActionAdapter(private val action: () -> Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        action()
    }
}
