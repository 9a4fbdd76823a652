package app.fleet.fragments

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal class AwaitEntriesSyncJob(private val syncTrigger: ModalBottomSheetState) {
    suspend fun run() {
        // Skips show() when already visible, avoiding a repeated open animation.
        if (!syncTrigger.isVisible) syncTrigger.show()
    }
}
