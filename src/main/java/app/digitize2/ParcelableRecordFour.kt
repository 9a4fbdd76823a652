package app.digitize2

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that ResetDigitizeFlagLambda launches with the digitize
 * screen's sheet state: it hides the sheet. [completion] is the decompiled form's continuation (null there).
 */
@OptIn(ExperimentalMaterialApi::class)
class ParcelableRecordFour(
    private val state: ModalBottomSheetState,
    private val completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.hide()
}
