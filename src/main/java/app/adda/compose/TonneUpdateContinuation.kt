package app.adda.compose

import androidx.compose.runtime.MutableState
import v.f

/**
 * Rounds the current tonne value and passes it on to [addaViewModel].
 */
suspend fun updateTonne(
    addaViewModel: v.r2_2,
    tonneTextState: MutableState<Float>,
) {
    // Reads the state when the coroutine runs, not at launch.
    val position = n7.f_2.u(tonneTextState.value)
    addaViewModel.f(position)
}
