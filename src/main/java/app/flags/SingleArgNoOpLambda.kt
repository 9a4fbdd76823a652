package app.flags

import b2.f0_2

/** Callback that ignores its argument. */
object SingleArgNoOpLambda : (f0_2) -> Unit {
    /**
     * The argument is ignored, so every call has no effect.
     */
    override fun invoke(it: f0_2) {
    }
}
