package app.fleet.ui

/**
 * A single shared instance, usable wherever this handler type is required.
 */
object NoOpEventHandler : (u4.d0_2) -> Unit {
    // Intentionally does nothing.
    override fun invoke(it: u4.d0_2) {}
}
