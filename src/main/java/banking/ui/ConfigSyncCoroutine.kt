package banking.ui

class ConfigSyncCoroutine(
    val scrollState: v.r2_2,
    val position: n0.e1_2
) : suspend (rn.a0_2) -> Unit {

    /**
     * position is read when the coroutine runs, not when it is created. It must be an n0.s2_2, or
     * the cast throws.
     */
    override suspend fun invoke(scope: rn.a0_2) {
        scrollState.animateScrollTo(n7.f_2.u((position as n0.s2_2).floatValue))
    }

}
