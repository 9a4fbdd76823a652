package app.ledger.ui6
import androidx.compose.material.ModalBottomSheetState

suspend fun resetLoading(kind: ModalBottomSheetState, languageMap: androidx.compose.runtime.MutableState<Boolean>) {
    // languageMap becomes false only after kind.hide() returns.
    kind.hide()
    languageMap.value = false
}

// The coroutine form LoadSettlementCoroutine launches: resetLoading on the sheet and its flag.
class ResetLoadingCoroutine(
    private val kind: ModalBottomSheetState,
    private val languageMap: androidx.compose.runtime.MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = resetLoading(kind, languageMap)
}
