package banking.ui
import kotlinx.coroutines.CoroutineScope

class ConfigSyncCoroutine(
    val scrollState: v.r2_2,
    val position: n0.e1_2
) : suspend (CoroutineScope) -> Unit {

    /**
     * position is read when the coroutine runs, not when it is created. It must be an n0.s2_2, or
     * the cast throws.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        scrollState.animateScrollTo(n7.f_2.u((position as n0.s2_2).floatValue))
    }

}
