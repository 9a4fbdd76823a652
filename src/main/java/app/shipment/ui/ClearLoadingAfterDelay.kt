package app.shipment.ui

import androidx.compose.runtime.MutableState
import app.ui.n4_2
import kotlinx.coroutines.CoroutineScope

class ClearLoadingAfterDelay(
    private val firstDelay: n4_2,
    private val secondDelay: n4_2,
    private val loadingState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        firstDelay.c()
        secondDelay.c()
        loadingState.value = false
    }
}
