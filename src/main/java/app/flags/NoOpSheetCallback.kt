package app.flags

import b2.f0_2

/**
 * Same do-nothing layout callback as NoOpStateCallback, kept as its own shared instance.
 */
class NoOpSheetCallback : (f0_2) -> Unit {
    override fun invoke(it: f0_2) = Unit

    companion object {
        @JvmField
        val instance: NoOpSheetCallback = NoOpSheetCallback()
    }
}
