package app.onboarding.hilt

import app.navigation.NavDirection

// No-op callback that ignores its argument.
class UnitResultConsumer(kind: Int) : (NavDirection) -> Unit {

    override fun invoke(it: NavDirection) {}

    companion object {
        /**
         * The kind argument is unused; this shared instance discards every NavDirection.
         */
        val instance = UnitResultConsumer(1)
    }
}
