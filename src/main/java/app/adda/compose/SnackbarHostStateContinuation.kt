package app.adda.compose
import androidx.compose.material.ModalBottomSheetState

/**
 * Suspends on the captured host state's call.
 */
suspend fun awaitSnackbarHost(snackbarList: ModalBottomSheetState) {
    // Runs in the calling coroutine and shares its cancellation.
    snackbarList.hide()
}
