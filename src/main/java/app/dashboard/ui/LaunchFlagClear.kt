package app.dashboard.ui

import androidx.compose.runtime.MutableState
import app.ui.n4_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Launches on the given scope rather than the caller's own scope.
fun launchFlagClear(
    scope: CoroutineScope,
    flag: n4_2,
    loadingFlag: MutableState<Boolean>,
) {
    // This returns at once; cancelling scope before the clear finishes can skip resetting
    // loadingFlag.
    scope.launch {
        clearFlagCoroutine(flag, loadingFlag)
    }
}
