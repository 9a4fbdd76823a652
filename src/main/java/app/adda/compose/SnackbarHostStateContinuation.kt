package app.adda.compose

/**
 * Suspends on the captured host state's call.
 */
suspend fun awaitSnackbarHost(snackbarList: i0.n4_2) {
    // Runs in the calling coroutine and shares its cancellation.
    snackbarList.hide()
}
