package callbacks

/** A tap on a sheet's option. */
fun interface ClickCallback {
    operator fun invoke()
}
