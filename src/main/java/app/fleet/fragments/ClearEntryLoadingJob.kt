package app.fleet.fragments

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterialApi::class)
internal class ClearEntryLoadingJob(
    private val entriesSync: ModalBottomSheetState,
    private val isLoading: MutableState<Boolean>
) {
    /**
     * Loading flag is cleared only once hide() has finished suspending.
     */
    suspend fun run() {
        entriesSync.hide()
        isLoading.value = false
    }
}
