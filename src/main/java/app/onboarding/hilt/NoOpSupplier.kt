/*
 * Keeps one shared callback instance whose call does nothing; the kind argument is unused.
 */
package app.onboarding.hilt

// Shared no-op callback.
class NoOpSupplier(kind: Int) : () -> Unit {

    override fun invoke() {}

    companion object {
        val instance = NoOpSupplier(0)
    }
}
