package app.flags

import b2.f0_2

/**
 * Text-layout callback that ignores the result; one shared instance serves all callers.
 */
class NoOpStateCallback : (f0_2) -> Unit {
    override fun invoke(it: f0_2) = Unit

    companion object {
        @JvmField
        val instance: NoOpStateCallback = NoOpStateCallback()
    }
}
