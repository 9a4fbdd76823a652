package banking.ui
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableFloatState

class ConfigSyncCoroutine(
    val scrollState: v.r2_2,
    val position: MutableFloatState
) : suspend (CoroutineScope) -> Unit {

    /**
     * position is read when the coroutine runs, not when it is created.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        scrollState.animateScrollTo(n7.f_2.u(position.floatValue))
    }

}
