package app.transactions

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Hides the sheet and clears [flag] once the sheet is hidden.
 */
@OptIn(ExperimentalMaterialApi::class)
internal fun setFlagFalseCoroutine(
    source: ModalBottomSheetState,
    flag: MutableState<Boolean>
): suspend CoroutineScope.() -> Unit = {
    source.hide()
    flag.value = false
}
