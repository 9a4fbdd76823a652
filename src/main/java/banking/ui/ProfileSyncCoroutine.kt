package banking.ui
import kotlinx.coroutines.CoroutineScope

class ProfileSyncCoroutine(
    val scrollState: v.r2_2,
    val position: n0.e1_2
) : suspend (CoroutineScope) -> Unit {

    /**
     * Same body as ConfigSyncCoroutine. position is read when the coroutine runs and must be an
     * n0.s2_2.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        scrollState.animateScrollTo(n7.f_2.u((position as n0.s2_2).floatValue))
    }
}
