package app.fleet.fragments

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal class AwaitRefreshJob(private val swipeRefresh: ModalBottomSheetState) {
    suspend fun run() {
        // Shows the sheet only when hidden, so repeated calls don't re-animate it.
        if (!swipeRefresh.isVisible) swipeRefresh.show()
    }
}
