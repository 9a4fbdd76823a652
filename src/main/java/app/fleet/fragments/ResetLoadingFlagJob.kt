package app.fleet.fragments

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterialApi::class)
internal class ResetLoadingFlagJob(
    private val batchSync: ModalBottomSheetState,
    private val isLoading: MutableState<Boolean>
) {
    /**
     * Clears the loading flag only after hide() finishes its suspending animation.
     */
    suspend fun run() {
        batchSync.hide()
        isLoading.value = false
    }
}
